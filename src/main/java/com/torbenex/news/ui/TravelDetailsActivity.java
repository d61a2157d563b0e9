/*
 * Activity holding the WebView, the back button and the chosen TravelInfo. TravelWebViewClient
 * dismisses progressDialog when a page finishes, and TravelWebKeyListener walks webView's history
 * on Back.
 */
package com.torbenex.news.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.torbenex.news.FlingActivity;
import com.torbenex.news.R;
import com.torbenex.news.bean.TravelInfo;
import com.torbenex.news.views.CustomProgressDialog;

/**
 * A travel item's page in a WebView; the progress dialog stays up until the page finishes.
 */
public class TravelDetailsActivity extends FlingActivity {

	WebView webView;
	Button backButton;
	TravelInfo travelInfo;

	CustomProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The dialog exists from onCreate on, and TravelWebViewClient relies on that when it reads
		// progressDialog.
		progressDialog = CustomProgressDialog.createDialog(this);
		progressDialog.show();
	}

	final void onClick(View v) {
		switch (v.getId()) {
		case R.id.backBtn:
			finish();
			break;
		}
	}
}
