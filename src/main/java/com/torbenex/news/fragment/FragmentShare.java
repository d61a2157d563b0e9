/*
 * Shows a paged grid of shared items with pull-to-refresh. initView sets up the dialog and pull
 * labels, shows the dialog and fires the first request with code 0, while refresh and item taps
 * are handed to listener classes. A code 0 response replaces the grid's data and adapter, and a
 * code 1 response appends to the existing list. The size of each returned page decides whether
 * pulling up for more stays enabled.
 */
package com.torbenex.news.fragment;

import android.support.v4.app.Fragment;
import android.widget.GridView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.torbenex.news.adapter.ShareAdapter;
import com.torbenex.news.bean.ShareBase;
import com.torbenex.news.net.HttpRequest;
import com.torbenex.news.net.RequestParams;
import com.torbenex.news.net.ResponseCallback;
import com.torbenex.news.views.CustomProgressDialog;

public class FragmentShare extends Fragment implements ResponseCallback {
    PullToRefreshGridView listView;
    private ShareAdapter adapter;
    private GridView gridView;
    /**
     * Page index sent with each request; nothing in this class changes it.
     */
    int page = 0;
    private CustomProgressDialog progressDialog;
    private int pageSize = 20;
    private ShareBase shareBase;

    /**
     * requestCode comes back unchanged in onResponse and selects replace (0) or append (1).
     */
    final void loadShareList(int requestCode) {
        new HttpRequest(
                "http://news.example/api/app/ShareInforList.ashx", RequestParams.shareListParams(page, pageSize),
                this, requestCode).execute();
    }

    private void handleShareResponse(String json, int requestCode) {
        ShareBase base = (new Gson()).fromJson(json, ShareBase.class);
        switch (requestCode) {
            case 0:
                shareBase = base;
                adapter = new ShareAdapter(shareBase, getActivity());
                gridView.setAdapter(adapter);
                listView.onRefreshComplete();
                break;
            case 1:
                // Appending relies on a code 0 response having already set shareBase and adapter.
                shareBase.getNewsList().addAll(base.getNewsList());
                adapter.notifyDataSetChanged();
                listView.onRefreshComplete();
                break;
        }
        // A page of fewer than 10 items marks the end, so only pull-down remains: 8 items gives
        // PULL_FROM_START, while 20 gives BOTH.
        if (base.getNewsList().size() < 10) {
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            listView.setMode(PullToRefreshBase.Mode.BOTH);
        }
    }

    final void initView() {
        progressDialog = CustomProgressDialog.createDialog(getActivity());
        progressDialog.setCanceledOnTouchOutside(false);
        gridView = listView.getRefreshableView();
        // Separate labels are set for pulling down from the top and pulling up from the bottom.
        listView.setPullLabel("下拉刷新",
                PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setPullLabel("上拉更多",
                PullToRefreshBase.Mode.PULL_UP_TO_REFRESH);
        listView.setOnRefreshListener(new ShareRefreshListener(this));
        gridView.setOnItemClickListener(new ShareItemClickListener(this));
        progressDialog.show();
        loadShareList(0);
    }

    @Override
    public final void onRequestFailed(int requestid) {
        // The refresh state is also ended on failure so the grid does not stay in its refreshing
        // state.
        progressDialog.dismiss();
        listView.onRefreshComplete();
    }

    @Override
    public final void onResponse(String json, int requestCode) {
        // Dismissed for any request code; only codes 0 and 1 are parsed.
        progressDialog.dismiss();
        switch (requestCode) {
            case 0:
                handleShareResponse(json, requestCode);
                break;
            case 1:
                handleShareResponse(json, requestCode);
                break;
        }
    }

}
