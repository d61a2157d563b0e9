/*
 * Shows a paged news list whose first item is moved into an image header above the rows. initViews
 * sets up the list and requests the first page. Each response comes back through onResponse with
 * request code 0 or 1. Code 0 replaces the header and the rows, and code 1 appends rows. Both
 * paths end by enabling load-more only when the page held at least 10 items. Failures only close
 * the progress dialog and any open refresh or load-more indicator. A tapped row opens either a
 * link page or a news-details page, depending on the item's type.
 */
package com.torbenex.news.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.google.gson.Gson;
import com.torbenex.news.BaseApplication;
import com.torbenex.news.FlingActivity;
import com.torbenex.news.R;
import com.torbenex.news.adapter.NewsListAdapter;
import com.torbenex.news.bean.BaseNews;
import com.torbenex.news.bean.NewsInfo;
import com.torbenex.news.net.HttpRequest;
import com.torbenex.news.net.RequestParams;
import com.torbenex.news.net.ResponseCallback;
import com.torbenex.news.utils.BitmapCache;
import com.torbenex.news.views.CustomProgressDialog;
import com.torbenex.news.views.SingleLayoutListView;

import java.util.ArrayList;
import java.util.List;

public class NewsListCSActivity extends FlingActivity implements ResponseCallback {

    /**
     * Category sent with every list request. NewsListCSActivity_ fills it from the "type" intent
     * extra before initViews runs.
     */
    String newsType;

    /**
     * Text for the title bar, filled from the "title" intent extra.
     */
    String pageTitle;

    Button backButton;

    TextView titleView;

    SingleLayoutListView listView;

    /**
     * Latest parsed response. handleNewsResponse reads its list again after the switch to decide
     * whether load-more is enabled.
     */
    private BaseNews newsResponse;
    private List<NewsInfo> newsList = new ArrayList<NewsInfo>();
    private NewsListAdapter adapter;
    private View headerView;
    private NetworkImageView headerImage;
    /**
     * First item of the latest non-empty refresh, shown in the image header. It is null after a
     * refresh that returned nothing.
     */
    NewsInfo headerNews;
    private ImageLoader imageLoader;
    private ImageView videoIcon;
    private CustomProgressDialog progressDialog;

    /**
     * Page index sent with each list request, together with newsType.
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

        // Header images are loaded through the application's shared request queue and the
        // BitmapCache singleton.
        imageLoader = new ImageLoader(BaseApplication.getInstance().getRequestQueue(), BitmapCache.getInstance());

        progressDialog = CustomProgressDialog.createDialog(NewsListCSActivity.this);
        progressDialog.setCanceledOnTouchOutside(false);

        titleView.setText(pageTitle);

        // The header is inflated without a parent and added before any adapter is set, which older
        // ListView versions require for header views.
        headerView = getLayoutInflater().inflate(R.layout.news_image_title, null);
        headerImage = (NetworkImageView) headerView.findViewById(R.id.newsImg);
        videoIcon = (ImageView) headerView.findViewById(R.id.videoImg);
        listView.addHeaderView(headerView);

        headerImage.setOnClickListener(new NewsListCSDetailsClickListener(this));

        // Load-more stays off until a response brings at least 10 items. Refresh-on-UI-change
        // stays on only until the first response, which switches it off.
        listView.setCanLoadMore(false);
        listView.setCanRefresh(true);
        listView.setAutoLoadMore(true);
        listView.setMoveToFirstItemAfterRefresh(true);
        listView.setDoRefreshOnUIChanged(true);
        listView.setOnRefreshListener(new NewsListCSRefreshListener(this));
        listView.setOnLoadListener(new NewsListCSLoadMoreListener(this));

        // The first load uses code 0, so its result goes through the replace path.
        loadNewsPage(0);

    }

    /**
     * The request code is passed back unchanged to onResponse or onRequestFailed. There it selects
     * replace (0) or append (1).
     */
    final void loadNewsPage(int requestCode) {
        progressDialog.show();
        new HttpRequest("http://news.example/api/app/newslist_v1.ashx",
                RequestParams.buildListParams(newsType, pageNumber), this, requestCode).execute();
    }

    private void handleNewsResponse(String response, int requestCode) {
        listView.setDoRefreshOnUIChanged(false);
        // Parsing is done with Gson. The error path is never reached here, because parsing happens
        // only for a successful response.
        newsResponse = new Gson().fromJson(response, BaseNews.class);
        switch (requestCode) {
            case 0:
                // Example: a page of 10 items puts item 0 in the header and items 1 to 9 in the
                // rows.
                if ((newsResponse.getNewsList() != null) && (newsResponse.getNewsList().size() > 0)) {
                    listView.removeHeaderView(headerView);

                    listView.addHeaderView(headerView);
                    // the first item is shown in the image header
                    headerNews = newsResponse.getNewsList().get(0);
                    headerImage.setImageUrl(RequestParams.buildImageUrl(headerNews.getPic(), 2), imageLoader);
                    if (headerNews.getInforType() == 2) {
                        videoIcon.setVisibility(View.VISIBLE);
                    } else {
                        videoIcon.setVisibility(View.GONE);
                    }
                    listView.removeHeaderView(headerView);
                    listView.addHeaderView(headerView);

                    // subList returns a view backed by the response's list, so a later append with
                    // addAll adds into that list.
                    newsList = newsResponse.getNewsList().subList(1, newsResponse.getNewsList().size());

                } else {
                    // On an empty or null page the header and the rows are cleared.
                    listView.removeHeaderView(headerView);
                    headerNews = null;
                    newsList = new ArrayList<NewsInfo>();
                }

                // Each refresh builds a new adapter over the new list, rather than notifying the
                // old one.
                adapter = new NewsListAdapter(NewsListCSActivity.this, newsList);
                listView.setAdapter(adapter);
                listView.onRefreshComplete();
                break;
            case 1:
                // The append path uses the adapter created by the last code-0 response, so it
                // relies on a refresh having been handled first.
                if (newsResponse.getNewsList() != null) {
                    newsList.addAll(newsResponse.getNewsList());
                }
                adapter.notifyDataSetChanged();
                listView.onLoadMoreComplete();
                break;
        }
        // The threshold counts the whole response, including the item moved to the header.
        // Example: 10 items give 9 rows and leave load-more on, while 9 items give 8 rows and turn
        // it off.
        if ((newsResponse.getNewsList() == null) || (newsResponse.getNewsList().size() < 10)) {
            listView.setCanLoadMore(false);
        } else {
            listView.setCanLoadMore(true);
        }
    }

    @Override
    public final void onRequestFailed(int requestCode) {
        progressDialog.dismiss();
        // The request code is not checked here, so both the refresh and the load-more indicators
        // are closed whichever request failed.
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
        // The position is shifted by 2, where NewsListsActivity, which has no image header, shifts
        // by 1. So position 2 maps to newsList[0]. Type 3 opens DetailsActivity_ with the item's
        // title and link URL, and any other type opens NewsDetailsActivity_ with the whole
        // NewsInfo.
        if ((newsList.get(position - 2)).getInforType() == 3) {// link item: open its URL
            DetailsActivity_.createBuilder(NewsListCSActivity.this).title(newsList.get(position - 2).getTitle())
                    .url(newsList.get(position - 2).getLinkUrl()).start();
        } else {
            NewsDetailsActivity_
                    .createBuilder(NewsListCSActivity.this)
                    .newsInfo(newsList.get(position - 2)).start();
        }

    }
}
