package com.dortezo.cllibs;

public final class R$layout {
		public static final int app_msg=0x7f030016;
		public static final int dialog_layout=0x7f030017;
		/**
		 * 下拉刷新控件
		 */
		public static final int pull_to_refresh_header_horizontal=0x7f03003a;
		public static final int pull_to_refresh_header_vertical=0x7f03003b;
		/**
		 * Same name as R$id.slidingmenumain, but this one is the layout id.
		 */
		public static final int slidingmenumain=0x7f03003d;
	}
