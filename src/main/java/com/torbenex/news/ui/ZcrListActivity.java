/*
 * Shows a paged list of news items of one type under a title, with pull-to-refresh and load-more.
 * ZcrListActivity_ fills type and title from the intent extras before init runs. init configures
 * the list and requests page data, using type as the list key. Responses tagged 0 replace the list
 * and adapter, and responses tagged 1 append to them. Each batch's size decides whether more can
 * be loaded, and clicks open the details of the chosen item.
 */
package com.torbenex.news.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.torbenex.news.FlingActivity;
import com.torbenex.news.R;
import com.torbenex.news.adapter.NewsListAdapter;
import com.torbenex.news.bean.BaseNews;
import com.torbenex.news.bean.NewsInfo;
import com.torbenex.news.net.HttpRequest;
import com.torbenex.news.net.RequestParams;
import com.torbenex.news.net.ResponseCallback;
import com.torbenex.news.views.CustomProgressDialog;
import com.torbenex.news.views.SingleLayoutListView;

import java.util.ArrayList;
import java.util.List;

public class ZcrListActivity
        extends FlingActivity
        implements ResponseCallback {

    /**
     * type is sent as the list key in every request and title is shown in titleView; both come
     * from the intent extras.
     */
    String type;
    String title;

    SingleLayoutListView listView;
    TextView titleView;
    Button backButton;

    private List<NewsInfo> newsItems = new ArrayList<>();
    private CustomProgressDialog progressDialog;
    private BaseNews news;
    int page = 0;

    private NewsListAdapter adapter;

    /**
     * Load-more starts disabled until the first response shows whether a full batch exists.
     */
    final void init() {
        progressDialog = CustomProgressDialog.createDialog(this);
        titleView.setText(title);
        listView.setCanLoadMore(false);
        listView.setCanRefresh(true);
        listView.setAutoLoadMore(true);
        listView.setMoveToFirstItemAfterRefresh(true);
        listView.setDoRefreshOnUIChanged(true);
        listView.setOnRefreshListener(new ZcrRefreshListener(this));

        listView.setOnLoadListener(new ZcrLoadListener(this));
        loadPage(0);
    }

    // Position 0 is the list header, so items start at 1
    final void onItemClick(int position) {
        // Items whose inforType is 3 ignore clicks and open nothing.
        if (newsItems.get(position - 1).getInforType() != 3) {
            NewsDetailsActivity_.createBuilder(this).newsInfo(newsItems.get(position - 1)).start();
        }
    }

    final void onBackClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
        }
    }

    final void loadPage(int requestCode) {
        // The dialog shown here is closed by onResponse or by onRequestFailed.
        progressDialog.show();
        new HttpRequest(
                "http://news-api.example/api/app/newslist_v1.ashx",
                RequestParams.buildListParams(this.type, page),
                this,
                requestCode).execute();
    }

    @Override
    public final void onResponse(String response, int requestCode) {
        progressDialog.dismiss();
        // Any code other than 0 or 1 only closes the dialog.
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
        news = new Gson().fromJson(data, BaseNews.class);
        switch (requestCode) {
            case 0:
                // A missing list becomes an empty list, so later appends and the adapter always
                // have a list to work on.
                newsItems = news.getNewsList() != null ? news.getNewsList() : new ArrayList<NewsInfo>();
                adapter = new NewsListAdapter(this, newsItems);
                listView.setAdapter(adapter);
                listView.onRefreshComplete();
                break;
            case 1:
                // A null batch appends nothing, but the adapter is still notified and the
                // load-more indicator is still ended.
                if (news.getNewsList() != null) {
                    newsItems.addAll(news.getNewsList());
                }
                // Needs the adapter created by an earlier code-0 response.
                adapter.notifyDataSetChanged();
                listView.onLoadMoreComplete();
                break;
        }
        // A null batch or one with fewer than 10 items counts as the last page. For example, 10
        // items keep load-more on and 9 turn it off.
        if (this.news.getNewsList() != null && this.news.getNewsList().size() >= 10) {
            listView.setCanLoadMore(true);
        }else{
            listView.setCanLoadMore(false);
        }

    }

    @Override
    public final void onRequestFailed(int requestCode) {
        progressDialog.dismiss();
        // Both completion calls run whatever the request code, so whichever indicator was showing
        // gets cleared.
        listView.setDoRefreshOnUIChanged(false);
        listView.onRefreshComplete();
        listView.onLoadMoreComplete();
    }

}
