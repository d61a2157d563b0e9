/*
 * Binds ShareBean posts into item_share cells, each with a network picture, a title and a text.
 * The post list is fetched from the ShareBase on every call rather than copied.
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
import com.torbenex.news.bean.ShareBase;
import com.torbenex.news.bean.ShareBean;
import com.torbenex.news.net.RequestParams;
import com.torbenex.news.utils.BitmapCache;

/**
 * The share wall's cells: a shared picture with its title and text. It shows the ShareBase's list
 * itself, so posts added to it appear on notifyDataSetChanged.
 */
public class ShareAdapter extends BaseAdapter {
	private ShareBase shareBase;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;

	public ShareAdapter(ShareBase shareBase, Context context) {
		this.shareBase = shareBase;
		inflater = LayoutInflater.from(context);
		imageLoader = new ImageLoader(BaseApplication.getInstance().getRequestQueue(),
				BitmapCache.getInstance());
	}

	@Override
	public int getCount() {
		// A null list from getNewsList would throw here, so the ShareBase must hold a list,
		// possibly empty, before the adapter is attached.
		return shareBase.getNewsList().size();
	}

	@Override
	public ShareBean getItem(int position) {
		// Returning ShareBean lets getView read the post without a cast.
		return shareBase.getNewsList().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only missing cells are inflated. Recycled ones get their picture, title and content
		// replaced, and the new URL supersedes any still-pending load for the previous post.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_share, parent, false);
		}
		ShareBean share = getItem(position);
		((NetworkImageView) convertView.findViewById(R.id.iv_pic)).setImageUrl(
				RequestParams.buildImageUrl(share.getPic(), 2), imageLoader);
		((TextView) convertView.findViewById(R.id.tv_title)).setText(share.getTitle());
		((TextView) convertView.findViewById(R.id.tv_content)).setText(share.getContent());
		return convertView;
	}
}
