/*
 * Shows one news item: a header image, title, date, comment count and the article body, which the
 * WebView loads from a URL built from the item's id. The newsInfo field must be set before
 * initViews runs, since initViews reads it without a null check. handleClick then sends taps to
 * finish, a share sheet, the comment screen or video playback. Text size comes from the saved
 * session setting, and the image's height is fixed at three quarters of the screen width.
 */
package com.torbenex.news.ui;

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
import com.torbenex.news.BaseApplication;
import com.torbenex.news.FlingActivity;
import com.torbenex.news.R;
import com.torbenex.news.bean.NewsInfo;
import com.torbenex.news.net.RequestParams;
import com.torbenex.news.net.ResponseCallback;
import com.torbenex.news.utils.BitmapCache;
import com.torbenex.news.utils.ContentHelper;
import com.torbenex.news.utils.ScreenUtils;
import com.torbenex.news.utils.SessionManager;
import com.torbenex.news.utils.ToastUtil;
import com.torbenex.news.views.ActionSheetDialog;
import com.torbenex.news.views.CustomProgressDialog;
import com.torbenex.news.views.TitleTV;

public class NewsDetailsActivity extends FlingActivity implements
		ResponseCallback {

	NewsInfo newsInfo;

	TitleTV titleView;
	WebView contentView;
	TextView commentCountView;
	TextView sourceView;
	TextView dateView;
	RelativeLayout followLayout;
	RelativeLayout imageLayout;
	NetworkImageView newsImage;
	ImageView videoImage;
	Button cancelButton;
	Button sendButton;

	/**
	 * Expects every view field to be bound and newsInfo to be set. It shows the progress dialog
	 * but does not dismiss it here.
	 */
	final void initViews() {

		webHelper = new ContentHelper(this);

		// WebView
		webSettings = contentView.getSettings();

		// 支持缩放(适配到当前屏幕)
		webSettings.setSupportZoom(true);

		// 将图片调整到适合webview的大小
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

		// 设置字体大小

		switch (SessionManager.getInstance().getFontSize()) {
		// Session values 0 to 3 run from the largest text down to smaller; any other value leaves
		// the WebView's default size.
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

		// 设置图片比例
		ViewGroup.LayoutParams linearParams = newsImage.getLayoutParams();
		// Multiplying before dividing keeps precision in integer math: a 1080-pixel-wide screen
		// gives 3 * 1080 / 4 = 810 pixels of height.
		linearParams.height = (3 * ScreenUtils.getScreenWidth(this) / 4);
		linearParams.width = ScreenUtils.getScreenWidth(this);
		newsImage.setLayoutParams(linearParams);

		progressDialog = CustomProgressDialog.createDialog(this);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();

		imageLoader = new ImageLoader(BaseApplication.getInstance()
				.getRequestQueue(), BitmapCache.getInstance());
		titleView.setText(newsInfo.getTitle());
		dateView.setText(newsInfo.getAdddate());
		sourceView.setText(R.string.app_name);
		commentCountView.setText(newsInfo.getShowCount() + "");
		contentView.setWebViewClient(new NewsDetailsWebViewClient(this));
		// 读取内容
		contentView.loadUrl(RequestParams.newsContentUrl(newsInfo.getId()));
		newsImage.setImageUrl(
				RequestParams
						.buildImageUrl(newsInfo.getPic(), 1),
				imageLoader);

		// 显示视频图标
		switch (newsInfo.getInforType()) {
		// Type 1 hides both the picture and the video icon, and type 2 shows the icon. Other types
		// keep the visibility set by the layout.
		case 1: // 图文
			newsImage.setVisibility(View.GONE);
			videoImage.setVisibility(View.GONE);
			break;
		case 2: // 视频
			videoImage.setVisibility(View.VISIBLE);
			break;
		}

	}

	final void handleClick(View view) {
		switch (view.getId()) {
		case R.id.backBtn:
			finish();
			break;
		case R.id.shareBtn:
			// Share and comment do nothing while newsInfo is null. The share sheet offers two
			// items, each handled by its own listener that holds this activity.
			if (newsInfo != null) {
				new ActionSheetDialog(this)
						.builder()
						.setTitle("分享")
						.setCancelable(true)
						.setCanceledOnTouchOutside(true)
						.addSheetItem("微信好友", ActionSheetDialog.SheetItemColor.Blue,
								new NewsDetailsWeChatFriendListener(this))
						.addSheetItem("朋友圈", ActionSheetDialog.SheetItemColor.Blue,
								new NewsDetailsWeChatMomentsListener(this)).show();
			}
			break;
		case R.id.followBtn:
			if (newsInfo != null) {
				CommentActivity_.createBuilder(this).newsId(newsInfo.getId()).start();
			}
			break;
		// Both the picture and the video icon call playVideo, which ignores the tap unless the
		// item is type 2.
		case R.id.newsImg:
			playVideo();
			break;
		case R.id.videoImg:
			playVideo();
			break;
		default:
			break;
		}
	}

	private void playVideo() {
		if (newsInfo.getInforType() == 2) {
			VideoActivity_.intentBuilder(this).newsInfo(newsInfo).start();
		}
	}

	/**
	 * Static helper that takes the activity as an argument and forwards to ToastUtil.show.
	 */
	static void showToast(NewsDetailsActivity activity, CharSequence text) {
		ToastUtil.show(text, activity);
	}

	@Override
	public void onResponse(String responseStr, int method) {

	}

	@Override
	public void onRequestFailed(int method) {

	}

	/**
	 * All four are assigned in initViews and hold null until the views are bound.
	 */
	private WebSettings webSettings;
	CustomProgressDialog progressDialog;
	private ImageLoader imageLoader;
	ContentHelper webHelper;

}
