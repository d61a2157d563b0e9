/*
 * Gives every fragment a toast helper that forwards to ToastUtil with the hosting activity.
 */
package com.torbenex.news;

import android.support.v4.app.Fragment;

import com.torbenex.news.utils.ToastUtil;

/**
 * Base of the app's fragments.
 */
public class BaseFragment extends Fragment {

	public void showToast(String message) {
		ToastUtil.show(message, getActivity());
	}
}
