/*
 * Lists audio categories in pages from an HTTP endpoint. initAudioList sets up the dialog, the
 * title and the list behaviour, then requests page 0. onResponse parses the reply as a JSON array
 * of AudioInfo and either replaces the list (flag 0) or appends to it (flag 1). onRequestFailed
 * closes the dialog and any pending refresh or load-more. openSubList opens the chosen category by
 * its code and name.
 */
package com.torbenex.news.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torbenex.news.BaseFragment;
import com.torbenex.news.R;
import com.torbenex.news.adapter.AudioListAdapter;
import com.torbenex.news.bean.AudioInfo;
import com.torbenex.news.net.HttpRequest;
import com.torbenex.news.net.RequestParams;
import com.torbenex.news.net.ResponseCallback;
import com.torbenex.news.ui.RadioSubActivity_;
import com.torbenex.news.views.CustomProgressDialog;
import com.torbenex.news.views.SingleLayoutListView;

import java.lang.reflect.Type;
import java.util.List;

public class FragmentRadioList extends BaseFragment implements ResponseCallback {

	SingleLayoutListView listView;

	Button backButton;

	TextView titleView;

	private AudioListAdapter adapter;

	private CustomProgressDialog progressDialog;

	private List<AudioInfo> audioResponse;
	private List<AudioInfo> audioItems;

	int page = 0;

	/**
	 * Gson needs this TypeToken to keep the List<AudioInfo> element type, which erasure would
	 * otherwise drop.
	 */
	private Type listType = new TypeToken<List<AudioInfo>>() {
	}.getType();

	@Override
	public final void onRequestFailed(int type) {
		progressDialog.dismiss();
		listView.setDoRefreshOnUIChanged(false);
		listView.onRefreshComplete();
		listView.onLoadMoreComplete();
	}

	@Override
	public final void onResponse(String result, int type) {
		progressDialog.dismiss();
		audioResponse = new Gson().fromJson(result, listType);
		// A null or short reply stops paging: 12 items turn load-more off, while 20 keep it on.
		if (audioResponse == null || audioResponse.size() < 20) {
			listView.setCanLoadMore(false);
		} else {
			listView.setCanLoadMore(true);
		}
		listView.setDoRefreshOnUIChanged(false);
		switch (type) {
		case 0:
			// On refresh the parsed list itself becomes the adapter's data, so later appends go
			// into it.
			audioItems = audioResponse;
			adapter = new AudioListAdapter(getActivity(), audioItems);
			listView.setAdapter(adapter);
			listView.onRefreshComplete();
			break;
		case 1:
			// A null reply adds nothing, but the adapter still refreshes and load-more is closed.
			if (audioResponse != null) {
				audioItems.addAll(audioResponse);
			}
			adapter.notifyDataSetChanged();
			listView.onLoadMoreComplete();
			break;
		}
	}

	/**
	 * type must be 0 or 1 to match onResponse. page is read at call time.
	 */
	final void requestAudioPage(int type) {
		progressDialog.show();
		new HttpRequest("http://api.example/api/app/audioTypeList.ashx", RequestParams
				.audioTypeList(page), this, type).execute();
	}

	final void initAudioList() {
		progressDialog = CustomProgressDialog.createDialog(getActivity());
		progressDialog.setCanceledOnTouchOutside(false);
		titleView.setText("历史电台");
		listView.setCanLoadMore(false);
		listView.setCanRefresh(true);
		listView.setAutoLoadMore(true);
		listView.setMoveToFirstItemAfterRefresh(true);
		listView.setDoRefreshOnUIChanged(true);
		listView.setOnRefreshListener(new RadioListRefreshListener(this));

		listView.setOnLoadListener(new RadioListLoadMoreListener(this));
		requestAudioPage(0);
	}

	static void handleViewClick(View v) {
		switch (v.getId()) {
		case R.id.backBtn:
			break;
		}
	}

	/**
	 * Position 1 maps to audioItems index 0. The fragment itself is passed to the builder.
	 */
	public final void openSubList(int position) {
		RadioSubActivity_.createBuilder(FragmentRadioList.this)
				.withType(audioItems.get(position - 1).getTypeCode())
				.withTitle(audioItems.get(position - 1).getTypeName()).start();
	}

}
