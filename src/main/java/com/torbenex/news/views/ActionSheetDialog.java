/*
 * Wraps a Dialog inflated from view_actionsheet, placed at the bottom of the screen at full width.
 * builder() must run before any other method, because it creates the dialog, title view and item
 * layout that the setters and addSheetItem use. Items become rows in the item layout in the order
 * they are added, and each one dismisses the dialog before calling its listener.
 */
package com.torbenex.news.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torbenex.news.R;

/**
 * A sheet of choices at the bottom of the screen: a title, the items, and a cancel item.
 * Built in a chain: builder(), setTitle, addSheetItem..., show().
 */
public class ActionSheetDialog {

	public enum SheetItemColor {
		/**
		 * Each constant holds a colour string that Color.parseColor reads; Blue is the only
		 * choice.
		 */
		Blue("#FF037BFF");

		private final String color;

		SheetItemColor(String color) {
			this.color = color;
		}
	}

	public interface OnSheetItemClickListener {
		void onClick(int which);
	}

	private final Context context;
	private Dialog dialog;
	private TextView titleView;
	private LinearLayout itemsLayout;

	public ActionSheetDialog(Context context) {
		this.context = context;
	}

	public ActionSheetDialog builder() {
		View view = LayoutInflater.from(context).inflate(R.layout.view_actionsheet, null);
		titleView = (TextView) view.findViewById(R.id.txt_title);
		itemsLayout = (LinearLayout) view.findViewById(R.id.lLayout_content);
		// Cancel only dismisses the dialog; no item listener is called.
		view.findViewById(R.id.txt_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
		dialog.setContentView(view);
		Window window = dialog.getWindow();
		// Bottom gravity plus full width and wrapped height lay the sheet along the bottom edge.
		window.setGravity(Gravity.BOTTOM);
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		return this;
	}

	public ActionSheetDialog setTitle(String title) {
		titleView.setText(title);
		// Visibility is set only here, so a sheet built without setTitle keeps the title view as
		// the layout defines it.
		titleView.setVisibility(View.VISIBLE);
		return this;
	}

	public ActionSheetDialog setCancelable(boolean cancel) {
		dialog.setCancelable(cancel);
		return this;
	}

	public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
		dialog.setCanceledOnTouchOutside(cancel);
		return this;
	}

	/**
	 * Adds an item; a tap dismisses the sheet, then calls the listener with the item's 1-based
	 * index.
	 */
	public ActionSheetDialog addSheetItem(String text, SheetItemColor color,
			final OnSheetItemClickListener listener) {
		// The index is taken before the row is added, so the first item is 1 and the second 2; any
		// other children already in the layout would push the numbering up.
		final int which = itemsLayout.getChildCount() + 1;
		TextView item = (TextView) LayoutInflater.from(context).inflate(
				R.layout.view_actionsheet_item, itemsLayout, false);
		item.setText(text);
		item.setTextColor(Color.parseColor(color.color));
		item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dismissing first means the listener runs after the sheet has closed.
				dialog.dismiss();
				listener.onClick(which);
			}
		});
		itemsLayout.addView(item);
		return this;
	}

	public void show() {
		// Needs builder() to have run first; otherwise dialog is null.
		dialog.show();
	}
}
