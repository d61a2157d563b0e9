/*
 * Lazily created singleton around an LruCache that maps image URLs to bitmaps and whose limit is
 * counted in bytes.
 */
package com.torbenex.news.utils;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * The one image cache shared by every Volley ImageLoader: keeps the most recently used bitmaps in
 * memory, up to an eighth of the heap.
 */
public class BitmapCache implements ImageLoader.ImageCache {
	private static BitmapCache instance;
	private final LruCache<String, Bitmap> cache;

	private BitmapCache() {
		// E.g. a 64 MB heap limit gives a capacity of 8388608 bytes.
		int maxBytes = (int) (Runtime.getRuntime().maxMemory() / 8);
		cache = new LruCache<String, Bitmap>(maxBytes) {
			@Override
			protected int sizeOf(String key, Bitmap bitmap) {
				// Counting by getByteCount makes the limit a byte total, not an entry count; a
				// 100x100 ARGB_8888 bitmap counts as 40000.
				return bitmap.getByteCount();
			}
		};
	}

	public static BitmapCache getInstance() {
		if (instance == null) {
			instance = new BitmapCache();
		}
		return instance;
	}

	@Override
	public Bitmap getBitmap(String url) {
		return cache.get(url);
	}

	@Override
	public void putBitmap(String url, Bitmap bitmap) {
		cache.put(url, bitmap);
	}
}
