/*
 * Shows a picture gallery above a grid of categories, filled by two requests that initView sends.
 * This fragment is the ResponseCallback for both requests, and in onResponse the request code, 0
 * or 1, picks which view the answer fills. initView needs gridView and galleryView set first;
 * FragmentDMT_ sets them in onViewChanged before calling it. Both answers arrive on the main
 * thread and touch those views directly, so the views must still exist when the requests return.
 */
package com.torbenex.news.fragment;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.widget.GridView;

import com.google.gson.Gson;
import com.torbenex.news.adapter.NewsGridAdapter;
import com.torbenex.news.bean.BaseNewsList;
import com.torbenex.news.bean.HomeNews;
import com.torbenex.news.net.HttpRequest;
import com.torbenex.news.net.RequestParams;
import com.torbenex.news.net.ResponseCallback;
import com.torbenex.news.views.CustomProgressDialog;
import com.torbenex.news.views.TextGallery;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The DMT channel page: a picture gallery (picture list 7) above the grid of its categories.
 * Request 0 fills the gallery, request 1 the grid.
 */
public class FragmentDMT extends Fragment implements ResponseCallback {
	GridView gridView;
	TextGallery galleryView;

	private CustomProgressDialog progressDialog;
	private NewsGridAdapter adapter;
	BaseNewsList newsList;
	List<HomeNews> homeNewsList = new ArrayList<HomeNews>();
	/**
	 * Gson needs a Type that keeps the List<HomeNews> element type, because a plain class literal
	 * loses it to erasure; onResponse parses the gallery answer with it.
	 */
	private Type listType = new DmtTypeToken(this).getType();

	final void initView() {
		progressDialog = CustomProgressDialog.createDialog(getActivity());
		progressDialog.setCanceledOnTouchOutside(false);
		// Pictures switch every 4000 ms, and the caption band is black at alpha 128 of 255, which
		// is about half see-through.
		galleryView.setSwitchDelat(4000);
		galleryView.setTextBGColor(Color.argb(128, 0, 0, 0));
		galleryView.setTextBGLineColor(Color.GRAY);
		galleryView.setTextColor(Color.WHITE);
		galleryView.setTextSize(12);
		galleryView.setTextPadding(12);
		galleryView.startSwitch();
		galleryView.setOnItemClickListener(new DmtItemClickListener(this));
		gridView.setOnItemClickListener(new DmtNewsListClickListener(this));

		// One dialog covers both requests; the first answer or error dismisses it.
		progressDialog.show();
		// Request code 0 asks for picture list 7 for the gallery and code 1 for the category list;
		// these codes must match the cases in onResponse.
		new HttpRequest(RequestParams.buildUrl("http://portal.example", 7), null, this, 0).execute();
		new HttpRequest("http://portal.example/api/app/newsTypeList.ashx?type=EF58526410EE528",
				null, this, 1).execute();
	}

	@Override
	public final void onRequestFailed(int requestFlag) {
		// A failure only hides the dialog, so the gallery and grid keep what they had, which is
		// empty on a first load.
		progressDialog.dismiss();
	}

	@Override
	public final void onResponse(String response, int requestFlag) {
		progressDialog.dismiss();
		switch (requestFlag) {
		case 0:
			// homeNewsList is replaced even when the answer parses to null or an empty list; in
			// that case the gallery keeps its earlier pictures.
			homeNewsList = new Gson().fromJson(response, listType);
			if (homeNewsList != null && homeNewsList.size() > 0) {
				// Clearing first stops a repeated answer from adding duplicates. Each picture goes
				// in under its list index, so gallery item i matches homeNewsList.get(i), and size
				// 2 asks for a smaller copy of the picture.
				galleryView.clear();
				for (int i = 0; i < homeNewsList.size(); i++) {
					galleryView.addElement(homeNewsList.get(i).getPicName(), i,
							RequestParams.buildImageUrl("http://portal.example",
									homeNewsList.get(i).getPic(), 2));
				}
			}
			break;
		case 1:
			newsList = new Gson().fromJson(response, BaseNewsList.class);
			// A new adapter is built on every answer and shows whatever newsList Gson produced.
			adapter = new NewsGridAdapter(newsList, getActivity());
			gridView.setAdapter(adapter);
			break;
		default:
			break;
		}
	}
}
