/*
 * Shows a paged list of news types. initListView sets up the list view and the progress dialog,
 * then requests page 0. Each HTTP reply comes back through onResponse with the flag passed to
 * requestNewsPage: 0 replaces the list and 1 appends to it. newsItems is shared by the adapter and
 * openNewsDetail, so appended items appear after notifyDataSetChanged. The dialog is shown for
 * each request and dismissed on success or failure. listView must be assigned before initListView
 * runs, which the binding subclass does.
 */
package com.torbenex.news.fragment;

import com.google.gson.Gson;
import com.torbenex.news.BaseFragment;
import com.torbenex.news.adapter.NewsTypeAdapter;
import com.torbenex.news.bean.BaseNewsList;
import com.torbenex.news.bean.NewsListInfo;
import com.torbenex.news.net.HttpRequest;
import com.torbenex.news.net.RequestParams;
import com.torbenex.news.net.ResponseCallback;
import com.torbenex.news.ui.NewsListActivity_;
import com.torbenex.news.views.CustomProgressDialog;
import com.torbenex.news.views.SingleLayoutListView;

import java.util.ArrayList;
import java.util.List;

public class FragmentNewsList extends BaseFragment implements ResponseCallback {

	/**
	 * Category code sent with every list request; the subclass fills it from the fragment
	 * arguments before onCreate.
	 */
	int newsCode;

	SingleLayoutListView listView;

	private NewsTypeAdapter adapter;

	private CustomProgressDialog progressDialog;

	private BaseNewsList newsResponse;
	private List<NewsListInfo> newsItems = new ArrayList<NewsListInfo>();

	/**
	 * Page number sent with each request; nothing in this class changes it.
	 */
	int page = 0;

	@Override
	public final void onResponse(String result, int requestFlag) {
		progressDialog.dismiss();
		switch (requestFlag) {
		case 0:
			handleNewsList(result, 0);
			break;
		case 1:
			handleNewsList(result, 1);
			break;
		}

	}

	/**
	 * Parses the reply with Gson into BaseNewsList. Type 0 builds a new adapter over the fresh
	 * list. Type 1 appends into the list the existing adapter already holds, so a type 1 reply
	 * relies on an earlier type 0 reply.
	 */
	private void handleNewsList(String result, int type) {
		listView.setDoRefreshOnUIChanged(false);
		newsResponse = new Gson().fromJson(result, BaseNewsList.class);
		switch (type) {
		case 0:
			newsItems = newsResponse.getList();
			adapter = new NewsTypeAdapter(getActivity(), newsItems);
			listView.setAdapter(adapter);
			listView.onRefreshComplete();
			break;
		case 1:
			newsItems.addAll(newsResponse.getList());
			adapter.notifyDataSetChanged();
			listView.onLoadMoreComplete();
			break;
		}

		// 不足一页时不再加载更多
		if (newsResponse.getList().size() < 10) {
			// With a full page taken as 10 items, a reply of 7 turns load-more off, while a reply
			// of exactly 10 leaves it on.
			listView.setCanLoadMore(false);
		} else {
			listView.setCanLoadMore(true);
		}
	}

	@Override
	public final void onRequestFailed(int requestFlag) {
		progressDialog.dismiss();
		// The request flag is not checked, so both completion calls run and whichever of refresh
		// or load-more was pending is closed.
		listView.setDoRefreshOnUIChanged(false);
		listView.onRefreshComplete();
		listView.onLoadMoreComplete();
	}

	/**
	 * type is handed to the request with this callback, so it must be one of the cases
	 * onResponse handles. page is read at call time.
	 */
	final void requestNewsPage(int type) {
		progressDialog.show();
		new HttpRequest("http://api.example/api/app/newsTypeList.ashx", RequestParams.buildListParams(
				newsCode, page), this, type).execute();
	}

	final void initListView() {
		progressDialog = CustomProgressDialog.createDialog(getActivity());
		progressDialog.setCanceledOnTouchOutside(false);
		listView.setCanLoadMore(false);
		listView.setCanRefresh(true);
		listView.setAutoLoadMore(true);
		listView.setMoveToFirstItemAfterRefresh(true);
		listView.setDoRefreshOnUIChanged(true);
		listView.setOnRefreshListener(new NewsListRefreshListener(this));

		listView.setOnLoadListener(new NewsListLoadMoreListener(this));

		requestNewsPage(0);
	}

	/**
	 * position counts from one against newsItems: list position 1 opens item 0.
	 */
	final void openNewsDetail(int position) {
		NewsListActivity_.createBuilder(getActivity())
				.typeCode(newsItems.get(position - 1).getTypeCode())
				.typeName(newsItems.get(position - 1).getTypeName())
				.start();
	}

}
