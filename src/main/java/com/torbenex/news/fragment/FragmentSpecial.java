/*
 * Fills a grid from a JSON list parsed with the type from SpecialTypeToken, and maps taps on the
 * grid's six positions to screens. Positions 0 and 5 open the details page of the first and second
 * fetched items, and positions 1 to 4 open a news list for a fixed type code and title. A failed
 * request still sets an adapter, built on whatever news holds at that moment.
 */
package com.torbenex.news.fragment;

import android.widget.GridView;

import com.google.gson.Gson;
import com.torbenex.news.BaseFragment;
import com.torbenex.news.adapter.SpecialAdapter;
import com.torbenex.news.bean.HomeNews;
import com.torbenex.news.net.RequestParams;
import com.torbenex.news.net.ResponseCallback;
import com.torbenex.news.ui.DetailsActivity_;
import com.torbenex.news.ui.NewsListsActivity_;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FragmentSpecial extends BaseFragment implements ResponseCallback {
    private SpecialAdapter adapter;
    /**
     * Starts as an empty list, so a failure before any response still yields an adapter, just one
     * with no items.
     */
    private List<HomeNews> news = new ArrayList<HomeNews>();
    private Type listType = new SpecialTypeToken(this).getType();
    GridView gridView;

    final void onSpecialAction(int position) {
        switch (position) {
            case 0:
                // news can be null after parsing, so both null and empty are checked before index
                // 0 is read.
                if (news != null && news.size() > 0)
                    DetailsActivity_
                            .createBuilder(getActivity())
                            .url(RequestParams.detailsUrl(news.get(0).getId()))
                            .start();
                break;
            case 1:
                NewsListsActivity_.intentBuilder(getActivity())
                        .typeCode("ER04213770EZ030").title("党建视点").start();
                break;
            case 2:
                NewsListsActivity_.intentBuilder(getActivity())
                        .typeCode("ER54810770ZN995").title("党旗飘飘").start();
                break;
            case 3:
                NewsListsActivity_.intentBuilder(getActivity())
                        .typeCode("ER54715740ZN147").title("创业致富").start();
                break;
            case 4:
                NewsListsActivity_.intentBuilder(getActivity())
                        .typeCode("ER54513740ZN567").title("读书").start();
                break;
            case 5:
                // Needs at least two items because it reads index 1; with a single item this tap
                // does nothing.
                if (news != null && news.size() > 1)
                    DetailsActivity_
                            .createBuilder(getActivity())
                            .url(RequestParams.detailsUrl(news.get(1).getId()))
                            .start();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onRequestFailed(int requestid) {
        adapter = new SpecialAdapter(getActivity(), news);
        gridView.setAdapter(adapter);
    }

    @Override
    public final void onResponse(String json, int requestCode) {
        // The whole list is replaced on each response, and requestCode is not checked.
        news = new Gson().fromJson(json, listType);
        adapter = new SpecialAdapter(getActivity(), news);
        gridView.setAdapter(adapter);
    }
}
