package com.dortezo.cllibs;

/**
 * All animation ids share the 0x7f04 prefix. A new entry keeps that prefix and takes a low part
 * not used here.
 */
public final class R$anim {

		public static final int slide_in_from_bottom=0x7f040002;
		public static final int slide_in_from_top=0x7f040003;
		public static final int slide_out_to_bottom=0x7f040004;
		public static final int slide_out_to_top=0x7f040005;
	}
