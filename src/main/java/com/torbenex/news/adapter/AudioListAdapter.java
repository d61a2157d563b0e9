/*
 * Adapts AudioInfo items to text rows built by AudioDetailListAdapter.row, showing each item's
 * type name. Item ids are just positions.
 */
package com.torbenex.news.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torbenex.news.bean.AudioInfo;

import java.util.List;

/**
 * The radio history's programme types: one row with each type's name. The list is read live, so
 * the screens append a page to it and notify.
 */
public class AudioListAdapter extends BaseAdapter {

	private Context context;
	private List<AudioInfo> list;

	public AudioListAdapter(Context context, List<AudioInfo> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the adapter can be attached before any page arrives.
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
		// Recycled rows come from the same factory, so the cast holds and only the text is
		// overwritten.
		TextView item = (TextView) convertView;
		if (item == null) {
			item = AudioDetailListAdapter.row(context);
		}
		item.setText(list.get(position).getTypeName());
		return item;
	}
}
