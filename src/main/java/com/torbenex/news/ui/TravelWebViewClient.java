/*
 * WebViewClient for the travel details page. Its only override reads the host activity's
 * progressDialog.
 */
package com.torbenex.news.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links inside the travel page's WebView, and closes the progress dialog when a page
 * finishes.
 */
final class TravelWebViewClient extends WebViewClient {
	final TravelDetailsActivity host;

	TravelWebViewClient(TravelDetailsActivity activity) {
		host = activity;
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		// Because of the isShowing check, only the first finished page dismisses the dialog; pages
		// that finish later find it hidden and skip it.
		if (host.progressDialog.isShowing()) {
			host.progressDialog.dismiss();
		}
		super.onPageFinished(view, url);
	}
}
