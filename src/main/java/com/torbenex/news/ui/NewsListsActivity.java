/*
 * Shows a plain paged news list with pull-to-refresh and automatic load-more. initViews configures
 * the list and requests the first page with code 0. onResponse passes code 0 (replace all rows) or
 * code 1 (append rows) to handleNewsResponse. That method then enables load-more only when the
 * page held at least 10 items. A failed request only closes the dialog and the list's indicators.
 * A tapped row opens a link page or a news-details page, depending on the item's type.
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

public class NewsListsActivity extends FlingActivity implements ResponseCallback {

    /**
     * Category sent with every list request, filled from the "type" intent extra by
     * NewsListsActivity_.
     */
    String newsType;

    /**
     * Title-bar text, filled from the "title" intent extra.
     */
    String pageTitle;

    Button backButton;

    TextView titleView;

    SingleLayoutListView listView;

    /**
     * Latest parsed response. It is read again after the switch for the load-more decision.
     */
    private BaseNews newsResponse;
    private List<NewsInfo> newsList = new ArrayList<NewsInfo>();
    private NewsListAdapter adapter;
    private CustomProgressDialog progressDialog;

    /**
     * Page index sent with each request, together with newsType.
     */
    int pageNumber = 0;

    final void handleClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
        }

    }

    final void initViews() {

        progressDialog = CustomProgressDialog.createDialog(NewsListsActivity.this);
        // The progress dialog cannot be dismissed by a touch outside it, so it closes only in
        // onResponse or onRequestFailed.
        progressDialog.setCanceledOnTouchOutside(false);

        titleView.setText(pageTitle);

        // Load-more starts off and is switched on only by a response of 10 or more items.
        // Refresh-on-UI-change lasts only until the first response.
        listView.setCanLoadMore(false);
        listView.setCanRefresh(true);
        listView.setAutoLoadMore(true);
        listView.setMoveToFirstItemAfterRefresh(true);
        listView.setDoRefreshOnUIChanged(true);
        listView.setOnRefreshListener(new NewsListsRefreshListener(this));
        listView.setOnLoadListener(new NewsListsLoadMoreListener(this));

        // The first load uses code 0, so it takes the replace path.
        loadNewsPage(0);

    }

    /**
     * The request code comes back unchanged in the callback and selects replace (0) or append (1).
     */
    final void loadNewsPage(int requestCode) {
        progressDialog.show();
        new HttpRequest("http://news.example/api/app/newslist_v1.ashx",
                RequestParams.buildListParams(newsType, pageNumber), this, requestCode).execute();
    }

    private void handleNewsResponse(String response, int requestCode) {
        listView.setDoRefreshOnUIChanged(false);
        // The response body is parsed with Gson into BaseNews.
        newsResponse = new Gson().fromJson(response, BaseNews.class);
        switch (requestCode) {
            case 0:

                // newsList becomes the response's own list (a new empty one if it has none), and
                // later load-more pages are appended into it.
                newsList = newsResponse.getNewsList() != null ? newsResponse.getNewsList() : new ArrayList<NewsInfo>();
                // Each refresh builds a new adapter over the new list.
                adapter = new NewsListAdapter(NewsListsActivity.this, newsList);
                listView.setAdapter(adapter);

                listView.onRefreshComplete();
                break;
            case 1:
                // The append path relies on the adapter from an earlier code-0 response.
                if (newsResponse.getNewsList() != null) {
                    newsList.addAll(newsResponse.getNewsList());
                }
                adapter.notifyDataSetChanged();
                listView.onLoadMoreComplete();
                break;
        }
        // Example: 10 items keep load-more on, while 9 items or a missing list turn it off.
        if ((newsResponse.getNewsList() == null) || (newsResponse.getNewsList().size() < 10)) {
            listView.setCanLoadMore(false);
        } else {
            listView.setCanLoadMore(true);
        }
    }

    @Override
    public final void onRequestFailed(int requestCode) {
        progressDialog.dismiss();
        // The request code is not examined, so both indicators are closed after any failure.
        listView.setDoRefreshOnUIChanged(false);
        listView.onRefreshComplete();
        listView.onLoadMoreComplete();
    }

    @Override
    public final void onResponse(String response, int requestCode) {
        progressDialog.dismiss();
        // A code other than 0 or 1 only dismisses the dialog.
        switch (requestCode) {
            case 0:
                handleNewsResponse(response, 0);
                break;
            case 1:
                handleNewsResponse(response, 1);
                break;
        }
    }

    final void openNewsItem(int position) {
        // The position is shifted by 1, so position 1 maps to newsList[0]. Type 3 opens
        // DetailsActivity_ with the item's title and link URL. Any other type opens
        // NewsDetailsActivity_ with the NewsInfo.
        if ((newsList.get(position - 1)).getInforType() == 3) {// link item: open its URL
            DetailsActivity_.createBuilder(NewsListsActivity.this).title(newsList.get(position - 1).getTitle())
                    .url(newsList.get(position - 1).getLinkUrl()).start();
        } else {
            NewsDetailsActivity_
                    .createBuilder(NewsListsActivity.this)
                    .newsInfo(newsList.get(position - 1)).start();
        }

    }
}
