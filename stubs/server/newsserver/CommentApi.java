package newsserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server area "comment": one news item by id (newsInforbyid, a NewsInfo whose ShowCount
 * is its number of comments), the comments of an item (MessageList, newest first, 20 a page from
 * page 0) and a new comment (MessageSub). Store stubs/data/comment.json: {"news": [NewsInfo...],
 * "comments": [PlacardInfo...]}; the videos the items name lie under stubs/data/uploads/video/.
 */
final class CommentApi {

	static final int PAGE = 20;

	static void register(Map<String, NewsServer.Api> routes) {
		routes.put("/api/app/newsInforbyid.ashx", CommentApi::newsById);
		routes.put("/api/app/MessageList.ashx", CommentApi::messageList);
		routes.put("/api/app/MessageSub.ashx", CommentApi::messageSub);
	}

	@SuppressWarnings("unchecked")
	static List<Map<String, Object>> list(String name) {
		return (List<Map<String, Object>>) NewsServer.store("comment").get(name);
	}

	static Map<String, Object> news(String id) {
		for (Map<String, Object> item : list("news")) {
			if (String.valueOf(((Number) item.get("Id")).longValue()).equals(id)) {
				return item;
			}
		}
		return null;
	}

	/** The comments of one item, newest (highest Id) first. */
	static List<Map<String, Object>> comments(String newsId) {
		List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> comment : list("comments")) {
			if (comment.get("NewsID").equals(newsId)) {
				found.add(comment);
			}
		}
		found.sort(Comparator.comparingLong(comment -> -((Number) comment.get("Id")).longValue()));
		return found;
	}

	/** The item with the field newsId, or 404 when there is none. */
	static Object newsById(Map<String, String> params, String body) {
		Map<String, Object> item = news(params.getOrDefault("newsId", ""));
		if (item == null) {
			return null;
		}
		Map<String, Object> answer = new LinkedHashMap<String, Object>(item);
		answer.put("ShowCount", comments(params.get("newsId")).size());
		return answer;
	}

	/** Page "page" (from 0) of the item's comments: a JSON array of at most 20. */
	static Object messageList(Map<String, String> params, String body) {
		List<Map<String, Object>> all = comments(params.getOrDefault("newsId", ""));
		int from = Math.min(all.size(), Integer.parseInt(params.getOrDefault("page", "0")) * PAGE);
		return all.subList(from, Math.min(all.size(), from + PAGE));
	}

	/** Keeps a comment: "1"; "-1" when newsId, username or content is missing; "0" for no such item. */
	static synchronized Object messageSub(Map<String, String> params, String body) {
		String newsId = params.getOrDefault("newsId", ""), user = params.getOrDefault("username", ""),
				content = params.getOrDefault("content", "");
		if (newsId.isEmpty() || user.isEmpty() || content.isEmpty()) {
			return "-1";
		}
		if (news(newsId) == null) {
			return "0";
		}
		long id = 0;
		for (Map<String, Object> comment : list("comments")) {
			id = Math.max(id, ((Number) comment.get("Id")).longValue());
		}
		Map<String, Object> comment = new LinkedHashMap<String, Object>();
		comment.put("Id", id + 1);
		comment.put("NewsID", newsId);
		comment.put("AdminLogin", user);
		comment.put("Content", content);
		comment.put("Adddate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		list("comments").add(comment);
		return "1";
	}
}
