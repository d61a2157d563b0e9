/*
 * Adapts AudioDetailInfo items to plain text rows. It also supplies the row factory that
 * AudioListAdapter reuses, so both lists look the same.
 */
package com.torbenex.news.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torbenex.news.bean.AudioDetailInfo;

import java.util.List;

/**
 * The programmes of one radio type: one row with each programme's title. The list is read live,
 * so the screen appends a page to it and notifies.
 */
public class AudioDetailListAdapter extends BaseAdapter {

	private Context context;
	private List<AudioDetailInfo> list;

	public AudioDetailListAdapter(Context context, List<AudioDetailInfo> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		// A null list reads as empty, and the framework only asks getItem and getView for
		// positions below this count.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows were all built by row, so the TextView cast holds and only the text needs
		// replacing.
		TextView item = (TextView) convertView;
		if (item == null) {
			item = row(context);
		}
		item.setText(list.get(position).getTitle());
		return item;
	}

	/** A list row of one line of text. */
	static TextView row(Context context) {
		TextView row = new TextView(context);
		// 16 dp converted to pixels, for example 32 px on each side at density 2. The text size 17
		// is in sp.
		int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
		row.setPadding(padding, padding, padding, padding);
		row.setGravity(Gravity.CENTER_VERTICAL);
		row.setTextSize(17);
		return row;
	}
}
