/*
 * Ties a WebView's page loading to the host fragment's progress dialog: the dialog is dismissed
 * when a page finishes or fails, a failed load hides the WebView, and tapped links load in the
 * same view.
 */
package com.torbenex.news.fragment;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class FragmentBMWebClient extends WebViewClient {
	final FragmentBM host;

	FragmentBMWebClient(FragmentBM fragmentbm) {
		host = fragmentbm;
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		if (host.progressDialog.isShowing()) {
			host.progressDialog.dismiss();
		}
		super.onPageFinished(view, url);
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		if (host.progressDialog.isShowing()) {
			host.progressDialog.dismiss();
		}
		super.onReceivedError(view, errorCode, description, failingUrl);
		view.setVisibility(View.GONE);
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Loading the URL here and returning true keeps navigation inside this WebView.
		view.loadUrl(url);
		return true;
	}

}
