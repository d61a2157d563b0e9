/*
 * Shows one remote picture: loadImage points the NetworkImageView at the URL built from imageUrl,
 * loads it through the app's shared request queue and bitmap cache, and uses the same drawable as
 * the placeholder and on error.
 */
package com.torbenex.news.fragment;

import android.support.v4.app.Fragment;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.torbenex.news.BaseApplication;
import com.torbenex.news.R;
import com.torbenex.news.net.RequestParams;
import com.torbenex.news.utils.BitmapCache;

public class FragmentImage extends Fragment {
	NetworkImageView imageView;

	String imageUrl;
	private ImageLoader imageLoader;

	static void onImageClick() {
	}

	final void loadImage() {
		imageLoader = new ImageLoader(BaseApplication.getInstance()
				.getRequestQueue(), BitmapCache.getInstance());// 下载图片的处理类
		imageView.setDefaultImageResId(R.drawable.head_default);// 默认显示的图片
		imageView.setErrorImageResId(R.drawable.head_default);// 显示错误时的图片
		imageView.setImageUrl(RequestParams.buildImageUrl(imageUrl, 2),
				imageLoader);
	}
}
