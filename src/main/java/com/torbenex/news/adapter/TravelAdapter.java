/*
 * Binds TravelInfo items to item_travel rows through a ViewHolder kept as each row's tag. Each
 * picture loads through an ImageLoader built on the application's request queue and the shared
 * BitmapCache.
 */
package com.torbenex.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.torbenex.news.BaseApplication;
import com.torbenex.news.R;
import com.torbenex.news.bean.TravelInfo;
import com.torbenex.news.net.RequestParams;
import com.torbenex.news.utils.BitmapCache;

import java.util.List;

/**
 * Rows of the travel list: the item's picture, title and price.
 */
public class TravelAdapter extends BaseAdapter {
	private final LayoutInflater inflater;
	private final List<TravelInfo> list;
	private final ImageLoader imageLoader;

	public TravelAdapter(Context context, List<TravelInfo> list) {
		this.inflater = LayoutInflater.from(context);
		this.list = list;
		imageLoader = new ImageLoader(BaseApplication.getInstance().getRequestQueue(), BitmapCache.getInstance());
	}

	@Override
	public int getCount() {
		// A null list shows as empty, so getItem and getView are never asked for a position before
		// data exists.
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
		ViewHolder holder;
		// Child views are looked up once per inflated row and reused through the holder
		// afterwards. This works only while every convertView comes from this method.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_travel, parent, false);
			holder = new ViewHolder();
			holder.picView = (NetworkImageView) convertView.findViewById(R.id.travelPic);
			holder.titleView = (TextView) convertView.findViewById(R.id.travelTitle);
			holder.priceView = (TextView) convertView.findViewById(R.id.travelPrice);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		TravelInfo info = list.get(position);
		// All three views are rewritten on each bind, so a recycled row drops its previous item. A
		// new URL also replaces any pending image request.
		holder.picView.setImageUrl(RequestParams.buildImageUrl(info.getPic(), 2), imageLoader);
		holder.titleView.setText(info.getTitle());
		holder.priceView.setText(info.getPrice());
		return convertView;
	}

	/**
	 * Per-row cache of the three child views, attached with setTag.
	 */
	static class ViewHolder {
		NetworkImageView picView;
		TextView titleView;
		TextView priceView;
	}
}
