package com.dortezo.cllibs;

/**
 * Each int[] lists attribute ids in ascending order, with framework ids (0x0101...) before the
 * library's own (0x7f01...). The int constants next to each array are positions in it, and each
 * must equal the index of its attribute id. Reordering, inserting or removing an array entry
 * therefore means renumbering every constant of that styleable.
 */
public final class R$styleable {
		public static final int[] CircleImageView = { 0x7f010019, 0x7f01001a };
		public static final int CircleImageView_border_color = 1;
		public static final int CircleImageView_border_width = 0;

		/**
		 * The two framework ids take indices 0 (orientation) and 1 (background). 0x010100d4 is
		 * background here and in every other indicator array.
		 */
		public static final int[] CirclePageIndicator = { 0x010100c4, 0x010100d4, 0x7f01003d, 0x7f01003f,
				0x7f010041, 0x7f010042, 0x7f010043, 0x7f010044, 0x7f010045 };
		public static final int CirclePageIndicator_android_background = 1;
		public static final int CirclePageIndicator_android_orientation = 0;
		/**
		 * centered and strokeWidth are the same ids LinePageIndicator uses, yet sit at indices 2
		 * and 3 here versus 1 and 3 there. Index with this styleable's own constant.
		 */
		public static final int CirclePageIndicator_centered = 2;
		public static final int CirclePageIndicator_fillColor = 4;
		public static final int CirclePageIndicator_pageColor = 5;
		public static final int CirclePageIndicator_radius = 6;
		public static final int CirclePageIndicator_snap = 7;
		public static final int CirclePageIndicator_strokeColor = 8;
		public static final int CirclePageIndicator_strokeWidth = 3;

		/**
		 * Nine consecutive ids, so each constant is the id minus 0x7f01001b. For example,
		 * maxNumber 0x7f010023 gives index 8.
		 */
		public static final int[] FormEditText = { 0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01001e,
				0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023 };
		public static final int FormEditText_classType = 6;
		public static final int FormEditText_customFormat = 4;
		public static final int FormEditText_customRegexp = 3;
		public static final int FormEditText_emptyAllowed = 5;
		public static final int FormEditText_emptyErrorString = 2;
		public static final int FormEditText_maxNumber = 8;
		public static final int FormEditText_minNumber = 7;
		public static final int FormEditText_testErrorString = 1;
		public static final int FormEditText_testType = 0;

		/**
		 * Background is the only framework attribute here, so it takes index 0 and centered moves
		 * to index 1.
		 */
		public static final int[] LinePageIndicator = { 0x010100d4, 0x7f01003d, 0x7f01003e,
				0x7f01003f, 0x7f010040, 0x7f010046, 0x7f010047 };
		public static final int LinePageIndicator_android_background = 0;
		public static final int LinePageIndicator_centered = 1;
		public static final int LinePageIndicator_gapWidth = 6;
		public static final int LinePageIndicator_lineWidth = 5;
		public static final int LinePageIndicator_selectedColor = 2;
		public static final int LinePageIndicator_strokeWidth = 3;
		public static final int LinePageIndicator_unselectedColor = 4;

		/**
		 * Eleven consecutive ids from 0x7f01000e. pstsTextAllCaps at 0x7f010018 is therefore index
		 * 10.
		 */
		public static final int[] PagerSlidingTabStrip = { 0x7f01000e, 0x7f01000f, 0x7f010010,
				0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016,
				0x7f010017, 0x7f010018 };
		public static final int PagerSlidingTabStrip_pstsDividerColor = 2;
		public static final int PagerSlidingTabStrip_pstsDividerPadding = 5;
		public static final int PagerSlidingTabStrip_pstsIndicatorColor = 0;
		public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 3;
		public static final int PagerSlidingTabStrip_pstsScrollOffset = 7;
		public static final int PagerSlidingTabStrip_pstsShouldExpand = 9;
		public static final int PagerSlidingTabStrip_pstsTabBackground = 8;
		public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 6;
		public static final int PagerSlidingTabStrip_pstsTextAllCaps = 10;
		public static final int PagerSlidingTabStrip_pstsUnderlineColor = 1;
		public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 4;

		/**
		 * Nineteen consecutive ids. Here the constants are listed in index order, 0 to 18.
		 */
		public static final int[] PullToRefresh = { 0x7f010024, 0x7f010025, 0x7f010026, 0x7f010027,
				0x7f010028, 0x7f010029, 0x7f01002a, 0x7f01002b, 0x7f01002c, 0x7f01002d, 0x7f01002e,
				0x7f01002f, 0x7f010030, 0x7f010031, 0x7f010032, 0x7f010033, 0x7f010034, 0x7f010035,
				0x7f010036 };
		public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
		public static final int PullToRefresh_ptrHeaderBackground = 1;
		public static final int PullToRefresh_ptrHeaderTextColor = 2;
		public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
		public static final int PullToRefresh_ptrMode = 4;
		public static final int PullToRefresh_ptrShowIndicator = 5;
		public static final int PullToRefresh_ptrDrawable = 6;
		public static final int PullToRefresh_ptrDrawableStart = 7;
		public static final int PullToRefresh_ptrDrawableEnd = 8;
		public static final int PullToRefresh_ptrOverScroll = 9;
		public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
		public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
		public static final int PullToRefresh_ptrAnimationStyle = 12;
		public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
		public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
		public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
		public static final int PullToRefresh_ptrAdapterViewBackground = 16;
		public static final int PullToRefresh_ptrDrawableTop = 17;
		public static final int PullToRefresh_ptrDrawableBottom = 18;

		/**
		 * Fourteen consecutive ids starting at 0x7f010000, so each index equals the id's low byte.
		 * For example, selectorDrawable 0x7f01000d is index 13.
		 */
		public static final int[] SlidingMenu = { 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
				0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a,
				0x7f01000b, 0x7f01000c, 0x7f01000d };
		/**
		 * 偏移量
		 */
		public static final int SlidingMenu_behindOffset = 3;
		public static final int SlidingMenu_behindScrollScale = 5;
		public static final int SlidingMenu_behindWidth = 4;
		public static final int SlidingMenu_fadeDegree = 11;
		/**
		 * sliding正常模式下消失的alpha可选
		 */
		public static final int SlidingMenu_fadeEnabled = 10;
		public static final int SlidingMenu_mode = 0;
		public static final int SlidingMenu_selectorDrawable = 13;
		public static final int SlidingMenu_selectorEnabled = 12;
		public static final int SlidingMenu_shadowDrawable = 8;
		public static final int SlidingMenu_shadowWidth = 9;
		public static final int SlidingMenu_touchModeAbove = 6;
		public static final int SlidingMenu_touchModeBehind = 7;
		public static final int SlidingMenu_viewAbove = 1;
		public static final int SlidingMenu_viewBehind = 2;

		/**
		 * textSize 0x01010095 and textColor 0x01010098 come before background 0x010100d4.
		 * Background therefore lands at index 2 here, not 0 as in the line and underline arrays.
		 */
		public static final int[] TitlePageIndicator = { 0x01010095, 0x01010098, 0x010100d4,
				0x7f01003e, 0x7f010048, 0x7f010049, 0x7f01004a, 0x7f01004b, 0x7f01004c, 0x7f01004d,
				0x7f01004e, 0x7f01004f, 0x7f010050, 0x7f010051, 0x7f010052 };
		public static final int TitlePageIndicator_android_background = 2;
		public static final int TitlePageIndicator_android_textColor = 1;
		public static final int TitlePageIndicator_android_textSize = 0;
		public static final int TitlePageIndicator_clipPadding = 4;
		public static final int TitlePageIndicator_footerColor = 5;
		public static final int TitlePageIndicator_footerIndicatorHeight = 8;
		public static final int TitlePageIndicator_footerIndicatorStyle = 7;
		public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 9;
		public static final int TitlePageIndicator_footerLineHeight = 6;
		public static final int TitlePageIndicator_footerPadding = 10;
		public static final int TitlePageIndicator_linePosition = 11;
		/**
		 * For separation the bold effects may be turned off from the text
		 * selection effects
		 */
		public static final int TitlePageIndicator_selectedBold = 12;
		/**
		 * Same id as LinePageIndicator_selectedColor (2) and UnderlinePageIndicator_selectedColor
		 * (1), but index 3 here.
		 */
		public static final int TitlePageIndicator_selectedColor = 3;
		/**
		 * Padding between the text boxes
		 */
		public static final int TitlePageIndicator_titlePadding = 13;
		public static final int TitlePageIndicator_topPadding = 14;

		/**
		 * Background and selectedColor take indices 0 and 1. fades, fadeDelay and fadeLength are
		 * consecutive ids at indices 2 to 4.
		 */
		public static final int[] UnderlinePageIndicator = { 0x010100d4, 0x7f01003e, 0x7f010053,
				0x7f010054, 0x7f010055 };
		public static final int UnderlinePageIndicator_android_background = 0;
		public static final int UnderlinePageIndicator_fadeDelay = 3;
		public static final int UnderlinePageIndicator_fadeLength = 4;
		public static final int UnderlinePageIndicator_fades = 2;
		public static final int UnderlinePageIndicator_selectedColor = 1;
		
		/**
		 * Holds only the theme style references, ids 0x7f010037 to 0x7f01003c. The trailing comma
		 * adds no element, so the length is 6.
		 */
		public static final int[] ViewPagerIndicator = { 0x7f010037, 0x7f010038, 0x7f010039,
				0x7f01003a, 0x7f01003b, 0x7f01003c,
		};
		/**
		 * <p>
		 * Must be a reference to another resource, in the form
		 * "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a
		 * theme attribute in the form
		 * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
		 * </p>
		 */
		public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
		/**
		 * <p>
		 * Must be a reference to another resource, in the form
		 * "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a
		 * theme attribute in the form
		 * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
		 * </p>
		 */
		public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
		/**
		 * <p>
		 * Must be a reference to another resource, in the form
		 * "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a
		 * theme attribute in the form
		 * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
		 * </p>
		 */
		public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
		/**
		 * <p>
		 * Must be a reference to another resource, in the form
		 * "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a
		 * theme attribute in the form
		 * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
		 * </p>
		 */
		public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 3;
		/**
		 * <p>
		 * Must be a reference to another resource, in the form
		 * "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a
		 * theme attribute in the form
		 * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
		 * </p>
		 */
		public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4;
		/**
		 * <p>
		 * Must be a reference to another resource, in the form
		 * "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a
		 * theme attribute in the form
		 * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
		 * </p>
		 */
		public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
	}
