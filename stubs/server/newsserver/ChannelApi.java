package newsserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server area "channel": the channel pages' picture lists by number (picNewsList, a List
 * of HomeNews), the categories of a type code (newsTypeList, a BaseNewsList page) and the sign-up
 * page. Store stubs/data/channel.json: {"pictures": {"5": [HomeNews...]}, "types": {"code":
 * [NewsListInfo...]}, "signUp": [{Title, Date, Place}...]}.
 * <p>
 * Other areas may serve numbers and codes of their own under the same two paths: these answer
 * null (404) for what the store lacks, and a path registered twice asks both handlers in turn.
 */
final class ChannelApi {

	static void register(Map<String, NewsServer.Api> routes) {
		routes.merge("/api/app/picNewsList.ashx", ChannelApi::pictures, ChannelApi::either);
		routes.merge("/api/app/newsTypeList.ashx", ChannelApi::types, ChannelApi::either);
		routes.put("/api/app/signUp.aspx", ChannelApi::signUp);
	}

	/** The first handler's answer, or the second's where the first has none. */
	static NewsServer.Api either(NewsServer.Api first, NewsServer.Api second) {
		return (params, body) -> {
			Object answer = first.answer(params, body);
			return answer != null ? answer : second.answer(params, body);
		};
	}

	@SuppressWarnings("unchecked")
	static Object pictures(Map<String, String> params, String body) {
		return ((Map<String, Object>) NewsServer.store("channel").get("pictures")).get(params.get("type"));
	}

	/** Page "page" (from 0) of the categories of "type", 10 a page. */
	@SuppressWarnings("unchecked")
	static Object types(Map<String, String> params, String body) {
		List<Object> types = ((Map<String, List<Object>>) NewsServer.store("channel").get("types")).get(params.get("type"));
		return types == null ? null : page(types, "List", params, 10);
	}

	/**
	 * One page of a list as the app's list beans hold it: {name: [...], "Pager": {PageIndex,
	 * PageSize, PageCount}}; fields "page" (from 0) and "pageSize" (else the default size).
	 */
	static Map<String, Object> page(List<?> all, String name, Map<String, String> params, int size) {
		int page = Integer.parseInt(params.getOrDefault("page", "0"));
		size = Integer.parseInt(params.getOrDefault("pageSize", String.valueOf(size)));
		int from = Math.min(all.size(), page * size);
		return Map.of(name, new ArrayList<Object>(all.subList(from, Math.min(all.size(), from + size))), "Pager",
				Map.of("PageIndex", page, "PageSize", size, "PageCount", (all.size() + size - 1) / size));
	}

	/** The sign-up page: the events one can sign up for, as HTML. */
	@SuppressWarnings("unchecked")
	static Object signUp(Map<String, String> params, String body) {
		StringBuilder page = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body><ul>");
		for (Map<String, Object> event : (List<Map<String, Object>>) NewsServer.store("channel").get("signUp")) {
			page.append("<li><b>").append(event.get("Title")).append("</b> ").append(event.get("Date"))
					.append(' ').append(event.get("Place")).append("</li>");
		}
		return page.append("</ul></body></html>").toString();
	}
}
