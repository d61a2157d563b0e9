package com.torbenex.news.fragment;

import android.widget.ImageView;

import com.torbenex.news.BaseFragment;

/**
 * Holds eight icon views. FragmentLife_ binds them and sets the click listeners.
 */
public class FragmentLife extends BaseFragment {
	ImageView zcrfcIcon;
	ImageView hatIcon;
	ImageView ggl;
	ImageView clwzIcon;
	ImageView cxcxIcon;
	ImageView lyjdIcon;
	ImageView wysjmIcon;
	ImageView xmtywIcon;

	static void init() {

	}
}
