// Part of the STAND-IN news server (stubs/server): one area of it, see NewsServer.
package newsserver;

import java.util.Map;

/**
 * Stand-in server area "life": the travel items in pages (jingdianList, a TravelBase) and each
 * travel item's page (jingdianInfor.aspx?ID=); the life screen's picture list is NewsApi's. Store
 * stubs/data/life.json: {"travel": [TravelInfo...]}.
 */
final class LifeApi {

	static void register(Map<String, NewsServer.Api> routes) {
		routes.put("/api/app/jingdianList.ashx", LifeApi::travelList);
		routes.put("/api/app/jingdianInfor.aspx", LifeApi::travelPage);
	}

	/** Page "page" (from 0) of "pageSize" (10) travel items, with its Pager under "Parge". */
	static Object travelList(Map<String, String> params, String body) {
		return NewsServer.page(NewsServer.list("life", "travel"), params, 10, "NewsList", "Parge");
	}

	/** A travel item as an HTML page: title, picture, price and remark; 404 for an unknown ID. */
	static Object travelPage(Map<String, String> params, String body) {
		Map<String, Object> item = NewsServer.byId(NewsServer.list("life", "travel"), params.get("ID"));
		return item == null ? null : NewsServer.html(item.get("Title"), "<h1>" + item.get("Title") + "</h1><img src=\""
				+ item.get("Pic") + "?size=1\"><p>" + item.get("Price") + "</p><p>" + item.get("Remark") + "</p>");
	}
}
