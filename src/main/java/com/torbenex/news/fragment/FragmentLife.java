/*
 * Screen of service tiles. handleClick maps the tapped tile's id to one action: a travel-query
 * action sheet, a fixed web page shown in DetailsActivity_, or a news list in NewsListsActivity_
 * with a fixed type code.
 */
package com.torbenex.news.fragment;

import android.view.View;
import android.widget.ImageView;

import com.torbenex.news.BaseFragment;
import com.torbenex.news.R;
import com.torbenex.news.ui.BusQueryListener;
import com.torbenex.news.ui.DetailsActivity_;
import com.torbenex.news.ui.FlightQueryListener;
import com.torbenex.news.ui.NewsListsActivity_;
import com.torbenex.news.ui.TrainQueryListener;
import com.torbenex.news.views.ActionSheetDialog;
import com.torbenex.news.views.ActionSheetDialog.SheetItemColor;

public class FragmentLife extends BaseFragment {
	ImageView zcrfcIcon;
	ImageView hatIcon;
	ImageView ggl;
	ImageView clwzIcon;
	ImageView cxcxIcon;
	ImageView lyjdIcon;
	ImageView wysjmIcon;
	ImageView xmtywIcon;

	static void init() {

	}

	/**
	 * The five tiles with listeners act as the life screen's tiles do.
	 */
	final void handleClick(View v) {
		// Any other id matches no case and does nothing.
		switch (v.getId()) {
		case R.id.cxcx:
			// Back presses and outside taps do not close the sheet. Each of its three items gets a
			// listener built from the host activity.
			new ActionSheetDialog(getActivity()).builder().setTitle("出行查询")
					.setCancelable(false).setCanceledOnTouchOutside(false)
					.addSheetItem("飞机查询", SheetItemColor.Blue, new FlightQueryListener(getActivity()))
					.addSheetItem("大巴", SheetItemColor.Blue, new BusQueryListener(getActivity()))
					.addSheetItem("火车", SheetItemColor.Blue, new TrainQueryListener(getActivity())).show();
			break;
		case R.id.clwz:
			DetailsActivity_.createBuilder(getActivity()).url("http://cgs.qdpolice.gov.cn:9080/wsgg/jdccx.do").title("车辆违章").start();
			break;
		case R.id.ggl:
			// The two list tiles open the same list screen and differ only in title and type code.
			NewsListsActivity_.intentBuilder(getActivity()).title("公告栏").typeCode("ER40232980EZ344").start();
			break;
		case R.id.zcrfc:
			NewsListsActivity_.intentBuilder(getActivity()).typeCode("ER50630960EZ234").title("主持人风采").start();
			break;
		case R.id.hat:
			DetailsActivity_.createBuilder(getActivity()).url("http://deals.portal.example/").title("海岸团").start();
			break;
		}
	}
}
