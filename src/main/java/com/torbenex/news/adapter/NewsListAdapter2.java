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
 * Category rows: picture and name of each NewsListInfo.
 */
public class NewsListAdapter2 extends BaseAdapter {
	private final LayoutInflater inflater;
	private final List<NewsListInfo> typeList;
	private final ImageLoader imageLoader;

	public NewsListAdapter2(Context context, List<NewsListInfo> typeList) {
		this.inflater = LayoutInflater.from(context);
		this.typeList = typeList;
		imageLoader = new ImageLoader(BaseApplication.getInstance()
				.getRequestQueue(), BitmapCache.getInstance());
	}

	@Override
	public int getCount() {
		return typeList.size();
	}

	@Override
	public Object getItem(int position) {
		return typeList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_picture, parent, false);
		}
		NewsListInfo type = typeList.get(position);
		((NetworkImageView) convertView.findViewById(R.id.itemPic)).setImageUrl(
				RequestParams.buildImageUrl(type.getPic(), 2), imageLoader);
		((TextView) convertView.findViewById(R.id.itemName)).setText(type.getTypeName());
		return convertView;
	}
}
