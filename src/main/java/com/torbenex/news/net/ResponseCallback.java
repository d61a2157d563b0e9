package com.torbenex.news.net;

/**
 * Receives the answer of an {@link HttpRequest} on the main thread, with the request code it was
 * sent with.
 */
public interface ResponseCallback {

	/** The server answered with HTTP 200; body is its text. */
	void onResponse(String body, int requestCode);

	/** The server answered an error, or could not be reached. */
	void onRequestFailed(int requestCode);
}
