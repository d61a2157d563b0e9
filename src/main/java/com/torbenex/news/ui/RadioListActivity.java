/*
 * Shows a pull-to-refresh list of audio categories and opens a category's sub-page when a row is
 * tapped. loadPage requests one page of categories. onResponse replaces the list for request id 0
 * and appends to it for request id 1. It enables loading more only when a page returns 20 or more
 * entries. A failed request just ends any refresh or load-more state.
 */
package com.torbenex.news.ui;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.torbenex.news.FlingActivity;
import com.torbenex.news.R;
import com.torbenex.news.adapter.AudioListAdapter;
import com.torbenex.news.bean.AudioInfo;
import com.torbenex.news.net.HttpRequest;
import com.torbenex.news.net.RequestParams;
import com.torbenex.news.net.ResponseCallback;
import com.torbenex.news.views.CustomProgressDialog;
import com.torbenex.news.views.SingleLayoutListView;

import java.lang.reflect.Type;
import java.util.List;

public class RadioListActivity extends FlingActivity implements ResponseCallback {

	/**
	 * The page most recently parsed, held before it is merged into audioList.
	 */
	private List<AudioInfo> newAudioList;

	private List<AudioInfo> audioList;
	private AudioListAdapter adapter;

	private CustomProgressDialog progressDialog;

	String title;

	Button backButton;

	TextView titleText;

	SingleLayoutListView listView;

	RelativeLayout titleLayout;

	/**
	 * Element type Gson needs to parse the reply as a list of AudioInfo.
	 */
	private Type listType = new RadioListTypeToken(this).getType();

	/**
	 * Page number sent with each request.
	 */
	int page = 0;

	final void initView() {
		titleLayout.setVisibility(View.VISIBLE);
		progressDialog = CustomProgressDialog
				.createDialog(this);
		progressDialog.setCanceledOnTouchOutside(false);

		titleText.setText("历史电台");
		listView.setCanLoadMore(false);
		listView.setCanRefresh(true);
		listView.setAutoLoadMore(true);
		listView.setMoveToFirstItemAfterRefresh(true);
		listView.setDoRefreshOnUIChanged(true);
		listView.setOnRefreshListener(new RadioListRefreshListener(this));
		listView.setOnLoadListener(new RadioListLoadMoreListener(this));
		// The initial load uses request id 0, so its reply replaces the list.
		loadPage(0);
	}

	final void loadPage(int requestId) {
		// The request id only decides how onResponse merges the reply; the page that is sent comes
		// from the page field.
		progressDialog.show();
		new HttpRequest("http://app.example/api/app/audioTypeList.ashx",
				RequestParams.audioTypeList(page), this,
				requestId).execute();
	}

	@Override
	public final void onRequestFailed(int requestCode) {
		progressDialog.dismiss();
		listView.setDoRefreshOnUIChanged(false);
		listView.onRefreshComplete();
		listView.onLoadMoreComplete();
	}

	final void onClick(View v) {
		switch (v.getId()) {
		case R.id.backBtn:
			finish();
			break;
		}
	}

	public final void openSubPage(int position) {
		// Positions are one ahead of list indexes, so tapping position 1 opens audioList index 0.
		RadioSubActivity_.createBuilder(this)
				.withType(audioList.get(position - 1).getTypeCode())
				.withTitle(audioList.get(position - 1).getTypeName())
				.start();
	}

	@Override
	public final void onResponse(String response, int requestId) {
		progressDialog.dismiss();
		newAudioList = new Gson().fromJson(response, listType);
		if (newAudioList != null) {
			// A full page suggests more entries exist: 20 entries enable load-more and 19 disable
			// it.
			if (newAudioList.size() >= 20) {
				listView.setCanLoadMore(true);
			} else {
				listView.setCanLoadMore(false);
			}
		} else {
			listView.setCanLoadMore(false);
		}
		listView.setDoRefreshOnUIChanged(false);
		switch (requestId) {
		case 0:
			audioList = newAudioList;
			adapter = new AudioListAdapter(this,
					audioList);
			listView.setAdapter(adapter);
			listView.onRefreshComplete();
			break;
		case 1:
			if (newAudioList != null) {
				audioList.addAll(newAudioList);
			}
			adapter.notifyDataSetChanged();
			listView.onLoadMoreComplete();
			break;
		}
	}

}
