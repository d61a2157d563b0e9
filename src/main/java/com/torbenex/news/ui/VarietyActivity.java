/*
 * Lists news categories with pull-to-refresh and load-more. init sets up the list and fires the
 * first request. loadPage posts to the category endpoint and tags the call with a request code: 0
 * replaces the list and adapter, 1 appends to them. onResponse and onRequestFailed close the
 * progress dialog and end whichever list indicator is pending. The size of each returned batch
 * decides whether more can be loaded.
 */
package com.torbenex.news.ui;

import android.view.View;
import android.widget.Button;

import com.google.gson.Gson;
import com.torbenex.news.FlingActivity;
import com.torbenex.news.R;
import com.torbenex.news.bean.BaseNewsList;
import com.torbenex.news.bean.NewsListInfo;
import com.torbenex.news.net.HttpRequest;
import com.torbenex.news.net.RequestParams;
import com.torbenex.news.net.ResponseCallback;
import com.torbenex.news.adapter.NewsTypeAdapter;
import com.torbenex.news.views.CustomProgressDialog;
import com.torbenex.news.views.SingleLayoutListView;

import java.util.ArrayList;
import java.util.List;

public class VarietyActivity
        extends FlingActivity
        implements ResponseCallback {

    SingleLayoutListView listView;
    Button backButton;

    private List<NewsListInfo> newsItems = new ArrayList<>();
    private CustomProgressDialog progressDialog;
    /**
     * Sent as the page argument of every list request.
     */
    int page = 0;
    private BaseNewsList newsList;

    private NewsTypeAdapter adapter;

    final void init() {
        progressDialog = CustomProgressDialog.createDialog(this);
        // Load-more starts disabled; handleResponse enables it once a full batch has arrived.
        listView.setCanLoadMore(false);
        listView.setCanRefresh(true);
        listView.setAutoLoadMore(true);
        listView.setMoveToFirstItemAfterRefresh(true);
        listView.setDoRefreshOnUIChanged(true);
        listView.setOnRefreshListener(new VarietyRefreshListener(this));

        listView.setOnLoadListener(new VarietyLoadListener(this));
        // Code 0 builds a fresh adapter; a later code-1 load depends on that adapter existing.
        loadPage(0);
    }

    // Position 0 is the list header, so items start at 1
    final void openNews(int position){
        NewsListActivity_.createBuilder(this).typeCode(newsItems.get(position - 1).getTypeCode()).typeName(newsItems.get(position - 1).getTypeName()).start();
    }

    final void onBackClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
        }
    }

    final void loadPage(int requestCode) {
        // The dialog shown here is dismissed in both onResponse and onRequestFailed, whichever
        // comes back.
        progressDialog.show();
        new HttpRequest(
                "http://news-api.example/api/app/newsTypeList.ashx",
                RequestParams.buildListParams("ER28720650EF378", page),
                this,
                requestCode).execute();
    }

    @Override
    public final void onResponse(String response, int requestCode) {
        progressDialog.dismiss();
        // Codes other than 0 and 1 only dismiss the dialog and are otherwise ignored.
        switch (requestCode) {
            case 0:
                handleResponse(response, 0);
                break;
            case 1:
                handleResponse(response, 1);
                break;
        }
    }

    private void handleResponse(String data, int requestCode) {
        listView.setDoRefreshOnUIChanged(false);
        newsList = new Gson().fromJson(data, BaseNewsList.class);
        switch (requestCode) {
            case 0:
                // The list instance from this response becomes the adapter's backing list, so
                // later appends to newsItems show up after notifyDataSetChanged.
                newsItems = newsList.getList();
                adapter = new NewsTypeAdapter(this, newsItems);
                listView.setAdapter(adapter);
                listView.onRefreshComplete();
                break;
            case 1:
                // Appends in place to the list the adapter already holds, so the adapter is not
                // rebuilt.
                newsItems.addAll(newsList.getList());
                adapter.notifyDataSetChanged();
                listView.onLoadMoreComplete();
                break;
        }
        // A batch under 10 items is taken as the last page. For example, 7 items turn load-more
        // off and 10 keep it on.
        if (newsList.getList().size() < 10) {
            listView.setCanLoadMore(false);
        }else{
            listView.setCanLoadMore(true);
        }

    }

    @Override
    public final void onRequestFailed(int requestCode) {
        progressDialog.dismiss();
        // The request code is not checked, so both the refresh and the load-more indicators are
        // ended whichever one was pending.
        listView.setDoRefreshOnUIChanged(false);
        listView.onRefreshComplete();
        listView.onLoadMoreComplete();
    }
}
