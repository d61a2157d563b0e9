package com.dortezo.cllibs;

public final class R$string {

		/**
		 * Holds 0x7f090006, after the six pull-to-refresh labels at 0x7f090000 to 0x7f090005.
		 */
		public static final int app_name=0x7f090006;
		public static final int pull_to_refresh_pull_label=0x7f090000;
		/**
		 * The refreshing label is 0x7f090002 and the release label is 0x7f090001, so listing order
		 * differs from id order.
		 */
		public static final int pull_to_refresh_refreshing_label=0x7f090002;
		public static final int pull_to_refresh_release_label=0x7f090001;
		public static final int pull_to_refresh_from_bottom_pull_label=0x7f090003;
		public static final int pull_to_refresh_from_bottom_release_label=0x7f090004;
		public static final int pull_to_refresh_from_bottom_refreshing_label=0x7f090005;
	}
