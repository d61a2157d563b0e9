/*
 * Paged news list with a picture-gallery header. initView builds the header gallery, sets up
 * pull-to-refresh and load-more, and calls loadNews(0). loadNews requests one page for typeId and
 * pageIndex and uses its flag as the request tag. handleNewsResponse handles each reply: tag 0
 * rebuilds everything, putting up to the first five items in the gallery and the rest in the list,
 * while tag 1 appends a page to the existing list.
 */
package com.torbenex.news.fragment;

import android.graphics.Color;
import android.view.View;

import com.google.gson.Gson;
import com.torbenex.news.BaseFragment;
import com.torbenex.news.R;
import com.torbenex.news.adapter.NewsListAdapter;
import com.torbenex.news.bean.BaseNews;
import com.torbenex.news.bean.NewsInfo;
import com.torbenex.news.net.HttpRequest;
import com.torbenex.news.net.RequestParams;
import com.torbenex.news.net.ResponseCallback;
import com.torbenex.news.ui.DetailsActivity_;
import com.torbenex.news.ui.NewsDetailsActivity_;
import com.torbenex.news.views.CustomProgressDialog;
import com.torbenex.news.views.SingleLayoutListView;
import com.torbenex.news.views.TextGallery;

import java.util.ArrayList;
import java.util.List;

// 新闻列表fragment
public class FragmentNews extends BaseFragment implements ResponseCallback {
	private BaseNews newsData;
	List<NewsInfo> newsList = new ArrayList<NewsInfo>();
	List<NewsInfo> topNewsList = new ArrayList<NewsInfo>();
	private NewsListAdapter newsAdapter;
	int pageIndex = 0;// 记录页码
	private CustomProgressDialog progressDialog;
	private View headerView;
	private TextGallery headerGallery;
	int typeId;
	SingleLayoutListView listView;

	private void handleNewsResponse(String response, int flag) {
		listView.setDoRefreshOnUIChanged(false);
		newsData = new Gson().fromJson(response, BaseNews.class);

		switch (flag) {
		case 0:
			// 前5条放入图集，没有数据时移除headerView，有数据时再加回
			listView.removeHeaderView(headerView);
			listView.addHeaderView(headerView);
			// Example: 12 items give 5 gallery entries and 7 list rows. Five or fewer items all go
			// to the gallery and leave the list empty, and zero items remove the header.
			if (newsData.getNewsList().size() > 5) {
				topNewsList = new ArrayList<NewsInfo>(newsData.getNewsList().subList(0, 5));
				newsList = new ArrayList<NewsInfo>(newsData.getNewsList().subList(5,
						newsData.getNewsList().size()));// 把剩余的放到新闻list
			} else {
				newsList = new ArrayList<NewsInfo>();
				if (newsData.getNewsList().size() > 0) {
					topNewsList = newsData.getNewsList();
				} else {
					topNewsList = newsData.getNewsList();
					listView.removeHeaderView(headerView);
				}
			}
			// A new adapter is built over the new list; tag 1 later appends into this same list
			// and adapter.
			newsAdapter = new NewsListAdapter(getActivity(), newsList);
			listView.setAdapter(newsAdapter);
			listView.onRefreshComplete();
			// 加载图集

			headerGallery.clear();
			for (int i = 0; i < topNewsList.size(); i++) {
				headerGallery
						.addElement(
								topNewsList.get(i).getTitle(),
								i,
								RequestParams.buildImageUrl(topNewsList.get(i)
										.getPic(), 2));
			}
			break;
		case 1:
			// Relies on the newsList and newsAdapter created by an earlier tag-0 reply.
			newsList.addAll(newsData.getNewsList());
			newsAdapter.notifyDataSetChanged();
			listView.onLoadMoreComplete();
			break;
		default:
			break;
		}
		// For example, a 7-item page turns load-more off, and a 10-item page keeps it on.
		if (newsData.getNewsList().size() < 10) { // 判断是否有下一页
			listView.setCanLoadMore(false);
		} else {
			listView.setCanLoadMore(true);
		}
	}

	final void loadNews(int flag) {
		progressDialog.show();
		new HttpRequest("http://portal.example/api/app/newslist_v1.ashx", RequestParams.buildListParams(typeId, pageIndex), this, flag).execute();
	}

	final void initView() {
		progressDialog = CustomProgressDialog.createDialog(getActivity());
		progressDialog.setCanceledOnTouchOutside(false);

		headerView = getActivity().getLayoutInflater().inflate(
				R.layout.news_titles_img, null);
		// 初始化图集
		headerGallery = (TextGallery) headerView
				.findViewById(R.id.headGallery);
		headerGallery.setSwitchDelat(4000);
		headerGallery.setTextBGColor(Color.argb(128, 0, 0, 0));
		headerGallery.setTextBGLineColor(Color.GRAY);
		headerGallery.setTextColor(Color.WHITE);
		headerGallery.setTextSize(12);
		headerGallery.setTextPadding(12);
		headerGallery.startSwitch();
		listView.addHeaderView(headerView);
		headerGallery.setOnItemClickListener(new NewsItemClickListener(this));

		// Load-more stays off until a reply shows a full page.
		listView.setCanLoadMore(false);
		listView.setCanRefresh(true);
		listView.setAutoLoadMore(true);
		listView.setMoveToFirstItemAfterRefresh(true);
		listView.setDoRefreshOnUIChanged(true);
		listView.setOnRefreshListener(new NewsRefreshListener(this));
		listView.setOnLoadListener(new NewsLoadMoreListener(this));
		loadNews(0);
	}

	@Override
	public final void onRequestFailed(int requestFlag) {
		// The tag is not checked here, so a failure ends both the refresh indicator and the
		// load-more indicator.
		progressDialog.dismiss();
		listView.setDoRefreshOnUIChanged(false);
		listView.onRefreshComplete();
		listView.onLoadMoreComplete();
	}

	@Override
	public final void onResponse(String response, int requestFlag) {
		progressDialog.dismiss();
		switch (requestFlag) {
		case 0:
			handleNewsResponse(response, 0);
			break;
		case 1:
			handleNewsResponse(response, 1);
			break;

		default:
			break;
		}
	}

	final void onItemClick(int position) {
		// List positions are offset by 2 from newsList indices, so position 2 maps to the first
		// row and position 5 to index 3. Info type 3 opens the item's link in DetailsActivity_;
		// any other type opens NewsDetailsActivity_ with the whole item.
		if (newsList.get(position - 2).getInforType() == 3) {
			DetailsActivity_.createBuilder(this)
					.title(newsList.get(position - 2).getTitle())
					.url(newsList.get(position - 2).getLinkUrl()).start();
		} else {
			NewsDetailsActivity_.createBuilder(getActivity()).newsInfo(newsList.get(position - 2))
					.start();
		}
	}
}
