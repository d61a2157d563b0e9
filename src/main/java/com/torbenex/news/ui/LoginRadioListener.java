/*
 * Switches the login screen between its login and register forms when the radio group selection
 * changes, so only one of the two layouts is shown at a time.
 */
package com.torbenex.news.ui;

import android.view.View;
import android.widget.RadioGroup;

import com.torbenex.news.R;

final class LoginRadioListener implements android.widget.RadioGroup.OnCheckedChangeListener {
	final LoginActivity activity;

	LoginRadioListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.loginRB:
			activity.loginLayout.setVisibility(View.VISIBLE);
			// GONE rather than INVISIBLE, so the hidden form takes up no space in the layout; ids
			// other than the two buttons leave both layouts as they are.
			activity.registerLayout.setVisibility(View.GONE);
			break;
		case R.id.registerRB:
			activity.loginLayout.setVisibility(View.GONE);
			activity.registerLayout.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}

}
