package com.dortezo.cllibs;

/**
 * Ids share the 0x7f02 prefix and leave wide gaps between entries.
 */
public final class R$drawable {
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
