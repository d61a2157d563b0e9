/*
 * Loads a rotating gallery and a news grid from two remote requests and shows them. initView
 * styles the gallery, attaches click listeners, shows a progress dialog, and fires request tag 0
 * for the gallery and tag 1 for the grid, with this fragment as the callback. onResponse routes
 * each reply by its tag. gridView and galleryView must be set before initView runs.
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

public class FragmentLove extends Fragment implements ResponseCallback {
	GridView gridView;
	TextGallery galleryView;

	private CustomProgressDialog progressDialog;
	private NewsGridAdapter adapter;
	BaseNewsList newsList;
	List<HomeNews> homeNewsList = new ArrayList<HomeNews>();
	/**
	 * Gives Gson the element type HomeNews for the tag-0 list.
	 */
	private Type listType = new HomeNewsListToken(this).getType();

	final void initView() {
		progressDialog = CustomProgressDialog.createDialog(getActivity());
		progressDialog.setCanceledOnTouchOutside(false);
		galleryView.setSwitchDelat(4000);
		galleryView.setTextBGColor(Color.argb(128, 0, 0, 0));
		galleryView.setTextBGLineColor(Color.GRAY);
		galleryView.setTextColor(Color.WHITE);
		galleryView.setTextSize(12);
		galleryView.setTextPadding(12);
		galleryView.startSwitch();
		galleryView.setOnItemClickListener(new LoveItemClickListener(this));
		gridView.setOnItemClickListener(new LoveTypeClickListener(this));

		// A single dialog covers both requests and is dismissed by the first reply or failure of
		// either one.
		progressDialog.show();

		// 加载顶部图集
		new HttpRequest(
				RequestParams.buildUrl(
						"http://portal.example", 5), null,
				this, 0).execute();
		new HttpRequest(
				"http://portal.example/api/app/newsTypeList.ashx?type=EF58524450EE604",
				null, this, 1).execute();

	}

	@Override
	public final void onRequestFailed(int requestFlag) {
		progressDialog.dismiss();
	}

	@Override
	public final void onResponse(String response, int requestFlag) {
		progressDialog.dismiss();
		switch (requestFlag) {
		case 0:
			homeNewsList = new Gson().fromJson(response, listType);
			// Null or empty results leave the gallery unchanged. Otherwise it is cleared and
			// rebuilt with indices in list order, so three items become entries 0, 1 and 2.
			if (homeNewsList != null && homeNewsList.size() > 0) {
				galleryView.clear();
				for (int i = 0; i < homeNewsList.size(); i++) {
					galleryView.addElement(homeNewsList.get(i).getPicName(), i,
							RequestParams.buildImageUrl(
									"http://portal.example",
									homeNewsList.get(i).getPic(), 2));
				}
			}

			break;
		case 1:
			// Each tag-1 reply replaces the adapter instead of updating the existing one.
			newsList = new Gson().fromJson(response, BaseNewsList.class);
			adapter = new NewsGridAdapter(newsList, getActivity());
			gridView.setAdapter(adapter);
		default:
			break;
		}
	}
}
