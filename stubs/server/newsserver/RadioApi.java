package newsserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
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

	@SuppressWarnings("unchecked")
	static Object types(Map<String, String> params, String body) {
		return page((List<Object>) NewsServer.store("radio").get("types"), page(params));
	}

	/** An unknown type has no programmes. */
	@SuppressWarnings("unchecked")
	static Object audios(Map<String, String> params, String body) {
		Map<String, List<Object>> byType = (Map<String, List<Object>>) NewsServer.store("radio").get("audios");
		List<Object> audios = byType.getOrDefault(params.getOrDefault("type", ""), Collections.emptyList());
		int page = page(params);
		Map<String, Object> pager = new LinkedHashMap<String, Object>();
		pager.put("PageIndex", page);
		pager.put("PageSize", PAGE_SIZE);
		pager.put("PageCount", (audios.size() + PAGE_SIZE - 1) / PAGE_SIZE);
		Map<String, Object> answer = new LinkedHashMap<String, Object>();
		answer.put("List", page(audios, page));
		answer.put("Pager", pager);
		return answer;
	}

	private static int page(Map<String, String> params) {
		return Integer.parseInt(params.getOrDefault("page", "0"));
	}

	private static List<Object> page(List<Object> all, int page) {
		int from = Math.min(page * PAGE_SIZE, all.size());
		return new ArrayList<Object>(all.subList(from, Math.min(from + PAGE_SIZE, all.size())));
	}
}
