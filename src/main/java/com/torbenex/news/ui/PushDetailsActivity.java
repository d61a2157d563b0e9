/*
 * Shows one pushed news item by its id. loadNewsDetails configures the web view and image area,
 * shows a progress dialog and requests the item's details. onResponse, for request id 0, parses
 * the reply into newsInfo, fills the text views, loads the article page into the web view and sets
 * the header image. newsInfo stays null until that reply parses, and the share, comment and video
 * actions do nothing until then. The back button and the back key both open MainActivity and close
 * this screen.
 */
package com.torbenex.news.ui;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.google.gson.Gson;
import com.torbenex.news.BaseApplication;
import com.torbenex.news.FlingActivity;
import com.torbenex.news.R;
import com.torbenex.news.bean.NewsInfo;
import com.torbenex.news.net.HttpRequest;
import com.torbenex.news.net.RequestParams;
import com.torbenex.news.net.ResponseCallback;
import com.torbenex.news.utils.BitmapCache;
import com.torbenex.news.utils.ContentHelper;
import com.torbenex.news.utils.ScreenUtils;
import com.torbenex.news.utils.SessionManager;
import com.torbenex.news.views.ActionSheetDialog;
import com.torbenex.news.views.CustomProgressDialog;
import com.torbenex.news.views.TitleTV;

public class PushDetailsActivity extends FlingActivity implements
		ResponseCallback {

	/**
	 * Item id read from the launching intent; it must be set before loadNewsDetails runs.
	 */
	int newsId;

	TitleTV titleView;

	TextView dateText;
	TextView sourceText;

	TextView commentCountText;

	WebView contentWebView;

	RelativeLayout imageLayout;

	NetworkImageView newsImageView;

	ImageView videoImageView;

	RelativeLayout followLayout;
	Button cancelButton;
	Button sendButton;

	private ImageLoader imageLoader;
	CustomProgressDialog progressDialog;

	NewsInfo newsInfo;

	ContentHelper contentHelper;
	private WebSettings webSettings;

	final void loadNewsDetails() {
		contentHelper = new ContentHelper(this);
		webSettings = contentWebView.getSettings();
		webSettings.setSupportZoom(true);
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		// The font setting maps 0 to largest through 3 to smaller; any other value keeps the web
		// view's default size.
		switch (SessionManager.getInstance().getFontSize()) {
		case 0:
			webSettings.setTextSize(WebSettings.TextSize.LARGEST);
			break;
		case 1:
			webSettings.setTextSize(WebSettings.TextSize.LARGER);
			break;
		case 2:
			webSettings.setTextSize(WebSettings.TextSize.NORMAL);
			break;
		case 3:
			webSettings.setTextSize(WebSettings.TextSize.SMALLER);
			break;
		}
		ViewGroup.LayoutParams lParams = newsImageView.getLayoutParams();
		// The header image fills the screen width at a 4:3 ratio, so a width of 1080 gives a
		// height of 810.
		lParams.height = ScreenUtils.getScreenWidth(this) * 3 / 4;
		lParams.width = ScreenUtils.getScreenWidth(this);
		newsImageView.setLayoutParams(lParams);
		imageLoader = new ImageLoader(BaseApplication.getInstance().getRequestQueue(),
				BitmapCache.getInstance());
		progressDialog = CustomProgressDialog.createDialog(this);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
		// Request id 0 is the only one onResponse handles.
		new HttpRequest("http://app.example/api/app/newsInforbyid.ashx",
				RequestParams.newsDetail(newsId), this, 0).execute();
	}

	@Override
	public final void onRequestFailed(int requestCode) {
		// The dialog is dismissed on failure as well as on success, since loadNewsDetails showed
		// it before sending the request.
		progressDialog.dismiss();
	}

	private void playVideo() {
		// Only items of type 2 open the video screen; taps on the image do nothing for other types
		// or before the details arrive.
		if (newsInfo != null && newsInfo.getInforType() == 2) {
			VideoActivity_.intentBuilder(PushDetailsActivity.this)
					.newsInfo(newsInfo).start();
		}
	}

	final void onClick(View v) {
		switch (v.getId()) {
		case R.id.backBtn:
			// Back opens MainActivity before finishing, the same as the back key in onKeyDown.
			Intent i = new Intent(PushDetailsActivity.this, MainActivity.class);
			startActivity(i);
			finish();
			break;
		case R.id.shareBtn:
			if (newsInfo != null) {
				new ActionSheetDialog(this)
				.builder()
				.setTitle("分享")
				.setCancelable(true)
				.setCanceledOnTouchOutside(true)
				.addSheetItem("微信好友", ActionSheetDialog.SheetItemColor.Blue,
						new PushDetailsShareToFriendListener(this))
				.addSheetItem("朋友圈", ActionSheetDialog.SheetItemColor.Blue,
						new PushDetailsShareToTimelineListener(this))
						.show();
			}
			break;
		case R.id.followBtn:
			if (newsInfo != null) {
				CommentActivity_.createBuilder(this)
						.newsId(newsInfo.getId())
						.start();
			}
			break;
		case R.id.newsImg:
			playVideo();
			break;
		case R.id.videoImg:
			playVideo();
			break;
		}
	}

	@Override
	public final void onResponse(String response, int requestId) {
		// The dialog is dismissed before parsing, so a reply that fails to parse still clears it.
		progressDialog.dismiss();
		switch (requestId) {
		case 0:
			try {
				newsInfo = new Gson().fromJson(response, NewsInfo.class);
				titleView.setText(newsInfo.getTitle());
				dateText.setText(newsInfo.getAdddate());
				sourceText.setText("示例新闻社");
				commentCountText.setText(String.valueOf(newsInfo
						.getShowCount()));
				contentWebView
						.setWebViewClient(new PushDetailsWebViewClient(this));
				contentWebView.loadUrl(RequestParams.newsContentUrl(newsInfo.getId()));
				newsImageView.setImageUrl(
						RequestParams.buildImageUrl(newsInfo.getPic(), 1),
						imageLoader);
				// Type 1 hides both the image and the video icon, and type 2 shows the icon; other
				// types keep the visibility set in the layout.
				switch (newsInfo.getInforType()) {
				case 1:
					newsImageView.setVisibility(View.GONE);
					videoImageView.setVisibility(View.GONE);
					break;
				case 2:
					videoImageView.setVisibility(View.VISIBLE);
					break;
				}
			} catch (Exception e) {
				// a malformed response leaves the page as it is
			}

			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed here, so the default back handling never runs.
		if(KeyEvent.KEYCODE_BACK == keyCode){
			Intent i = new Intent(PushDetailsActivity.this, MainActivity.class);
			startActivity(i);
			finish();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
