/*
 * Keeps link navigation inside the news details WebView and closes the activity's progress dialog
 * once a page finishes loading or fails.
 */
package com.torbenex.news.ui;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class NewsDetailsWebViewClient extends WebViewClient {
	final NewsDetailsActivity activity;

	NewsDetailsWebViewClient(NewsDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		// Loading the URL here and returning true means this WebView handles the link itself
		// instead of passing it to another app.
		return true;
	}

	@Override
	public final void onPageFinished(WebView webView, String url) {
		if (activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
		super.onPageFinished(webView, url);
	}

	@Override
	public final void onReceivedError(WebView webView, int errorCode,
			String description, String failingUrl) {
		if (activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
		super.onReceivedError(webView, errorCode, description, failingUrl);
		// On a failed load the WebView is hidden after the dialog closes, so no error page stays
		// on screen.
		webView.setVisibility(View.GONE);
	}

}
