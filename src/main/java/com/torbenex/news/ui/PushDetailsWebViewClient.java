/*
 * Keeps link navigation inside the activity's WebView and closes the activity's progress dialog
 * once a page finishes or fails to load.
 */
package com.torbenex.news.ui;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PushDetailsWebViewClient extends WebViewClient {

	final PushDetailsActivity activity;

	PushDetailsWebViewClient(PushDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		// Checked first because onPageFinished also runs for later page loads, after the dialog
		// has already been closed.
		if(activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
		super.onPageFinished(view, url);
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		if(activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
		super.onReceivedError(view, errorCode, description, failingUrl);
		// A failed load hides the WebView entirely rather than showing an error page.
		view.setVisibility(View.GONE);
	}
	
	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}

}
