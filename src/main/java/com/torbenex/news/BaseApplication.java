/*
 * Keeps a static reference to itself and hands out one lazily built Volley queue, which the
 * adapters' image loaders all share.
 */
package com.torbenex.news;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The application: one instance, which owns the app's Volley request queue.
 */
public class BaseApplication extends Application {
	private static BaseApplication instance;
	private RequestQueue requestQueue;

	public static BaseApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// getInstance returns null until this line has run, and the adapters call it in their
		// constructors.
		instance = this;
	}

	public RequestQueue getRequestQueue() {
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(this);
		}
		return requestQueue;
	}
}
