/*
 * Wraps one call. execute hands a FormRequest to the app's shared queue, and Volley later calls
 * onResponse or onErrorResponse here. Those pass the body, or the failure, on to the callback
 * together with the requestCode given at construction, which lets one callback tell several
 * requests apart.
 */
package com.torbenex.news.net;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.torbenex.news.BaseApplication;

import java.util.Map;

/**
 * One request to the server through the app's Volley queue: a form POST when params are given,
 * else a GET. The callback runs on the main thread.
 */
public class HttpRequest implements Response.Listener<String>, Response.ErrorListener {
	private final String url;
	private final Map<String, String> params;
	private final ResponseCallback callback;
	private final int requestCode;

	public HttpRequest(String url, Map<String, String> params, ResponseCallback callback, int requestCode) {
		this.url = url;
		this.params = params;
		this.callback = callback;
		this.requestCode = requestCode;
	}

	public void execute() {
		BaseApplication.getInstance().getRequestQueue().add(new FormRequest(
				params == null ? Request.Method.GET : Request.Method.POST, url, params, this));
	}

	@Override
	public void onResponse(String body) {
		callback.onResponse(body, requestCode);
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		callback.onRequestFailed(requestCode);
	}
}
