package com.dortezo.cllibs;

public final class R {
/**
 * All animation ids share the 0x7f04 prefix. A new entry keeps that prefix and takes a low part
 * not used here.
 */
public static final class anim {

		public static final int slide_in_from_bottom=0x7f040002;
		public static final int slide_in_from_top=0x7f040003;
		public static final int slide_out_to_bottom=0x7f040004;
		public static final int slide_out_to_top=0x7f040005;
	}
/**
 * Attribute ids, numbered without gaps from 0x7f010000 to 0x7f010055. The arrays in R$styleable
 * copy these values. If an id changes here, the matching array entry must change too, or attribute
 * lookups read the wrong slot.
 */
public static final class attr {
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
/**
 * Ids share the 0x7f0b prefix. The names match the indicator attributes centered, snap,
 * selectedBold and fades.
 */
public static final class bool {

		public static final int default_circle_indicator_centered=0x7f0b0000;
		public static final int default_circle_indicator_snap=0x7f0b0001;
		public static final int default_line_indicator_centered=0x7f0b0002;
		public static final int default_title_indicator_selected_bold=0x7f0b0003;
		public static final int default_underline_indicator_fades=0x7f0b0004;
	}
/**
 * Ids share the 0x7f06 prefix but are not listed in numeric order. Each value must stay unique
 * within this class. dialog_bg also exists in R$drawable with a different id.
 */
public static final class color {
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
public static final class dimen {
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
/**
 * Ids share the 0x7f02 prefix and leave wide gaps between entries.
 */
public static final class drawable {
		public static final int background_tab=0x7f02000e;
		/**
		 * 恢复默认状态
		 */
		public static final int btn_unpress=0x7f020029;
		/**
		 * 按压状态
		 */
		public static final int btn_press=0x7f020024;
		
		/**
		 * Lies between btn_press (0x7f020024) and btn_unpress (0x7f020029) by id.
		 */
		public static final int btn_selector=0x7f020027;
		public static final int default_ptr_flip=0x7f020031;
		public static final int default_ptr_rotate=0x7f020032;
		/**
		 * Same name as R$color.dialog_bg but a different id and type. The two are not
		 * interchangeable.
		 */
		public static final int dialog_bg=0x7f020033;
		public static final int drop_down_list_arrow=0x7f020034;
		public static final int ic_launcher=0x7f020043;
		public static final int indicator_arrow=0x7f02005d;
		public static final int indicator_bg_bottom=0x7f02005e;
		public static final int indicator_bg_top=0x7f02005f;
		public static final int vpi__tab_indicator=0x7f020099;
		public static final int vpi__tab_selected_focused_holo=0x7f02009a;
		public static final int vpi__tab_selected_holo=0x7f02009b;
		public static final int vpi__tab_selected_pressed_holo=0x7f02009c;
		public static final int vpi__tab_unselected_focused_holo=0x7f02009d;
		public static final int vpi__tab_unselected_holo=0x7f02009e;
		public static final int vpi__tab_unselected_pressed_holo=0x7f02009f;
	}
/**
 * View ids and mode choice ids share the 0x7f08 prefix. Each value must stay unique within the
 * class.
 */
public static final class id {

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
/**
 * Ids share the 0x7f0c prefix and are numbered 0 to 4 in listing order.
 */
public static final class integer {
        /**
         * PageIndicator部分
         */
        public static final int default_circle_indicator_orientation = 0x7f0c0000;
        public static final int default_title_indicator_footer_indicator_style = 0x7f0c0001;
        public static final int default_title_indicator_line_position = 0x7f0c0002;
        public static final int default_underline_indicator_fade_delay = 0x7f0c0003;
        public static final int default_underline_indicator_fade_length = 0x7f0c0004;
    }
public static final class layout {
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
public static final class string {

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
/**
 * Style ids run without gaps from 0x7f0a0000 to 0x7f0a000c, in listing order.
 */
public static final class style {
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
/**
 * Each int[] lists attribute ids in ascending order, with framework ids (0x0101...) before the
 * library's own (0x7f01...). The int constants next to each array are positions in it, and each
 * must equal the index of its attribute id. Reordering, inserting or removing an array entry
 * therefore means renumbering every constant of that styleable.
 */
public static final class styleable {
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
}
