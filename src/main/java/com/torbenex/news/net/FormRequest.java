/*
 * Holds the form fields that Volley reads through getParams when it builds the request body; one
 * HttpRequest serves as both the success listener and the error listener.
 */
package com.torbenex.news.net;

import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * A Volley string request that sends its params as form fields.
 */
final class FormRequest extends StringRequest {
	private final Map<String, String> params;

	FormRequest(int method, String url, Map<String, String> params, HttpRequest request) {
		super(method, url, request, request);
		this.params = params;
	}

	@Override
	protected Map<String, String> getParams() {
		return params;
	}
}
