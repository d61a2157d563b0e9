package com.dortezo.cllibs;

public final class R$dimen {
		/**
		 * 标题字大小
		 */
		public static final int TitleTextSize=0x7f070001;
		/**
		 * 综合控件字体大小
		 */
		public static final int LargeTextSize=0x7f070002;
		/**
		 * Holds 0x7f070000, the lowest dimension id, even though it is listed after the two text
		 * sizes.
		 */
		public static final int dialog_padding=0x7f070000;
		public static final int indicator_right_padding=0x7f070003;
		public static final int indicator_corner_radius=0x7f070004;
		public static final int indicator_internal_padding=0x7f070005;
		public static final int header_footer_left_right_padding=0x7f070006;
		public static final int header_footer_top_bottom_padding=0x7f070007;
		/**
		 * Indicator default dimensions run without gaps from 0x7f070008 to 0x7f070014.
		 */
		public static final int default_circle_indicator_radius=0x7f070008;
		public static final int default_circle_indicator_stroke_width=0x7f070009;
		public static final int default_line_indicator_line_width=0x7f07000a;
		public static final int default_line_indicator_gap_width=0x7f07000b;
		public static final int default_line_indicator_stroke_width=0x7f07000c;
		public static final int default_title_indicator_clip_padding=0x7f07000d;
		public static final int default_title_indicator_footer_line_height=0x7f07000e;
		public static final int default_title_indicator_footer_indicator_height=0x7f07000f;
		public static final int default_title_indicator_footer_indicator_underline_padding=0x7f070010;
		public static final int default_title_indicator_footer_padding=0x7f070011;
		public static final int default_title_indicator_text_size=0x7f070012;
		public static final int default_title_indicator_title_padding=0x7f070013;
		public static final int default_title_indicator_top_padding=0x7f070014;
	}
