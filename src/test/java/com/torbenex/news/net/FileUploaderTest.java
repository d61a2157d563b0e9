/*
 * Checks FileUploader.upload against NewsServer by posting a JSON body shaped like the one the
 * publish screens build, then comparing the returned string with the server's answer. After a
 * successful upload it reads the server's share store and file map to confirm that the title and
 * the picture bytes were kept. The second test stops the server to get the "netError" answer and
 * restarts it in finally, so later tests find it running.
 */
package com.torbenex.news.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.util.Base64;

import com.torbenex.news.ServerTestBase;

import java.util.List;
import java.util.Map;

import newsserver.NewsServer;

import org.json.JSONObject;
import org.junit.Test;

public class FileUploaderTest extends ServerTestBase {
	static final String URL = "http://upload.example/api/app/addFile.ashx";

	/** The body the publish screens build. */
	static String post(String title, byte[] picture) throws Exception {
		// The picture travels as Base64 text under "img", so the byte comparison in the test holds
		// only if the server decodes it back.
		return new JSONObject().put("title", title).put("content", "内容").put("ln", "user")
				.put("fType", ".png").put("img", Base64.encodeToString(picture, Base64.DEFAULT)).toString();
	}

	@SuppressWarnings("unchecked")
	@Test
	public void uploadPostsTheJsonAndReturnsTheAnswer() throws Exception {
		byte[] picture = new byte[300];
		// A non-zero last byte makes a truncated or zero-filled upload fail the byte comparison.
		picture[299] = 9;
		assertEquals("1", FileUploader.upload(URL, post("湖边", picture)));
		// Index 0 is taken as the newest entry, so the server must put new shares at the front of
		// NewsList.
		Map<String, Object> newest = ((List<Map<String, Object>>) NewsServer.store("share").get("NewsList")).get(0);
		assertEquals("湖边", newest.get("Title"));
		assertArrayEquals(picture, NewsServer.files().get(newest.get("Pic")));
	}

	@Test
	public void uploadReturnsNetErrorWhenTheServerIsDown() throws Exception {
		NewsServer.stop();
		try {
			assertEquals("netError", FileUploader.upload(URL, post("t", new byte[] {1})));
		} finally {
			NewsServer.start();
		}
	}
}
