/*
 * Builds the Intent that opens ResetPwdActivity_ with no extras, from a Context or a Fragment;
 * when it is built from a Fragment, the fragment's activity supplies the Context and
 * startForResult returns the result to the fragment.
 */
package com.torbenex.news.ui;

import android.content.Context;
import android.support.v4.app.Fragment;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public final class ResetPwdIntentBuilder extends
		ActivityIntentBuilder<ResetPwdIntentBuilder> {

	private Fragment fragment;

	public ResetPwdIntentBuilder(Context context) {
		super(context, ResetPwdActivity_.class);
	}

	public ResetPwdIntentBuilder(Fragment fragment) {
		super(fragment.getActivity(), ResetPwdActivity_.class);
		this.fragment = fragment;
	}

	@Override
	public final void startForResult(final int requestCode) {
		if (fragment != null) {
			fragment.startActivityForResult(intent, requestCode);
		} else {
			super.startForResult(requestCode);
		}
	}

}
