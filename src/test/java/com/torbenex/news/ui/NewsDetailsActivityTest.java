/*
 * Drives NewsDetailsActivity_ under Robolectric against the test news server. The news helper
 * fetches one item as JSON over HTTP and decodes it with Gson, open starts the activity with that
 * item in its intent, and share clicks the share button and then one entry of the dialog it shows.
 * The first test checks a video item's fields, image size, progress dialog, sharing and
 * navigation. The second checks the font-size table and a picture-and-text item. SessionManager's
 * font size is set before every open, because each activity is opened afresh after the setting
 * changes.
 */
package com.torbenex.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import com.google.gson.Gson;
import com.torbenex.news.R;
import com.torbenex.news.ScreenTestBase;
import com.torbenex.news.bean.NewsInfo;
import com.torbenex.news.utils.SessionManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class NewsDetailsActivityTest extends ScreenTestBase {

	/** The stand-in server's news item of this id, as it answers it. */
	static NewsInfo news(int id) throws IOException {
		// The id goes in as the newsId query value. The whole body is read as UTF-8 before Gson
		// decodes it, and try-with-resources closes the stream even when decoding throws.
		try (InputStream in = new URL("http://portal.example/api/app/newsInforbyid.ashx?newsId=" + id).openStream()) {
			return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), NewsInfo.class);
		}
	}

	/**
	 * setup() runs create, start and resume, so the returned activity already shows the item and
	 * has begun loading its page.
	 */
	static NewsDetailsActivity_ open(NewsInfo news) {
		return Robolectric.buildActivity(NewsDetailsActivity_.class, NewsDetailsActivity_
				.createBuilder(RuntimeEnvironment.getApplication()).newsInfo(news).get()).setup().get();
	}

	/** Taps item "which" of the share sheet that the share button opens. */
	static void share(NewsDetailsActivity_ activity, int which) {
		// The share entries are the children of lLayout_content in the latest dialog, so which is
		// a child index: 0 is the friend target and 1 the timeline target.
		activity.findViewById(R.id.shareBtn).performClick();
		((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.lLayout_content)).getChildAt(which).performClick();
	}

	@Test
	public void detailsShowTheNewsItsPageAndPictureShareItPlayItAndOpenItsComments() throws Exception {
		// Font size 0 maps to LARGEST, matching index 0 of the table in the second test.
		SessionManager.getInstance().setFontSize(0);
		NewsDetailsActivity_ activity = open(news(1));
		assertEquals("港口新航线开通", activity.titleView.getText().toString());
		assertEquals("2015-03-12 09:30", activity.dateView.getText().toString());
		assertEquals(activity.getString(R.string.app_name), activity.sourceView.getText().toString());
		// The expected count is the number of comments the server stores for news 1, read through
		// CommentActivityTest.
		assertEquals(String.valueOf(CommentActivityTest.stored("1").size()), activity.commentCountView.getText().toString());
		assertEquals("http://app.news.example/api/app/newsContent.aspx?ID=1",
				shadowOf(activity.contentView).getLastLoadedUrl());
		assertEquals(WebSettings.TextSize.LARGEST, activity.contentView.getSettings().getTextSize());
		assertEquals("http://app.news.example/uploads/news/1.png?size=1", activity.newsImage.getImageURL());
		// The picture fills the screen width and is three quarters as tall, with integer division
		// applied last. A 320-pixel-wide display gives 320 by 240, and a 321-pixel one gives 963/4
		// = 240.
		int width = activity.getResources().getDisplayMetrics().widthPixels;
		assertEquals(width, activity.newsImage.getLayoutParams().width);
		assertEquals(3 * width / 4, activity.newsImage.getLayoutParams().height);
		assertEquals(View.VISIBLE, activity.videoImage.getVisibility());
		// The dialog stays up from setup until the web view client reports the page finished.
		assertTrue(activity.progressDialog.isShowing());
		shadowOf(activity.contentView).getWebViewClient().onPageFinished(activity.contentView, "");
		assertFalse(activity.progressDialog.isShowing());

		// Before the share target's package is installed, entry 0 only shows the not-installed
		// toast. Installing a PackageInfo in the shadow package manager lets entry 1 start the
		// timeline component, with the title and the video share address as text.
		share(activity, 0);
		assertEquals("您尚未安装微信或者微信版本过低！", ShadowToast.getTextOfLatestToast());
		PackageInfo weChat = new PackageInfo();
		weChat.packageName = "com.tencent.mm";
		shadowOf(activity.getPackageManager()).installPackage(weChat);
		share(activity, 1);
		Intent moments = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", moments.getComponent().getClassName());
		assertEquals("港口新航线开通 http://portal.example/api/app/videoShare.aspx?ID=1",
				moments.getStringExtra(Intent.EXTRA_TEXT));

		// Tapping a video item's picture starts VideoActivity_ with the same item. The comment
		// button passes the item's id as the newsID extra.
		activity.newsImage.performClick();
		assertEquals(1, NewsListActivityTest.id(started(activity, VideoActivity_.class)));
		activity.findViewById(R.id.followBtn).performClick();
		assertEquals(1, started(activity, CommentActivity_.class).getIntExtra("newsID", 0));
	}

	@Test
	public void aPictureAndTextItemHidesThePictureSharesItsNewsPagePlaysNothingAndAPageErrorHidesThePage() throws Exception {
		PackageInfo weChat = new PackageInfo();
		weChat.packageName = "com.tencent.mm";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
		// Entry i is the text size expected for font size i, from LARGEST at 0 down to SMALLER at
		// 3. The loop opens a fresh activity for each size.
		WebSettings.TextSize[] sizes = { WebSettings.TextSize.LARGEST, WebSettings.TextSize.LARGER,
				WebSettings.TextSize.NORMAL, WebSettings.TextSize.SMALLER };
		for (int size = 0; size < sizes.length; size++) {
			SessionManager.getInstance().setFontSize(size);
			assertEquals(sizes[size], open(news(2)).contentView.getSettings().getTextSize());
		}
		// Item 2 has no video, so the picture and the play icon are hidden. Share entry 0 goes to
		// the friend component with the news share address.
		NewsDetailsActivity_ activity = open(news(2));
		assertEquals(View.GONE, activity.newsImage.getVisibility());
		assertEquals(View.GONE, activity.videoImage.getVisibility());
		share(activity, 0);
		Intent friend = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.tencent.mm.ui.tools.ShareImgUI", friend.getComponent().getClassName());
		assertEquals("地铁二号线试运行 http://app.news.example/api/app/newsShare.aspx?ID=2",
				friend.getStringExtra(Intent.EXTRA_TEXT));

		activity.newsImage.performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
		// A load error also closes the dialog and hides the web view.
		shadowOf(activity.contentView).getWebViewClient().onReceivedError(activity.contentView, -2, "", "");
		assertFalse(activity.progressDialog.isShowing());
		assertEquals(View.GONE, activity.contentView.getVisibility());
	}
}
