/*
 * initView is called once webView is bound. It shows a progress dialog, attaches
 * FragmentBMWebClient and starts the page load.
 */
package com.torbenex.news.fragment;

import android.support.v4.app.Fragment;
import android.webkit.WebView;

import com.torbenex.news.views.CustomProgressDialog;

/**
 * The sign-up page: the server's sign-up page in a WebView, with a progress dialog that
 * FragmentBMWebClient closes when the page finishes or fails.
 */
public class FragmentBM extends Fragment {
	WebView webView;

	CustomProgressDialog progressDialog;

	final void initView() {
		progressDialog = CustomProgressDialog.createDialog(getActivity());
		// A tap outside cannot dismiss the dialog while the page loads.
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
		// The client is set before loadUrl, so it receives this load's finish or error callbacks.
		webView.setWebViewClient(new FragmentBMWebClient(this));
		webView.loadUrl("http://portal.example/api/app/signUp.aspx");
	}
}
