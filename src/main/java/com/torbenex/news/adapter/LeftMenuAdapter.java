/*
 * Serves a fixed grid of cells from two parallel static arrays, an icon id and a title per
 * position. Each cell is a single TextView with its icon drawn above the text.
 */
package com.torbenex.news.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torbenex.news.R;

/**
 * The left menu's grid: an icon above a title for each page, in LeftMenuItemClickListener's
 * order, so that a grid position is the menu position that listener switches on.
 */
public class LeftMenuAdapter extends BaseAdapter {

	/**
	 * This array must match TITLES in length and order, because getView indexes both with one
	 * position and a shorter ICONS would throw.
	 */
	private static final int[] ICONS = { R.drawable.menu_news,
			R.drawable.menu_news_list4, R.drawable.menu_news_list5,
			R.drawable.menu_radio, R.drawable.menu_love,
			R.drawable.menu_radio_list, R.drawable.menu_publish,
			R.drawable.menu_share, R.drawable.menu_dmt,
			R.drawable.menu_groupbuy, R.drawable.menu_bm,
			R.drawable.menu_setting };

	/**
	 * getCount comes from this array, so it decides how many cells exist.
	 */
	private static final String[] TITLES = { "\u6700\u65B0\u9C9C",
			"\u9EC4\u5C9B\u65B0\u95FB", "\u6C11\u751F\u65B0\u95FB",
			"\u6B63\u76F4\u64AD", "\u6700\u7231\u770B", "\u6700\u7231\u542C",
			"\u6765\u7206\u6599", "\u8981\u5206\u4EAB", "\u5927\u7801\u5934",
			"\u56E2\u8D2D\u60E0", "\u8981\u62A5\u540D", "\u8BBE\u7F6E" };

	private Context context;

	public LeftMenuAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return TITLES.length;
	}

	@Override
	public Object getItem(int position) {
		// The item is the title string itself.
		return TITLES[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView item = (TextView) convertView;
		// Gravity and colour are set only when a cell is created. Text and icon are reset on every
		// call, because a recycled cell still carries another position's.
		if (item == null) {
			item = new TextView(context);
			item.setGravity(Gravity.CENTER);
			item.setTextColor(context.getResources().getColor(R.color.white));
		}
		item.setText(TITLES[position]);
		// Passing the icon as the top drawable places it above the title at its intrinsic size.
		item.setCompoundDrawablesWithIntrinsicBounds(0, ICONS[position], 0, 0);
		return item;
	}
}
