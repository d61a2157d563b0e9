/*
 * Builds the server's URLs by joining a host, a fixed API path and a query value, with nothing
 * encoded, so each value must already be URL-safe. It also builds the form-field maps that
 * HttpRequest posts: each helper passes alternating names and values to params, which pairs them
 * into a new HashMap, so every call returns a fresh map.
 */
package com.torbenex.news.net;

import java.util.HashMap;
import java.util.Map;

/**
 * The server's URLs, and the form fields of its API calls. Pictures, videos and icons are paths on
 * the server ("/uploads/..."); list pages count from 0.
 */
public class RequestParams {
	/** The server that keeps the files and pages. */
	static final String HOST = "http://app.news.example";

	/** The picture items (a List of HomeNews) of one category. */
	public static String buildUrl(String host, int type) {
		// Type 7, for example, gives the host followed by /api/app/picNewsList.ashx?type=7.
		return host + "/api/app/picNewsList.ashx?type=" + type;
	}

	/** A file the server keeps, such as a video, from its path. */
	public static String buildUrl(String path) {
		// path must begin with a slash, because it is joined straight to HOST with nothing in
		// between.
		return HOST + path;
	}

	/** The page to share for a video item. */
	public static String buildUrl(String host, String id) {
		return host + "/api/app/videoShare.aspx?ID=" + id;
	}

	/** A picture in one of its sizes: 0 the original, higher numbers smaller copies. */
	public static String buildImageUrl(String host, String pic, int size) {
		// With pic /uploads/a.jpg and size 2, the result is the host followed by
		// /uploads/a.jpg?size=2.
		return host + pic + "?size=" + size;
	}

	/**
	 * Works like the three-argument form, with HOST as the host.
	 */
	public static String buildImageUrl(String pic, int size) {
		return buildImageUrl(HOST, pic, size);
	}

	/**
	 * An icon is fetched at its plain path, with no size query.
	 */
	public static String buildImageUrl(String icon) {
		return buildUrl(icon);
	}

	/** The text of a news item, as a page for a WebView. */
	public static String newsContentUrl(int id) {
		return HOST + "/api/app/newsContent.aspx?ID=" + id;
	}

	/** The page of a picture item, for the details screen. */
	public static String detailsUrl(int id) {
		return HOST + "/api/app/newsDetails.aspx?ID=" + id;
	}

	/** The page to share for a news item. */
	public static String buildNewsUrl(int id) {
		return HOST + "/api/app/newsShare.aspx?ID=" + id;
	}

	/** One page of a list of one type (news, news types). */
	public static Map<String, String> buildListParams(String type, int page) {
		// The page number is sent as its decimal text, and page 0 is the first page.
		return params("type", type, "page", String.valueOf(page));
	}

	/**
	 * The numeric type is sent as its decimal text, so buildListParams(3, 0) and
	 * buildListParams("3", 0) build the same map.
	 */
	public static Map<String, String> buildListParams(int type, int page) {
		return buildListParams(String.valueOf(type), page);
	}

	public static Map<String, String> audioTypeList(int page) {
		return params("page", String.valueOf(page));
	}

	public static Map<String, String> buildAudioList(String type, int page) {
		return params("type", type, "page", String.valueOf(page));
	}

	public static Map<String, String> shareListParams(int page, int pageSize) {
		return params("page", String.valueOf(page), "pageSize", String.valueOf(pageSize));
	}

	public static Map<String, String> buildUserParams(String username) {
		return params("username", username);
	}

	public static Map<String, String> commentList(int newsId, int page) {
		return params("newsId", String.valueOf(newsId), "page", String.valueOf(page));
	}

	public static Map<String, String> submitComment(int newsId, String username, String content) {
		// Values are stored exactly as given; a null username or content goes into the map as
		// null.
		return params("newsId", String.valueOf(newsId), "username", username, "content", content);
	}

	public static Map<String, String> feedbackParams(String title, String content) {
		return params("title", title, "content", content);
	}

	public static Map<String, String> loginParams(String username, String password) {
		return params("username", username, "password", password);
	}

	public static Map<String, String> registerParams(String username, String password) {
		return params("username", username, "password", password);
	}

	public static Map<String, String> buildChangePwd(String username, String newPassword, String oldPassword) {
		return params("username", username, "newPassword", newPassword, "oldPassword", oldPassword);
	}

	public static Map<String, String> newsDetail(int newsId) {
		return params("newsId", String.valueOf(newsId));
	}

	public static Map<String, String> travelListParams(int page) {
		return params("page", String.valueOf(page));
	}

	/**
	 * Walks the array two at a time, taking index i as a name and i + 1 as its value; for example,
	 * params("page", "0") gives {page=0}. A later duplicate name replaces the earlier value.
	 * Callers must pass an even count, because an odd count throws ArrayIndexOutOfBoundsException
	 * on the last name.
	 */
	private static Map<String, String> params(String... namesAndValues) {
		Map<String, String> params = new HashMap<String, String>();
		for (int i = 0; i < namesAndValues.length; i += 2) {
			params.put(namesAndValues[i], namesAndValues[i + 1]);
		}
		return params;
	}
}
