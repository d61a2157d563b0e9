/*
 * Fetches and shows a rotating picture gallery and a grid of news items from two remote requests.
 * Once galleryView and gridView are set, initView styles the gallery, attaches item-click
 * listeners, shows a progress dialog and fires requests tagged 0 and 1, with this fragment as the
 * callback for both. onResponse routes each reply by its tag: tag 0 is parsed into gallery
 * entries, and tag 1 into a grid adapter.
 */
package com.torbenex.news.fragment;

import android.graphics.Color;
import android.widget.GridView;

import com.google.gson.Gson;
import com.torbenex.news.BaseFragment;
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

// 团购
public class FragmentGroupBuy extends BaseFragment implements ResponseCallback {
	TextGallery galleryView;
	GridView gridView;

	private CustomProgressDialog progressDialog;
	List<HomeNews> homeNewsList = new ArrayList<HomeNews>();
	BaseNewsList newsList;
	private NewsGridAdapter adapter;
	/**
	 * Element type handed to Gson for the tag-0 reply, so the parsed list holds HomeNews objects.
	 */
	private Type listType = new HomeNewsListTypeToken(this).getType();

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
		galleryView
				.setOnItemClickListener(new GroupBuyDetailsClickListener(this));

		gridView.setOnItemClickListener(new GroupBuyNewsListClickListener(this));

		// One dialog covers both requests, and the first reply or failure of either one dismisses
		// it.
		progressDialog.show();
		// 加载galleryView内容
		new HttpRequest(RequestParams.buildUrl(
				"http://portal.example", 6), null, this, 0)
				.execute();
		// 加载新闻列表
		new HttpRequest(
				"http://portal.example/api/app/newsTypeList.ashx?type=EF58523420EE384",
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
			// A null or empty result leaves the gallery as it was. Otherwise the gallery is
			// cleared and rebuilt with indices in list order, so three items become entries 0, 1
			// and 2.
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
			// Every tag-1 reply builds a new adapter instead of updating the existing one.
			newsList = new Gson().fromJson(response, BaseNewsList.class);
			adapter = new NewsGridAdapter(newsList, getActivity());
			gridView.setAdapter(adapter);

		default:
			break;
		}
	}
}
