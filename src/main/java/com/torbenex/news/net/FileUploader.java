/*
 * Sends a JSON string as a UTF-8 body over HttpURLConnection and returns the whole answer, read
 * back as UTF-8 text. Any IOException, including one raised by getInputStream for an HTTP error
 * status, becomes the single string netError, so callers compare the result against that string.
 */
package com.torbenex.news.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts a JSON body and waits for the answer; call it off the main thread.
 */
public class FileUploader {

	/** The answer's text, or "netError" when the server can't be reached or fails. */
	public static String upload(String url, String json) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			// Enabling output makes HttpURLConnection send the body as a POST.
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			OutputStream out = connection.getOutputStream();
			out.write(json.getBytes("UTF-8"));
			out.close();
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;) {
				body.write(buffer, 0, n);
			}
			in.close();
			return body.toString("UTF-8");
		} catch (IOException e) {
			return "netError";
		}
	}
}
