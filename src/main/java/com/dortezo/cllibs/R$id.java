package com.dortezo.cllibs;

/**
 * View ids and mode choice ids share the 0x7f08 prefix. Each value must stay unique within the
 * class.
 */
public final class R$id {

		public static final int gridview=0x7f080001;
		/**
		 * Holds 0x7f080000, the lowest id here, though it is listed after gridview.
		 */
		public static final int selected_view=0x7f080000;
		public static final int scrollview=0x7f080003;
		public static final int webview=0x7f080002;
		/**
		 * left through webUrl (0x7f080004 to 0x7f080018) and both through top (0x7f080019 to
		 * 0x7f080025) run without gaps.
		 */
		public static final int left=0x7f080004;
		public static final int right=0x7f080005;
		public static final int fullscreen=0x7f080006;
		public static final int margin=0x7f080007;
		public static final int none=0x7f080008;
		public static final int alpha=0x7f080009;
		public static final int alphaNumeric=0x7f08000a;
		public static final int creditCard=0x7f08000b;
		public static final int custom=0x7f08000c;
		public static final int date=0x7f08000d;
		public static final int domainName=0x7f08000e;
		public static final int email=0x7f08000f;
		public static final int ipAddress=0x7f080010;
		public static final int nocheck=0x7f080011;
		public static final int numeric=0x7f080012;
		public static final int numericRange=0x7f080013;
		public static final int personFullName=0x7f080014;
		public static final int personName=0x7f080015;
		public static final int phone=0x7f080016;
		public static final int regexp=0x7f080017;
		public static final int webUrl=0x7f080018;
		public static final int both=0x7f080019;
		public static final int disabled=0x7f08001a;
		public static final int manualOnly=0x7f08001b;
		public static final int pullDownFromTop=0x7f08001c;
		public static final int pullFromEnd=0x7f08001d;
		public static final int pullFromStart=0x7f08001e;
		public static final int pullUpFromBottom=0x7f08001f;
		public static final int flip=0x7f080020;
		public static final int rotate=0x7f080021;
		public static final int triangle=0x7f080022;
		public static final int underline=0x7f080023;
		public static final int bottom=0x7f080024;
		public static final int top=0x7f080025;
		/**
		 * Gaps follow from here: main at 0x7f08004e, the dialog ids from 0x7f080081, and the
		 * pull-to-refresh ids from 0x7f0800d2.
		 */
		public static final int main=0x7f08004e;
		public static final int parentPanel=0x7f080081;
		public static final int topPanel=0x7f080082;
		public static final int title_template=0x7f080083;
		public static final int icon=0x7f080084;
		public static final int alertTitle=0x7f080085;
		public static final int titleDivider=0x7f080086;
		public static final int contentPanel=0x7f080087;
		public static final int message=0x7f080088;
		public static final int customPanel=0x7f080089;
		public static final int button1=0x7f08008a;
		public static final int button2=0x7f08008b;
		
		public static final int fl_inner=0x7f0800d2;
		public static final int pull_to_refresh_image=0x7f0800d3;
		public static final int pull_to_refresh_progress=0x7f0800d4;
		public static final int pull_to_refresh_text=0x7f0800d5;
		public static final int pull_to_refresh_sub_text=0x7f0800d6;
		/**
		 * Same name as R$layout.slidingmenumain, but this value is a view id, not a layout id.
		 */
		public static final int slidingmenumain=0x7f0800d8;
	}
