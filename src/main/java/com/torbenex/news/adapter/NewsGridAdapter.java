/*
 * Reads its items straight from the wrapped BaseNewsList on every call, so the count and contents
 * follow that object's current state. Each cell's picture loads through an ImageLoader built on
 * the application's shared queue and BitmapCache.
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
import com.torbenex.news.bean.BaseNewsList;
import com.torbenex.news.bean.NewsListInfo;
import com.torbenex.news.net.RequestParams;
import com.torbenex.news.utils.BitmapCache;

/**
 * The category grid of a channel page: each cell shows a category's picture and name.
 */
public class NewsGridAdapter extends BaseAdapter {
	private BaseNewsList newsList;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;

	public NewsGridAdapter(BaseNewsList newsList, Context context) {
		this.newsList = newsList;
		inflater = LayoutInflater.from(context);
		// BaseApplication.onCreate must already have run, or getInstance yields null here.
		imageLoader = new ImageLoader(BaseApplication.getInstance().getRequestQueue(),
				BitmapCache.getInstance());
	}

	@Override
	public int getCount() {
		// The size is asked for each time rather than cached, so later additions show after a
		// notify.
		return newsList.getList().size();
	}

	@Override
	public NewsListInfo getItem(int position) {
		return newsList.getList().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_news_grid, parent, false);
		}
		// setImageUrl on a recycled cell replaces its earlier request, so the cell does not end up
		// with its old picture. The second argument, 2, is the value every adapter here passes.
		NewsListInfo info = getItem(position);
		((NetworkImageView) convertView.findViewById(R.id.iv_pic)).setImageUrl(
				RequestParams.buildImageUrl(info.getPic(), 2), imageLoader);
		((TextView) convertView.findViewById(R.id.tv_name)).setText(info.getTypeName());
		return convertView;
	}
}
