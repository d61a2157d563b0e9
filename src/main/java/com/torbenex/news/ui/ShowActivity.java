/*
 * Screen that only closes itself when the backBtn view is clicked; ShowActivity_ finds that button
 * and sends its clicks here.
 */
package com.torbenex.news.ui;

import android.view.View;
import android.widget.Button;

import com.torbenex.news.FlingActivity;
import com.torbenex.news.R;

/**
 * The screen behind the life screen's wysjm tile.
 */
public class ShowActivity extends FlingActivity {

	Button backButton;

	final void onClick(View v) {
		switch (v.getId()) {
		case R.id.backBtn:
			finish();
			break;
		}
	}
}
