package newsserver;

import java.util.List;
import java.util.Map;

/**
 * Stand-in server area "life": the numbered picture lists (picNewsList, a List of HomeNews by
 * type), the travel items in pages (jingdianList, a TravelBase) and each travel item's page
 * (jingdianInfor.aspx?ID=); the picture path is shared with ChannelApi. Store
 * stubs/data/life.json: {"pictures": {"&lt;type&gt;": [HomeNews...]}, "travel": [TravelInfo...]}.
 */
final class LifeApi {

	static void register(Map<String, NewsServer.Api> routes) {
		routes.merge("/api/app/picNewsList.ashx", LifeApi::pictures, ChannelApi::either);
		routes.put("/api/app/jingdianList.ashx", LifeApi::travelList);
		routes.put("/api/app/jingdianInfor.aspx", LifeApi::travelPage);
	}

	/** The picture items of ?type=n; null (the channel area's, or 404) for a type the store lacks. */
	@SuppressWarnings("unchecked")
	static Object pictures(Map<String, String> params, String body) {
		return ((Map<String, Object>) NewsServer.store("life").get("pictures")).get(params.get("type"));
	}

	/** Page "page" (from 0) of "pageSize" (10) travel items, with its Pager under "Parge". */
	@SuppressWarnings("unchecked")
	static Object travelList(Map<String, String> params, String body) {
		List<Object> travel = (List<Object>) NewsServer.store("life").get("travel");
		int page = Integer.parseInt(params.getOrDefault("page", "0"));
		int size = Integer.parseInt(params.getOrDefault("pageSize", "10"));
		int from = Math.min(page * size, travel.size());
		return Map.of("NewsList", travel.subList(from, Math.min(from + size, travel.size())),
				"Parge", Map.of("PageIndex", page, "PageSize", size, "PageCount", (travel.size() + size - 1) / size));
	}

	/** A travel item as an HTML page: title, picture, price and remark; 404 for an unknown ID. */
	@SuppressWarnings("unchecked")
	static Object travelPage(Map<String, String> params, String body) {
		for (Map<String, Object> item : (List<Map<String, Object>>) NewsServer.store("life").get("travel")) {
			if (String.valueOf(item.get("Id")).equals(params.get("ID"))) {
				return "<html><head><meta charset=\"utf-8\"><title>" + item.get("Title") + "</title></head><body><h1>"
						+ item.get("Title") + "</h1><img src=\"" + item.get("Pic") + "?size=1\"><p>" + item.get("Price")
						+ "</p><p>" + item.get("Remark") + "</p></body></html>";
			}
		}
		return null;
	}
}
