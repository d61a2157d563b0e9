// Part of the STAND-IN news server (stubs/server): one area of it, see NewsServer.
package newsserver;

import java.util.List;
import java.util.Map;

/**
 * Stand-in server area "app": the newest app version and its apk (appUpdate, an UpdateInfo), and
 * the users' feedback (addfeedback). Store stubs/data/app.json: {"update": UpdateInfo, "feedback": []}.
 */
final class AppApi {

	static void register(Map<String, NewsServer.Api> routes) {
		routes.put("/api/app/appUpdate.ashx", AppApi::update);
		routes.put("/api/app/addfeedback.ashx", AppApi::addFeedback);
	}

	static Object update(Map<String, String> params, String body) {
		return NewsServer.store("app").get("update");
	}

	/** Keeps a title and content: "1", or "0" when one is empty. */
	@SuppressWarnings("unchecked")
	static Object addFeedback(Map<String, String> params, String body) {
		String title = params.getOrDefault("title", ""), content = params.getOrDefault("content", "");
		if (title.isEmpty() || content.isEmpty()) {
			return "0";
		}
		((List<Object>) NewsServer.store("app").get("feedback")).add(Map.of("title", title, "content", content));
		return "1";
	}
}
