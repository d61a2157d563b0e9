/*
 * Binds PlacardInfo items to item_comment rows, filling the user, content and date views from the
 * login, content and date getters.
 */
package com.torbenex.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torbenex.news.R;
import com.torbenex.news.bean.PlacardInfo;

import java.util.List;

/**
 * The comments of one news item: who wrote each, what, and when. It shows the caller's own list,
 * so items added to that list show after notifyDataSetChanged.
 */
public class CommentAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	private final List<PlacardInfo> comments;

	public CommentAdapter(Context context, List<PlacardInfo> comments) {
		this.inflater = LayoutInflater.from(context);
		this.comments = comments;
	}

	@Override
	public int getCount() {
		// A null list is treated as empty.
		return comments == null ? 0 : comments.size();
	}

	@Override
	public Object getItem(int position) {
		return comments.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they are not stable if comments are inserted ahead of others.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only a missing row is inflated. A recycled row keeps its layout and has all three texts
		// overwritten, so no earlier comment shows through.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_comment, parent, false);
		}
		// The three views are looked up on each bind, since no holder caches them.
		PlacardInfo comment = comments.get(position);
		((TextView) convertView.findViewById(R.id.comment_user)).setText(comment.getAdminLogin());
		((TextView) convertView.findViewById(R.id.comment_content)).setText(comment.getContent());
		((TextView) convertView.findViewById(R.id.comment_date)).setText(comment.getAdddate());
		return convertView;
	}
}
