package com.dortezo.cllibs;

/**
 * Style ids run without gaps from 0x7f0a0000 to 0x7f0a000c, in listing order.
 */
public final class R$style {
		public static final int AppBaseTheme=0x7f0a0000;
		public static final int AppTheme=0x7f0a0001;
		public static final int DialogWindowTitle=0x7f0a0002;
		
		public static final int dialog_tran=0x7f0a0003;
		public static final int dialog_untran=0x7f0a0004;
		public static final int dialog_btn=0x7f0a0005;
		public static final int my_btn=0x7f0a0006;
		public static final int dialog=0x7f0a0007;
		/**
		 * The page indicator styles follow directly after the dialog styles.
		 */
		public static final int Theme_PageIndicatorDefaults = 0x7f0a0008;
        public static final int Widget = 0x7f0a0009;
        public static final int Widget_TabPageIndicator = 0x7f0a000a;
        public static final int TextAppearance_TabPageIndicator = 0x7f0a000b;
        public static final int Widget_IconPageIndicator = 0x7f0a000c;
	}
