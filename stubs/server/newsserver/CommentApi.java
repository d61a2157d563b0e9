// Part of the STAND-IN news server (stubs/server): one area of it, see NewsServer.
package newsserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server area "comment": the comments of a news item (MessageList, newest first, 20 a
 * page from page 0) and a new comment (MessageSub) on an item of NewsApi's news. Store
 * stubs/data/comment.json: {"comments": [PlacardInfo...]}, each with the NewsID of its item.
 */
final class CommentApi {

	static final int PAGE = 20;

	static void register(Map<String, NewsServer.Api> routes) {
		routes.put("/api/app/MessageList.ashx", CommentApi::messageList);
		routes.put("/api/app/MessageSub.ashx", CommentApi::messageSub);
	}

	/** The comments of one item, newest (highest Id) first. */
	static List<Map<String, Object>> comments(String newsId) {
		List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> comment : NewsServer.list("comment", "comments")) {
			if (comment.get("NewsID").equals(newsId)) {
				found.add(comment);
			}
		}
		found.sort(Comparator.comparingLong(comment -> -((Number) comment.get("Id")).longValue()));
		return found;
	}

	/** Page "page" (from 0) of the item's comments: a JSON array of at most 20. */
	static Object messageList(Map<String, String> params, String body) {
		return NewsServer.page(comments(params.getOrDefault("newsId", "")), params, PAGE);
	}

	/** Keeps a comment: "1"; "-1" when newsId, username or content is missing; "0" for no such item. */
	static synchronized Object messageSub(Map<String, String> params, String body) {
		String newsId = params.getOrDefault("newsId", ""), user = params.getOrDefault("username", ""),
				content = params.getOrDefault("content", "");
		if (newsId.isEmpty() || user.isEmpty() || content.isEmpty()) {
			return "-1";
		}
		if (NewsApi.news(newsId) == null) {
			return "0";
		}
		List<Map<String, Object>> comments = NewsServer.list("comment", "comments");
		Map<String, Object> comment = new LinkedHashMap<String, Object>();
		comment.put("Id", NewsServer.nextId(comments));
		comment.put("NewsID", newsId);
		comment.put("AdminLogin", user);
		comment.put("Content", content);
		comment.put("Adddate", NewsServer.now());
		comments.add(comment);
		return "1";
	}
}
