package com.dortezo.cllibs;

/**
 * Attribute ids, numbered without gaps from 0x7f010000 to 0x7f010055. The arrays in R$styleable
 * copy these values. If an id changes here, the matching array entry must change too, or attribute
 * lookups read the wrong slot.
 */
public final class R$attr {
        /**
         * SlidingMenu index 0. viewAbove and viewBehind follow at indices 1 and 2, because
         * SlidingMenu lists ids 0x7f010000 to 0x7f01000d in order.
         */
        public static final int mode = 0x7f010000;

        public static final int viewAbove = 0x7f010001;

        public static final int viewBehind = 0x7f010002;

        /**
         * SlidingMenu offset
         */
        public static final int behindOffset = 0x7f010003;

        /**
         * SlidingMenu width
         */
        public static final int behindWidth = 0x7f010004;

        /**
         * Index 5 of SlidingMenu, which is the id's low byte, since that array starts at
         * 0x7f010000.
         */
        public static final int behindScrollScale = 0x7f010005;

        /**
         * this attribute controls whether the SlidingMenu can be opened with a swipe gesture
         */
        public static final int touchModeAbove = 0x7f010006;

        public static final int touchModeBehind = 0x7f010007;

        /**
         * Sets the sliding menu's shadow drawable when the menu slides.
         */
        public static final int shadowDrawable = 0x7f010008;

        public static final int shadowWidth = 0x7f010009;

        /**
         * set whether the SlidingMenu fades when it slides
         */
        public static final int fadeEnabled = 0x7f01000a;

        /**
         * the maximum fade degree when opening
         */
        public static final int fadeDegree = 0x7f01000b;

        /**
         * true if the menu should have pressed selector enabled; false otherwise
         */
        public static final int selectorEnabled = 0x7f01000c;

        public static final int selectorDrawable = 0x7f01000d;

        /**
         * Indicator color
         */
        public static final int pstsIndicatorColor = 0x7f01000e;

        /**
         * Underline color
         */
        public static final int pstsUnderlineColor = 0x7f01000f;

        /**
         * Divider color
         */
        public static final int pstsDividerColor = 0x7f010010;

        /**
         * Indicator height
         */
        public static final int pstsIndicatorHeight = 0x7f010011;

        /**
         * Underline height
         */
        public static final int pstsUnderlineHeight = 0x7f010012;

        /**
         * Divider padding
         */
        public static final int pstsDividerPadding = 0x7f010013;

        /**
         * Tab padding
         */
        public static final int pstsTabPaddingLeftRight = 0x7f010014;

        /**
         * Scroll side offset
         */
        public static final int pstsScrollOffset = 0x7f010015;

        /**
         * Tab view background
         */
        public static final int pstsTabBackground = 0x7f010016;

        /**
         * Should expand tabs
         */
        public static final int pstsShouldExpand = 0x7f010017;

        /**
         * Should text be all caps
         */
        public static final int pstsTextAllCaps = 0x7f010018;

        /**
         * border_width and border_color are the whole CircleImageView array, at indices 0 and 1 in
         * this id order.
         */
        public static final int border_width = 0x7f010019;

        public static final int border_color = 0x7f01001a;

        /**
         * First of nine FormEditText attributes, 0x7f01001b to 0x7f010023, indexed 0 to 8 in id
         * order.
         */
        public static final int testType = 0x7f01001b;

        public static final int testErrorString = 0x7f01001c;

        public static final int emptyErrorString = 0x7f01001d;

        public static final int customRegexp = 0x7f01001e;

        public static final int customFormat = 0x7f01001f;

        public static final int emptyAllowed = 0x7f010020;

        public static final int classType = 0x7f010021;

        public static final int minNumber = 0x7f010022;

        public static final int maxNumber = 0x7f010023;

        /**
         * First of nineteen PullToRefresh attributes, 0x7f010024 to 0x7f010036, whose styleable
         * indices run 0 to 18 in id order.
         */
        public static final int ptrRefreshableViewBackground = 0x7f010024;

        /**
         * header部分 字体背景
         */
        public static final int ptrHeaderBackground = 0x7f010025;

        /**
         * header部分 字体颜色
         */
        public static final int ptrHeaderTextColor = 0x7f010026;

        /**
         * header 下部分 字体颜色
         */
        public static final int ptrHeaderSubTextColor = 0x7f010027;

        public static final int ptrMode = 0x7f010028;

        /**
         * 展示箭头
         */
        public static final int ptrShowIndicator = 0x7f010029;

        public static final int ptrDrawable = 0x7f01002a;

        public static final int ptrDrawableStart = 0x7f01002b;

        public static final int ptrDrawableEnd = 0x7f01002c;

        public static final int ptrOverScroll = 0x7f01002d;

        public static final int ptrHeaderTextAppearance = 0x7f01002e;

        public static final int ptrSubHeaderTextAppearance = 0x7f01002f;

        public static final int ptrAnimationStyle = 0x7f010030;

        public static final int ptrScrollingWhileRefreshingEnabled = 0x7f010031;

        public static final int ptrListViewExtrasEnabled = 0x7f010032;

        /**
         *  下拉时候自旋
         */
        public static final int ptrRotateDrawableWhilePulling = 0x7f010033;

        /**
         * PullToRefresh index 16. ptrDrawableTop and ptrDrawableBottom follow at 17 and 18.
         */
        public static final int ptrAdapterViewBackground = 0x7f010034;

        public static final int ptrDrawableTop = 0x7f010035;

        public static final int ptrDrawableBottom = 0x7f010036;

        /**
         * <p>Must be a reference to another resource, in the form
         * "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
         * or to a theme attribute in the form
         * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".</p>
         */
        public static final int vpiCirclePageIndicatorStyle = 0x7f010037;

        /**
         * <p>Must be a reference to another resource, in the form
         * "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
         * or to a theme attribute in the form
         * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".</p>
         */
        public static final int vpiIconPageIndicatorStyle = 0x7f010038;

        /**
         * <p>Must be a reference to another resource, in the form
         * "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
         * or to a theme attribute in the form
         * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".</p>
         */
        public static final int vpiLinePageIndicatorStyle = 0x7f010039;

        /**
         * <p>Must be a reference to another resource, in the form
         * "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
         * or to a theme attribute in the form
         * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".</p>
         */
        public static final int vpiTitlePageIndicatorStyle = 0x7f01003a;

        /**
         * <p>Must be a reference to another resource, in the form
         * "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
         * or to a theme attribute in the form
         * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".</p>
         */
        public static final int vpiTabPageIndicatorStyle = 0x7f01003b;

        /**
         * <p>Must be a reference to another resource, in the form
         * "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
         * or to a theme attribute in the form
         * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".</p>
         */
        public static final int vpiUnderlinePageIndicatorStyle = 0x7f01003c;

        /**
         * Align the indicators to the center of the view
         * rather than to the left.
         */
        public static final int centered = 0x7f01003d;

        /**
         * One id shared by LinePageIndicator, TitlePageIndicator and UnderlinePageIndicator, at
         * indices 2, 3 and 1 respectively. centered and strokeWidth are likewise shared, by
         * CirclePageIndicator and LinePageIndicator.
         */
        public static final int selectedColor = 0x7f01003e;

        /**
         * Stroke width for the circle outline
         */
        public static final int strokeWidth = 0x7f01003f;

        /**
         * Used only by LinePageIndicator, at index 4.
         */
        public static final int unselectedColor = 0x7f010040;

        /**
         * fillColor, pageColor, radius and snap take CirclePageIndicator indices 4 to 7 in id
         * order.
         */
        public static final int fillColor = 0x7f010041;

        public static final int pageColor = 0x7f010042;

        /**
         * The radius of the circles
         */
        public static final int radius = 0x7f010043;

        /**
         * Whether or not the selected indicator snaps to the circles
         */
        public static final int snap = 0x7f010044;

        /**
         * Highest id in CirclePageIndicator, so it takes the last index, 8.
         */
        public static final int strokeColor = 0x7f010045;

        /**
         * lineWidth and gapWidth take LinePageIndicator indices 5 and 6.
         */
        public static final int lineWidth = 0x7f010046;

        /**
         * Width of the gap the line will be split
         */
        public static final int gapWidth = 0x7f010047;

        /**
         * First attribute used only by TitlePageIndicator, at index 4. The three framework
         * attributes and selectedColor take indices 0 to 3.
         */
        public static final int clipPadding = 0x7f010048;

        public static final int footerColor = 0x7f010049;

        public static final int footerLineHeight = 0x7f01004a;

        public static final int footerIndicatorStyle = 0x7f01004b;

        public static final int footerIndicatorHeight = 0x7f01004c;

        public static final int footerIndicatorUnderlinePadding = 0x7f01004d;

        public static final int footerPadding = 0x7f01004e;

        public static final int linePosition = 0x7f01004f;

        /**
         * For separation the bold effects may be turned off from the text selection effects
         */
        public static final int selectedBold = 0x7f010050;

        /**
         * Padding between the text boxes
         */
        public static final int titlePadding = 0x7f010051;

        public static final int topPadding = 0x7f010052;

        /**
         * fades, fadeDelay and fadeLength take UnderlinePageIndicator indices 2, 3 and 4.
         */
        public static final int fades = 0x7f010053;

        public static final int fadeDelay = 0x7f010054;

        /**
         * Highest id in this class.
         */
        public static final int fadeLength = 0x7f010055;
	}
