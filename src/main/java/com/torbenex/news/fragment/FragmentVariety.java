/*
 * Shows a list of news types with pull-to-refresh and automatic load-more. initView configures the
 * list, hooks up the refresh and load listeners and loads with request code 0. A code 0 response
 * replaces the list and adapter, while code 1 appends and signals that load-more is complete. The
 * size of each returned page decides whether more can be loaded, and a tap opens the news list for
 * the tapped type.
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

public class FragmentVariety extends BaseFragment implements ResponseCallback {
    private NewsTypeAdapter adapter;
    private BaseNewsList newsList;

    SingleLayoutListView listView;
    private CustomProgressDialog progressDialog;
    private List<NewsListInfo> list = new ArrayList<NewsListInfo>();
    /**
     * Page index that loadTypes sends with each request.
     */
    int page = 0;

    private void handleListResponse(String json, int requestCode) {
        // Turned off before any parsing, whichever request code arrived.
        listView.setDoRefreshOnUIChanged(false);
        this.newsList = new Gson().fromJson(json,
                BaseNewsList.class);
        switch (requestCode) {
            case 0:
                list = newsList.getList();
                adapter = new NewsTypeAdapter(getActivity(), list);
                listView.setAdapter(adapter);
                listView.onRefreshComplete();
                break;
            case 1:
                // Appending relies on a prior code 0 response, since list and adapter come from
                // it.
                list.addAll(newsList.getList());
                adapter.notifyDataSetChanged();
                listView.onLoadMoreComplete();
                break;
        }
        // A page of fewer than 10 marks the end: 10 types keep load-more on, while 6 turn it off.
        if (newsList.getList().size() < 10) {
            listView.setCanLoadMore(false);
        } else {
            listView.setCanLoadMore(true);
        }
    }

    final void loadTypes(int requestCode) {
        // Both onResponse and onRequestFailed dismiss this dialog.
        progressDialog.show();
        new HttpRequest("http://news.example/api/app/newsTypeList.ashx", RequestParams
                .buildListParams("ER28720650EF378", page), this, requestCode).execute();
    }

    final void initView() {
        progressDialog = CustomProgressDialog.createDialog(getActivity());
        // Load-more starts off and is switched on only once a full first page arrives.
        listView.setCanLoadMore(false);
        listView.setCanRefresh(true);
        listView.setAutoLoadMore(true);
        listView.setMoveToFirstItemAfterRefresh(true);
        listView.setDoRefreshOnUIChanged(true);
        listView.setOnRefreshListener(new VarietyRefreshListener(this));
        listView.setOnLoadListener(new VarietyLoadMoreListener(this));
        loadTypes(0);
    }

    @Override
    public final void onRequestFailed(int requestid) {
        progressDialog.dismiss();
        // Both completion calls are made because the failed request may have been a refresh or a
        // load-more; requestid is not checked.
        listView.setDoRefreshOnUIChanged(false);
        listView.onRefreshComplete();
        listView.onLoadMoreComplete();
    }

    @Override
    public final void onResponse(String json, int requestCode) {
        progressDialog.dismiss();
        switch (requestCode) {
            case 0:
                handleListResponse(json, 0);
                break;
            case 1:
                handleListResponse(json, 1);
                break;
        }
    }

    // position counts the list header, hence the offset of one
    final void onTypeClick(int position) {
        NewsListActivity_
                .createBuilder(getActivity())
                .typeCode(list.get(position - 1).getTypeCode())
                .typeName(list.get(position - 1).getTypeName()).start();
    }
}
