/*
 * Shows a pull-to-refresh list of one news type, with the first item of each refresh drawn as a
 * header image above the rows. loadPage sends the type and page to the server with a method code,
 * 0 for refresh and 1 for load more. onResponse passes that same code to parseNewsList, which
 * rebuilds or extends newsList and the adapter. A row click calls openNewsDetail, which opens a
 * web page screen for link items and the news details screen otherwise. type and title must be set
 * from the launch extras before initViews runs.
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

public class NewsListActivity extends FlingActivity implements
		ResponseCallback {

	TextView titleView;
	Button backButton;
	SingleLayoutListView listView;

	private CustomProgressDialog progressDialog;
	private BaseNews baseNews;
	NewsInfo headerNews;
	private NewsListAdapter adapter;
	private ImageLoader imageLoader;
	private View headerView;
	private NetworkImageView headerImage;
	private ImageView headerVideoIcon;

	// 网络请求要用的参数
	String type;
	String title;

	/**
	 * The header is added before any adapter is set, and the first refresh starts at the end with
	 * loadPage(0).
	 */
	final void initViews() {

		imageLoader = new ImageLoader(BaseApplication.getInstance()
				.getRequestQueue(), BitmapCache.getInstance());

		progressDialog = CustomProgressDialog.createDialog(this);
		progressDialog.setCanceledOnTouchOutside(false);

		titleView.setText(title);

		// 添加顶部头条新闻 Start
		headerView = getLayoutInflater().inflate(R.layout.news_image_title,
				null);
		headerImage = (NetworkImageView) headerView.findViewById(R.id.newsImg);
		headerVideoIcon = (ImageView) headerView.findViewById(R.id.videoImg);
		listView.addHeaderView(headerView);
		headerImage.setOnClickListener(new NewsListDetailsClickListener(this));
		// 添加顶部头条新闻 End

		listView.setCanLoadMore(false);
		// Load more starts off; parseNewsList turns it on once a reply holds enough items.
		listView.setCanRefresh(true);
		listView.setAutoLoadMore(true);
		listView.setMoveToFirstItemAfterRefresh(true);
		listView.setDoRefreshOnUIChanged(true);

		listView.setOnRefreshListener(new NewsListRefreshListener(this));
		listView.setOnLoadListener(new NewsListLoadMoreListener(this));

		loadPage(0);

	}

	/**
	 * Method 0 (refresh) replaces the header and list. Method 1 (load more) appends to newsList.
	 * On a refresh with a null or empty list, the header is removed and newsList emptied.
	 */
	private void parseNewsList(String responseStr,int method) {
		// Cleared on every parsed reply, and in onRequestFailed as well.
		listView.setDoRefreshOnUIChanged(false);
		baseNews = (new Gson()).fromJson(responseStr, BaseNews.class);
		switch (method) {
		case 0: // 刷新加载
			if (baseNews.getNewsList() != null
					&& baseNews.getNewsList().size() > 0) {
				listView.removeHeaderView(headerView);
				listView.addHeaderView(headerView);
				// Item 0 becomes the header and the rest become rows: a reply of 11 items gives
				// one header and 10 rows.
				headerNews = baseNews.getNewsList().get(0);
				headerImage
						.setImageUrl(
								RequestParams.buildImageUrl(
										headerNews.getPic(), 2),
								imageLoader);
				// 显示视频图标
				if (headerNews.getInforType() == 2) {
					headerVideoIcon.setVisibility(View.VISIBLE);
				} else {
					headerVideoIcon.setVisibility(View.GONE);
				}

				// 重新添加头条视图
				listView.removeHeaderView(headerView);
				listView.addHeaderView(headerView);

				// subList gives a view over the parsed list, so later load-more appends to
				// newsList go into that list through the view.
				newsList = baseNews.getNewsList().subList(1,
						baseNews.getNewsList().size());

			} else {
				listView.removeHeaderView(headerView);
				headerNews = null;
				newsList = new ArrayList<NewsInfo>();
			}

			// A fresh adapter is made only on refresh; load more reuses it and only signals a data
			// change.
			adapter = new NewsListAdapter(this, newsList);
			listView.setAdapter(adapter);
			listView.onRefreshComplete();

			break;
		case 1: // 加载更多
			if (baseNews.getNewsList() != null) {
				newsList.addAll(baseNews.getNewsList());
			}
			adapter.notifyDataSetChanged();
			listView.onLoadMoreComplete();
			break;
		default:
			break;
		}
		// The threshold counts the latest reply, not the whole list. A reply of 10 or more items
		// turns load more on, and a load-more reply of 7 turns it off.
		if (baseNews.getNewsList() != null
				&& baseNews.getNewsList().size() >= 10)
			listView.setCanLoadMore(true);
		else {
			listView.setCanLoadMore(false);
		}
	}

	/**
	 * Shows the blocking dialog before the request; onResponse and onRequestFailed both dismiss
	 * it. The method code travels with the request and comes back to the callback unchanged.
	 */
	final void loadPage(int method) {
		progressDialog.show();
		new HttpRequest("http://app.news.example/api/app/newslist_v1.ashx",
				RequestParams.buildListParams(type, page), this, method).execute();
	}

	final void handleClick(View view) {
		switch (view.getId()) {
		case R.id.backBtn:
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * position is the clicked row, and 2 is subtracted to index newsList, e.g. position 2 maps
	 * to newsList[0]. Positions below 2 would throw.
	 */
	final void openNewsDetail(int position) {
		// Type 3 items open a page screen with the item's title and link URL; all other types pass
		// the whole item to the details screen.
		if (newsList.get(position - 2).getInforType() == 3) {
			DetailsActivity_.createBuilder(this).title(newsList.get(position - 2).getTitle())
					.url(newsList.get(position - 2).getLinkUrl()).start();
		} else {
			NewsDetailsActivity_.createBuilder(this).newsInfo(newsList.get(position - 2)).start();
		}
	}

	/**
	 * Page number that loadPage sends with each list request.
	 */
	int page = 0;

	@Override
	public void onResponse(String responseStr, int method) {
		progressDialog.dismiss();
		switch (method) {
		case 0:
			parseNewsList(responseStr,0);
			break;
		case 1:
			parseNewsList(responseStr,1);
			break;
		default:
			break;
		}
	}

	@Override
	public void onRequestFailed(int method) {
		// Ends both the refresh and the load-more states, since the failed request could have been
		// either.
		progressDialog.dismiss();
		listView.setDoRefreshOnUIChanged(false);
		listView.onRefreshComplete();
		listView.onLoadMoreComplete();
	}

	/**
	 * Starts empty; a refresh replaces it and a load more appends to it.
	 */
	private List<NewsInfo> newsList = new ArrayList<NewsInfo>();

}
