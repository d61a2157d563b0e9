// Part of the STAND-IN news server (stubs/server): one area of it, see NewsServer.
package newsserver;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server area "radio": the recorded programmes' types (audioTypeList, a bare array of
 * AudioInfo) and each type's programmes (audiolist, {"List": [AudioDetailInfo], "Pager"}), both
 * 20 to a page, pages from 0. Store stubs/data/radio.json: {"types": [AudioInfo...], "audios":
 * {TypeCode: [AudioDetailInfo...]}}; a programme's file is /uploads/audio/&lt;FilePath&gt; under
 * stubs/data.
 */
final class RadioApi {

	static final int PAGE_SIZE = 20;

	static void register(Map<String, NewsServer.Api> routes) {
		routes.put("/api/app/audioTypeList.ashx", RadioApi::types);
		routes.put("/api/app/audiolist.ashx", RadioApi::audios);
	}

	static Object types(Map<String, String> params, String body) {
		return NewsServer.page((List<?>) NewsServer.store("radio").get("types"), params, PAGE_SIZE);
	}

	/** An unknown type has no programmes. */
	@SuppressWarnings("unchecked")
	static Object audios(Map<String, String> params, String body) {
		Map<String, List<Object>> byType = (Map<String, List<Object>>) NewsServer.store("radio").get("audios");
		List<Object> audios = byType.getOrDefault(params.getOrDefault("type", ""), Collections.emptyList());
		return NewsServer.page(audios, params, PAGE_SIZE, "List", "Pager");
	}
}
