/*
 * Holds one carousel entry: caption text plus a bitmap taken from a resource, a given Bitmap, or a
 * URL. For a URL, the constructor starts a thread that gets the image from BitmapCache or
 * downloads it, then sends it with position to the gallery's imageHandler, which calls
 * updateElementImg and so this class's updateImg.
 */
package com.torbenex.news.views;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Message;

import com.torbenex.news.utils.BitmapCache;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
*
* ClassName: TextGalleryElement
* Function: TextGallery中的一项，包含文字和图片
*
*/
class TextGalleryElement {

	final TextGallery gallery;

	public String text = "";
	public Bitmap img = null;
	public String url = "";
	/**
	 * Set only by the URL constructor; it is the gallery index the loaded bitmap is written to.
	 */
	public int position;

	public TextGalleryElement(TextGallery gallery, String text,
			int imgSourceId) {
		this.gallery = gallery;
		this.text = text;
		img = BitmapFactory.decodeResource(gallery.getResources(), imgSourceId);
	}

	public TextGalleryElement(TextGallery gallery, String text, int position, String url) {
		this.gallery = gallery;
		this.text = text;
		this.url = url;
		this.position = position;
		// Loading starts before addElement adds this element. The result arrives through
		// imageHandler's queue, so it is applied after that call returns.
		loadImg.start();
	}

	public TextGalleryElement(TextGallery gallery, String text, Bitmap bitmap) {
		this.gallery = gallery;
		this.text = text;
		img = bitmap;
	}

	public Bitmap getImage(String imageUrl) {

		Bitmap bitmap = null;

		try {

			// The cache is keyed by the URL string and filled after a download. Any exception
			// gives null, and that null is still sent, leaving the placeholder on screen.
			bitmap = BitmapCache.getInstance().getBitmap(imageUrl);
			if (bitmap == null) {
				URL url = new URL(imageUrl);

				// 打开连接
				URLConnection conn = url.openConnection();

				// 获得图片的输入流
				InputStream inputStream = conn.getInputStream();

				// 获取bitmap
				bitmap = BitmapFactory.decodeStream(new BufferedInputStream(
						inputStream));
				inputStream.close();

				BitmapCache.getInstance().putBitmap(imageUrl, bitmap);
			}
		} catch (Exception e) {
			e.printStackTrace();
			bitmap = null;
		}

		return bitmap;
	}

	// 后台加载网络图片，完成后通知TextGallery更新
	Thread loadImg = new Thread(new Runnable() {
		@Override
		public void run() {

			Bitmap bitmap = getImage(url);

			// 将数据填入message
			Message msg = new Message();
			Bundle bundle = new Bundle();
			bundle.putParcelable("img", bitmap);
			bundle.putInt("postion", position);
			msg.setData(bundle);
			// Sent from the loader thread; handling happens on the gallery handler's thread.
			gallery.imageHandler.sendMessage(msg);
		}
	});

	public void updateImg(Bitmap bitmap) {

		// 释放已经存在的Bitmap
		if (img != null) {
			// After recycle the old bitmap's pixels are freed and it can no longer be drawn.
			img.recycle();
		}

		img = bitmap;
	}
}
