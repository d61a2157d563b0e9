/*
 * Shows a paged, pull-to-refresh list of audio items of one type and opens the player for a tapped
 * item. loadPage sends the request for the current page. onResponse then either replaces the list
 * (key 0) or appends to it (key 1). The result is kept in the static audioList, which
 * RadioPlayActivity reads by index, so the list must be filled before openPlayer is used.
 */
package com.torbenex.news.ui;

import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.torbenex.news.FlingActivity;
import com.torbenex.news.adapter.AudioDetailListAdapter;
import com.torbenex.news.bean.AudioDetailInfo;
import com.torbenex.news.bean.BaseAudioDetail;
import com.torbenex.news.net.HttpRequest;
import com.torbenex.news.net.RequestParams;
import com.torbenex.news.net.ResponseCallback;
import com.torbenex.news.views.CustomProgressDialog;
import com.torbenex.news.views.SingleLayoutListView;

import java.util.List;

public class RadioSubActivity extends FlingActivity implements ResponseCallback {
	
	String type;
	String title;
	
	Button backButton;
	TextView titleView;
	SingleLayoutListView listView;
	
	/**
	 * Zero-based page number sent with each request; refresh resets it and load-more increments it
	 * before loading.
	 */
	int page = 0;
	
	private BaseAudioDetail detail;
	private AudioDetailListAdapter adapter;

	private CustomProgressDialog progressDialog;
	
	public static List<AudioDetailInfo> audioList;
	
	final void init() {
		progressDialog = CustomProgressDialog.createDialog(this);
		progressDialog.setCanceledOnTouchOutside(false);
		titleView.setText(title);
		
		listView.setCanLoadMore(false);
		listView.setCanRefresh(true);
		listView.setAutoLoadMore(true);
		listView.setMoveToFirstItemAfterRefresh(true);
		listView.setDoRefreshOnUIChanged(true);
		listView.setOnRefreshListener(new SingleLayoutListView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				page = 0;
				loadPage(0);
			}
		});
		
		listView.setOnLoadListener(new SingleLayoutListView.OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				page++;
				loadPage(1);
			}
		});
		
		loadPage(0);
	}
	
	/**
	 * List positions are one higher than audioList indexes, so position 1 opens index 0.
	 */
	public final void openPlayer(final int position) {
		RadioPlayActivity_.createBuilder(this).withPosition(position-1).start();
	}
	
	void back() {
		finish();
	}
	
	/**
	 * The request always uses the page field; key only tells onResponse whether to replace or
	 * append.
	 */
	final void loadPage(int key) {
		progressDialog.show();
		HttpRequest request = new HttpRequest("http://app.news.example/api/app/audiolist.ashx", RequestParams.buildAudioList(type, page), this, key);
		request.execute();
	}

	@Override
	public void onResponse(String apiResult, int key) {
		progressDialog.dismiss();
		
		Gson gson = new Gson();
		detail = gson.fromJson(apiResult, BaseAudioDetail.class);
		// A full page of 20 or more items enables load-more, while a shorter or missing page, say
		// 7 items, disables it.
		if (detail.getList() != null && detail.getList().size() >= 20) {
			listView.setCanLoadMore(true);
		} else {
			listView.setCanLoadMore(false);
		}
		listView.setDoRefreshOnUIChanged(false);
		
		switch (key) {
		case 0:
			audioList = detail.getList();
			adapter = new AudioDetailListAdapter(this, audioList);
			listView.setAdapter(adapter);
			listView.onRefreshComplete();
			break;
		case 1:
			if (detail.getList() != null) {
				audioList.addAll(detail.getList());
			}
			adapter.notifyDataSetChanged();
			listView.onLoadMoreComplete();
			break;
		}
	}

	@Override
	public void onRequestFailed(int key) {
		progressDialog.dismiss();
		listView.setDoRefreshOnUIChanged(false);
		// Both completion calls run because the failed request may have been either a refresh or a
		// load-more.
		listView.onRefreshComplete();
		listView.onLoadMoreComplete();
	}
	
}
