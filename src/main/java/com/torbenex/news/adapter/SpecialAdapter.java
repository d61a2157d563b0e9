/*
 * Maps six fixed grid cells through TOPIC_OF_CELL to either a loaded HomeNews topic or a name from
 * the special_lists string array. Because of that mapping, the number of cells never depends on
 * how many topics arrived.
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
import com.torbenex.news.bean.HomeNews;
import com.torbenex.news.net.RequestParams;
import com.torbenex.news.utils.BitmapCache;

import java.util.List;

/**
 * The six topic cells: cells 0 and 5 show the first and second topic (picture and name) once
 * they are loaded, cells 1 to 4 the names of the fixed topic lists. The cells show without any
 * topic, so the lists open even when the topics could not be loaded.
 */
public class SpecialAdapter extends BaseAdapter {
	/**
	 * A value of -1 marks a list cell, and any other value indexes news. List cells 1 to 4 read
	 * listNames[position - 1], so position 3 shows listNames[2], and special_lists needs at least
	 * four entries.
	 */
	private static final int[] TOPIC_OF_CELL = { 0, -1, -1, -1, -1, 1 };
	private final LayoutInflater inflater;
	private final List<HomeNews> news;
	private final String[] listNames;
	private final ImageLoader imageLoader;

	public SpecialAdapter(Context context, List<HomeNews> news) {
		this.inflater = LayoutInflater.from(context);
		this.news = news;
		listNames = context.getResources().getStringArray(R.array.special_lists);
		imageLoader = new ImageLoader(BaseApplication.getInstance()
				.getRequestQueue(), BitmapCache.getInstance());
	}

	@Override
	public int getCount() {
		return TOPIC_OF_CELL.length;
	}

	@Override
	public Object getItem(int position) {
		int topic = TOPIC_OF_CELL[position];
		// The result is null for list cells and for topic cells whose topic is missing; for
		// example, position 5 gives null while news holds only one topic.
		return topic >= 0 && news != null && news.size() > topic ? news.get(topic) : null;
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
		NetworkImageView pic = (NetworkImageView) convertView.findViewById(R.id.itemPic);
		// The default image is set on every bind, so a null URL shows head_default rather than a
		// picture left over from a recycled cell.
		pic.setDefaultImageResId(R.drawable.head_default);
		TextView name = (TextView) convertView.findViewById(R.id.itemName);
		HomeNews item = (HomeNews) getItem(position);
		if (TOPIC_OF_CELL[position] < 0) {
			// A null URL cancels whatever a recycled topic cell was loading, so list cells show
			// only the default image.
			pic.setImageUrl(null, imageLoader);
			name.setText(listNames[position - 1]);
		} else {
			pic.setImageUrl(item == null ? null : RequestParams.buildImageUrl(item.getPic(), 2), imageLoader);
			// An empty name keeps a topic cell without its topic blank, instead of showing a
			// recycled cell's name.
			name.setText(item == null ? "" : item.getPicName());
		}
		return convertView;
	}
}
