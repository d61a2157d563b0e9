/*
 * Binds NewsListInfo items to item_news_type rows, reading the caller's list on every call. Each
 * picture loads through an ImageLoader that shares the application's request queue and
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
import com.torbenex.news.bean.NewsListInfo;
import com.torbenex.news.net.RequestParams;
import com.torbenex.news.utils.BitmapCache;

import java.util.List;

/**
 * Rows of news types (the category and variety lists): each row shows a type's picture and name. It shows the
 * list it is given, so rows added to that list appear on notifyDataSetChanged.
 */
public class NewsTypeAdapter extends BaseAdapter {
	private List<NewsListInfo> list;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;

	public NewsTypeAdapter(Context context, List<NewsListInfo> list) {
		this.list = list;
		inflater = LayoutInflater.from(context);
		// BaseApplication.getInstance must already be set, which holds once the application has
		// been created.
		imageLoader = new ImageLoader(BaseApplication.getInstance().getRequestQueue(),
				BitmapCache.getInstance());
	}

	@Override
	public int getCount() {
		// The list must not be null, since there is no empty fallback.
		return list.size();
	}

	@Override
	public NewsListInfo getItem(int position) {
		// Returning the typed item lets getView read it without a cast.
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Views are looked up on every bind. Both the URL and the name are overwritten, so a
		// recycled row never keeps an earlier type's content.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_news_type, parent, false);
		}
		NewsListInfo info = getItem(position);
		((NetworkImageView) convertView.findViewById(R.id.iv_pic)).setImageUrl(
				RequestParams.buildImageUrl(info.getPic(), 2), imageLoader);
		((TextView) convertView.findViewById(R.id.tv_name)).setText(info.getTypeName());
		return convertView;
	}
}
