/*
 * Shows a web page with a title bar. setupViews opens a progress dialog, sets the optional title,
 * configures the WebView for a zoomable, wide-viewport, single-column layout and loads url. The
 * nested WebViewClient closes the dialog when a page finishes loading. The title and url fields
 * must be set before setupViews runs.
 */
package com.torbenex.news.ui;

import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnKeyListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.torbenex.news.FlingActivity;
import com.torbenex.news.R;
import com.torbenex.news.utils.StringUtils;
import com.torbenex.news.views.CustomProgressDialog;

/**
 * 新闻展示类
 *
 */
public class DetailsActivity extends FlingActivity{

	Button backButton;
	TextView titleView;
	WebView webView;
	
	CustomProgressDialog progressDialog;
	
	String title,url;
	
	final void setupViews(){
		progressDialog = CustomProgressDialog.createDialog(this);
		// The dialog stays up until onPageFinished dismisses it, so it covers the whole first
		// load.
		progressDialog.show();
		// An empty or null title leaves the layout's own title text in place.
		if(!StringUtils.isEmpty(title)){
			titleView.setText(title);
		}
		
		WebSettings webSettings = webView.getSettings();
		webSettings.setUseWideViewPort(true);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);  
		// The initial scale of 25 percent, together with the wide viewport, shows the page zoomed
		// out; built-in zoom lets the user enlarge it.
		webView.setInitialScale(25);
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		webView.loadUrl(url);
		webView.setWebViewClient(new webViewClient());
		webView.setOnKeyListener(new OnKeyListener(){
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Back first steps through the WebView's history. Only when there is no history
				// does it return false and let the activity handle the key.
				if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && webView.canGoBack()){
					webView.goBack();
					return true;
				}
				return false;
			}
		});
	}
	
	final void onClick(View view){
		switch(view.getId()){
		case R.id.backBtn:
			finish();
			break;
		default:
			
			break;
		}
	}
	
	/**
	 * Every finished page load, including later in-page navigations, dismisses the dialog; the
	 * null check covers a dialog that was never created.
	 */
	public class webViewClient extends WebViewClient{
        @Override  
        public void onPageFinished(WebView view, String url) {  
        	super.onPageFinished(view, url);  
        	if(progressDialog != null){
        		progressDialog.dismiss();
        	}
        }  
    } 
}
