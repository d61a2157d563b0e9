/*
 * Hub screen. onClick routes each tapped tile to another screen: web pages open through
 * DetailsActivity_, news lists open by type code, the show and travel tiles start their own
 * screens, and one tile opens an action sheet of travel queries. onResponse fills the banner
 * gallery from a JSON list of HomeNews. LifeActivity_ binds the views and sends the request with
 * code 0, which is the only code onResponse handles.
 */
package com.torbenex.news.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.torbenex.news.FlingActivity;
import com.torbenex.news.R;
import com.torbenex.news.bean.HomeNews;
import com.torbenex.news.net.RequestParams;
import com.torbenex.news.net.ResponseCallback;
import com.torbenex.news.utils.ToastUtil;
import com.torbenex.news.views.ActionSheetDialog;
import com.torbenex.news.views.ActionSheetDialog.SheetItemColor;
import com.torbenex.news.views.TextGallery;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LifeActivity extends FlingActivity implements ResponseCallback{

    Button backButton;

    ImageView zcrfcImage;
    ImageView hatImage;

    ImageView gonggaoImage;
    
	TextGallery gallery;
    
	ImageView clwzImage;
	
    ImageView cxcxImage;
    
    ImageView lyjdImage;
    
    ImageView wysjmImage;
    
    ImageView xmtywImage;
    
    String[] optionNames;
    
    // Right fling does nothing on this screen.
    @Override
	public void rightFling() {
	}
    
    final void onClick(View v) {
    	switch(v.getId()){
    	case R.id.wysjm:
    		ShowActivity_.intent(this).start();
    		break;
    	case R.id.lyjd:
    		TravelActivity_.intentBuilder(this).start();
    		break;
    	case R.id.cxcx:
    		// The sheet gets three entries, each with its own listener that takes this activity.
    		// Both cancel and cancel-on-outside-touch are set to false before show.
    		new ActionSheetDialog(this).builder().setTitle("出行查询")
			.setCancelable(false).setCanceledOnTouchOutside(false)
    		.addSheetItem("飞机查询", SheetItemColor.Blue,
			new FlightQueryListener(this)).addSheetItem("大巴",
			SheetItemColor.Blue, new BusQueryListener(this))
			.addSheetItem("火车", SheetItemColor.Blue,
					new TrainQueryListener(this)).show();
    		break;
    	case R.id.clwz://车辆违章
    		DetailsActivity_.createBuilder(this).url("http://cgs.qdpolice.gov.cn:9080/wsgg/jdccx.do").title("车辆违章").start();
    		break;
    	case R.id.ggl:
    		// A news list is opened with a title and a fixed type code, which it is handed through
    		// the builder.
    		NewsListsActivity_.intentBuilder(this).title("公告栏").typeCode("ER40232980EZ344").start();
    		break;
    	case R.id.zcrfc:
    		NewsListsActivity_.intentBuilder(this).typeCode("ER50630960EZ234").title("主持人风采").start();
    		break;
    	case R.id.hat:
    		DetailsActivity_.createBuilder(this).url("http://deals.portal.example/").title("海岸团").start();
    		break;
    	case R.id.backBtn:
    		finish();
    		break;
    	}
    }
	
	/**
	 * Gson needs this runtime Type to build the generic List of HomeNews that homeNewsList holds.
	 */
	private Type homeNewsType =new HomeNewsTypeToken(this).getType();
    
	List<HomeNews> homeNewsList = new ArrayList<HomeNews>();
    @Override
	public void onResponse(String response, int requestCode) {
		switch(requestCode){
		case 0:
			// Each response replaces the whole list, and the gallery is cleared first, so repeated
			// responses never stack. Every item is added with empty text, its index and an image
			// URL built from its pic field. For example, three items become gallery elements 0, 1
			// and 2.
			homeNewsList  = new Gson().fromJson(response, homeNewsType);
    		gallery.clear();
    		for(int i =0; i<homeNewsList.size();i++){
    			gallery.addElement("", i, RequestParams.buildImageUrl(homeNewsList.get(i).getPic(), 2));
    		}
			break;
		}
	}
	
	@Override
	public void onRequestFailed(int requestCode) {
		// A failure only shows a toast; the gallery keeps whatever it last held.
		ToastUtil.show("网络异常！", this);
	}
}
