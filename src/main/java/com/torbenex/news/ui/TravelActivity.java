/*
 * Paged list screen. initList sets up the pull-to-refresh list and loads the first page; the
 * refresh and load-more listeners reset or raise page and call loadPage. The request code passes
 * through HttpRequest and comes back to onResponse or onRequestFailed, which is how a refresh is
 * told from an append. Only a refresh response creates the adapter, so an append relies on a
 * refresh having finished first.
 */
package com.torbenex.news.ui;

import android.view.View;
import android.widget.Button;

import com.google.gson.Gson;
import com.torbenex.news.FlingActivity;
import com.torbenex.news.R;
import com.torbenex.news.adapter.TravelAdapter;
import com.torbenex.news.bean.TravelBase;
import com.torbenex.news.bean.TravelInfo;
import com.torbenex.news.net.HttpRequest;
import com.torbenex.news.net.RequestParams;
import com.torbenex.news.net.ResponseCallback;
import com.torbenex.news.views.CustomProgressDialog;
import com.torbenex.news.views.SingleLayoutListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 旅游景点: the travel items, page by page; a row opens its details.
 */
public class TravelActivity extends FlingActivity implements ResponseCallback {

	Button backButton;
	SingleLayoutListView listView;

	List<TravelInfo> travelList = new ArrayList<TravelInfo>();
	private TravelAdapter adapter;
	private CustomProgressDialog progressDialog;
	/**
	 * Zero-based page sent with each request; the refresh listener sets it to 0 and the load-more
	 * listener adds one before calling loadPage.
	 */
	int page = 0;

	/**
	 * listView must be bound before this runs. Load-more starts off and is switched on by the
	 * first full page.
	 */
	final void initList() {
		progressDialog = CustomProgressDialog.createDialog(this);
		progressDialog.setCanceledOnTouchOutside(false);
		listView.setCanLoadMore(false);
		listView.setCanRefresh(true);
		listView.setAutoLoadMore(true);
		listView.setMoveToFirstItemAfterRefresh(true);
		listView.setOnRefreshListener(new TravelRefreshListener(this));
		listView.setOnLoadListener(new TravelLoadMoreListener(this));
		loadPage(0);
	}

	/** requestCode 0 replaces the list (refresh), 1 appends the next page (load more). */
	final void loadPage(int requestCode) {
		progressDialog.show();
		// page is read when the request is built, so listeners must change it before they call
		// this.
		new HttpRequest("http://news-api.example/api/app/jingdianList.ashx",
				RequestParams.travelListParams(page), this, requestCode).execute();
	}

	@Override
	public final void onResponse(String response, int requestCode) {
		progressDialog.dismiss();
		// Gson maps the response body onto TravelBase; the list it holds is used by both branches
		// below.
		TravelBase travel = new Gson().fromJson(response, TravelBase.class);
		switch (requestCode) {
		case 0:
			travelList = travel.getNewsList();
			adapter = new TravelAdapter(this, travelList);
			listView.setAdapter(adapter);
			listView.onRefreshComplete();
			break;
		case 1:
			// Adds to the same list the adapter was built on, so notifyDataSetChanged shows the
			// new rows.
			travelList.addAll(travel.getNewsList());
			adapter.notifyDataSetChanged();
			listView.onLoadMoreComplete();
			break;
		}
		// A page of fewer than 10 items is the last one.
		listView.setCanLoadMore(travel.getNewsList() != null && travel.getNewsList().size() >= 10);
	}

	@Override
	public final void onRequestFailed(int requestCode) {
		progressDialog.dismiss();
		// Both indicators are ended, whichever kind of request failed.
		listView.onRefreshComplete();
		listView.onLoadMoreComplete();
	}

	/** Row 0 is the list's header, so row 1 opens travelList[0]. */
	final void openDetails(int position) {
		TravelDetailsActivity_.intentBuilder(this).travelInfo(travelList.get(position - 1)).start();
	}

	final void onClick(View v) {
		switch (v.getId()) {
		case R.id.backBtn:
			finish();
			break;
		}
	}
}
