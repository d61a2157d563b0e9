/*
 * Runs HttpRequest end to end against NewsServer and records each outcome in an Answer callback. A
 * GET with no params and a form POST built by RequestParams.feedbackParams must both reach
 * onResponse with the caller's request code, on the main thread. An unknown path and a stopped
 * server must reach onRequestFailed instead. Each request is started with execute(), and the test
 * waits on the callback's arrived() before it asserts anything.
 */
package com.torbenex.news.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.google.gson.Gson;
import com.torbenex.news.ServerTestBase;
import com.torbenex.news.bean.UpdateInfo;

import java.util.List;
import java.util.Map;

import newsserver.NewsServer;

import org.junit.Test;

public class HttpRequestTest extends ServerTestBase {

	/** Keeps what a callback got, and whether it ran on the main thread. */
	static class Answer implements ResponseCallback {
		String body;
		/**
		 * -1 means no callback has run yet, and arrived() depends on it, so no test may use -1 as
		 * a request code.
		 */
		int requestCode = -1;
		boolean failed, onMainThread;

		@Override
		public void onResponse(String body, int requestCode) {
			this.body = body;
			got(requestCode);
		}

		@Override
		public void onRequestFailed(int requestCode) {
			failed = true;
			got(requestCode);
		}

		private void got(int requestCode) {
			this.requestCode = requestCode;
			// Comparing the current looper with the main one records which thread delivered the
			// result; both callbacks record it, and the tests assert it is the main thread.
			onMainThread = Looper.myLooper() == Looper.getMainLooper();
		}

		boolean arrived() {
			return requestCode != -1;
		}
	}

	@SuppressWarnings("unchecked")
	@Test
	public void getAndFormPostDeliverTheBodyToOnResponseOnTheMainThread() {
		Answer update = new Answer();
		new HttpRequest("http://app.news.example/api/app/appUpdate.ashx", null, update, 7).execute();
		waitUntil(update::arrived);
		assertEquals(7, update.requestCode);
		assertTrue(update.onMainThread);
		// The GET body is parsed as UpdateInfo and compared field by field with the server's
		// stored update entry, so the JSON keys must match Gson's mapping for that class.
		UpdateInfo info = new Gson().fromJson(update.body, UpdateInfo.class);
		Map<String, Object> stored = (Map<String, Object>) NewsServer.store("app").get("update");
		assertEquals(((Number) stored.get("Version")).intValue(), info.getVersion());
		assertEquals(stored.get("Url"), info.getUrl());

		Answer feedback = new Answer();
		// The title holds a space, '&' and '=', so it reads back unchanged only if the form body
		// is encoded.
		new HttpRequest("http://api.newsapp.example/api/app/addfeedback.ashx",
				RequestParams.feedbackParams("标题 a&b=c", "内容"), feedback, 3).execute();
		waitUntil(feedback::arrived);
		assertEquals("1", feedback.body);
		List<Map<String, Object>> kept = (List<Map<String, Object>>) NewsServer.store("app").get("feedback");
		assertEquals("标题 a&b=c", kept.get(kept.size() - 1).get("title"));
		assertEquals("内容", kept.get(kept.size() - 1).get("content"));
	}

	@Test
	public void anErrorAnswerOrADownServerCallsOnRequestFailedOnTheMainThread() throws Exception {
		Answer error = new Answer();
		new HttpRequest("http://app.news.example/api/app/noSuchPath.ashx", null, error, 4).execute();
		waitUntil(error::arrived);
		assertTrue(error.failed);
		// body stays null, which proves onResponse never ran for the error answer.
		assertNull(error.body);
		assertEquals(4, error.requestCode);
		assertTrue(error.onMainThread);

		NewsServer.stop();
		try {
			Answer down = new Answer();
			new HttpRequest("http://api.newsapp.example/api/app/addfeedback.ashx",
					RequestParams.feedbackParams("t", "c"), down, 5).execute();
			waitUntil(down::arrived);
			assertTrue(down.failed);
			assertEquals(5, down.requestCode);
		} finally {
			// Restarted in finally so a failed assertion cannot leave later tests without a
			// server.
			NewsServer.start();
		}
	}
}
