package com.dortezo.cllibs;

/**
 * Ids share the 0x7f06 prefix but are not listed in numeric order. Each value must stay unique
 * within this class. dialog_bg also exists in R$drawable with a different id.
 */
public final class R$color {
		public static final int background_tab_pressed=0x7f060000;
		public static final int background_null=0x7f060001;
		public static final int text_color=0x7f060002;
		public static final int divider_color=0x7f060003;
		public static final int msg_color=0x7f060004;
		/**
		 * 用于对话框背景色
		 */
		public static final int dialog_bg=0x7f060005;
		public static final int btn_press_color=0x7f060006;
		public static final int btn_unpress_color=0x7f060007;
		/**
		 * 对话框确定按钮颜色
		 */
		public static final int confirm=0x7f060009;
		/**
		 * alert holds 0x7f060008, one below confirm above it. The listing order here does not
		 * follow the ids.
		 */
		public static final int alert=0x7f060008;
		public static final int info=0x7f06000a;
		public static final int vpi__bright_foreground_disabled_holo_dark=0x7f06000f;
		public static final int vpi__bright_foreground_disabled_holo_light=0x7f060010;
		public static final int vpi__bright_foreground_holo_dark=0x7f06000d;
		public static final int vpi__bright_foreground_holo_light=0x7f06000e;
		public static final int vpi__bright_foreground_inverse_holo_dark=0x7f060011;
		public static final int vpi__bright_foreground_inverse_holo_light=0x7f060012;
		public static final int vpi__background_holo_dark=0x7f06000b;
		public static final int vpi__background_holo_light=0x7f06000c;
		/**
		 * Jumps to 0x7f060030 after 0x7f06001b. The range between is not used by this class.
		 */
		public static final int vpi__dark_theme=0x7f060030;
		public static final int vpi__light_theme=0x7f060031;
		/**
		 * Indicator defaults for circle, line, title and underline run without gaps from
		 * 0x7f060013 to 0x7f06001b.
		 */
		public static final int default_circle_indicator_fill_color=0x7f060013;
		public static final int default_circle_indicator_page_color=0x7f060014;
		public static final int default_circle_indicator_stroke_color=0x7f060015;
		public static final int default_line_indicator_selected_color=0x7f060016;
		public static final int default_line_indicator_unselected_color=0x7f060017;
		public static final int default_title_indicator_footer_color=0x7f060018;
		public static final int default_title_indicator_selected_color=0x7f060019;
		public static final int default_title_indicator_text_color=0x7f06001a;
		public static final int default_underline_indicator_selected_color=0x7f06001b;
	}
