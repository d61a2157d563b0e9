/*
 * Checks that the image fragment turns its imageUrl argument into a full picture address and shows
 * the reduced bitmap the server sends. The relative path gains the app host in front and a size=2
 * query behind, and the test then waits until the picture in the NetworkImageView is 64 >> 2 = 16
 * pixels wide.
 */
package com.torbenex.news.fragment;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import com.android.volley.toolbox.NetworkImageView;
import com.torbenex.news.R;
import com.torbenex.news.ScreenTestBase;

import org.junit.Test;

public class FragmentImageTest extends ScreenTestBase {

	@Test
	public void showsThePictureOfItsArgumentInSize2() {
		FragmentImage_ fragment = new FragmentImage_();
		Bundle args = new Bundle();
		args.putString("imageUrl", "/uploads/news/1.png");
		fragment.setArguments(args);
		attach(fragment);
		NetworkImageView image = (NetworkImageView) fragment.getView().findViewById(R.id.image);
		// The argument holds only the path; the host and the size query are added by the fragment.
		assertEquals("http://app.news.example/uploads/news/1.png?size=2", image.getImageURL());
		// the 64-pixel wide picture, halved twice by the server
		waitLate(() -> ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 64 >> 2);
	}
}
