package com.dortezo.cllibs;

/**
 * Ids share the 0x7f0c prefix and are numbered 0 to 4 in listing order.
 */
public final class R$integer {
        /**
         * PageIndicator部分
         */
        public static final int default_circle_indicator_orientation = 0x7f0c0000;
        public static final int default_title_indicator_footer_indicator_style = 0x7f0c0001;
        public static final int default_title_indicator_line_position = 0x7f0c0002;
        public static final int default_underline_indicator_fade_delay = 0x7f0c0003;
        public static final int default_underline_indicator_fade_length = 0x7f0c0004;
    }
