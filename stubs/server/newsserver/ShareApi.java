// Part of the STAND-IN news server (stubs/server): one area of it, see NewsServer.
package newsserver;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server area "share": pictures that users post (addFile), and the list of them
 * (ShareInforList, a ShareBase page). Store stubs/data/share.json: {"NewsList": [ShareBean...]},
 * newest first; a post's picture is kept in NewsServer.files().
 */
final class ShareApi {

	static void register(Map<String, NewsServer.Api> routes) {
		routes.put("/api/app/addFile.ashx", ShareApi::addFile);
		routes.put("/api/app/ShareInforList.ashx", ShareApi::list);
	}

	/** Page "page" (from 0) of the posts, "pageSize" a page (10 unless given). */
	static Object list(Map<String, String> params, String body) {
		return NewsServer.page(NewsServer.list("share", "NewsList"), params, 10, "NewsList", "Pager");
	}

	/**
	 * A post as the publish screens send it, JSON {title, content, ln: user, fType: ".jpg", img:
	 * Base64 picture}: "1" when kept, "0" without a title or user, "-2" without a readable picture.
	 */
	static Object addFile(Map<String, String> params, String body) {
		Map<String, Object> post = NewsServer.json(body);
		if ("".equals(post.getOrDefault("title", "")) || "".equals(post.getOrDefault("ln", ""))) {
			return "0";
		}
		byte[] picture = NewsServer.base64((String) post.getOrDefault("img", ""));
		if (picture.length == 0) {
			return "-2";
		}
		List<Map<String, Object>> posts = NewsServer.list("share", "NewsList");
		long id = NewsServer.nextId(posts);
		Map<String, Object> share = new LinkedHashMap<String, Object>();
		share.put("Id", String.valueOf(id));
		share.put("Title", post.get("title"));
		share.put("Content", post.getOrDefault("content", ""));
		share.put("Adddate", NewsServer.now());
		share.put("Pic", "/uploads/share/" + id + post.getOrDefault("fType", ".jpg"));
		NewsServer.files().put((String) share.get("Pic"), picture);
		posts.add(0, share);
		return "1";
	}
}
