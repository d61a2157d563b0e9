/*
 * Binds NewsInfo items to item_news rows and caches the three child views in a ViewHolder tag, so
 * recycled rows skip the lookups. Pictures load through an ImageLoader on the application's shared
 * queue and BitmapCache.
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
import com.torbenex.news.bean.NewsInfo;
import com.torbenex.news.net.RequestParams;
import com.torbenex.news.utils.BitmapCache;

import java.util.List;

/**
 * News rows: picture, title and date of each NewsInfo. The list is the screen's own, so rows
 * added to it show after notifyDataSetChanged.
 */
public class NewsListAdapter extends BaseAdapter {
	private final LayoutInflater inflater;
	private final List<NewsInfo> newsList;
	private final ImageLoader imageLoader;

	public NewsListAdapter(Context context, List<NewsInfo> newsList) {
		this.inflater = LayoutInflater.from(context);
		this.newsList = newsList;
		// This needs BaseApplication.onCreate to have run first, since getInstance supplies the
		// queue.
		imageLoader = new ImageLoader(BaseApplication.getInstance()
				.getRequestQueue(), BitmapCache.getInstance());
	}

	@Override
	public int getCount() {
		// There is no null fallback here, so the list passed in must not be null.
		return newsList.size();
	}

	@Override
	public Object getItem(int position) {
		return newsList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A row gets its holder only when first inflated. Afterwards its tag is cast straight to
		// ViewHolder, so every convertView must come from this method.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_news, parent, false);
			holder = new ViewHolder();
			holder.pic = (NetworkImageView) convertView.findViewById(R.id.newsPic);
			holder.title = (TextView) convertView.findViewById(R.id.newsTitle);
			holder.date = (TextView) convertView.findViewById(R.id.newsDate);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		NewsInfo news = newsList.get(position);
		// Every field is rewritten on each bind, because a recycled row still shows its previous
		// item. The new URL also replaces any pending image request.
		holder.pic.setImageUrl(RequestParams.buildImageUrl(news.getPic(), 2), imageLoader);
		holder.title.setText(news.getTitle());
		holder.date.setText(news.getAdddate());
		return convertView;
	}

	/**
	 * Holds a row's child views, so binding costs three field reads instead of three findViewById
	 * calls.
	 */
	static class ViewHolder {
		NetworkImageView pic;
		TextView title;
		TextView date;
	}
}
