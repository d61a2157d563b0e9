/*
 * Holds the back button and a close() that finishes the activity.
 */
package com.torbenex.news.ui;

import android.widget.Button;

import com.torbenex.news.FlingActivity;

public class CodeActivity extends FlingActivity{

	Button backButton;
	
	final void close(){
		finish();
	}
}
