package newsserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in server area "news": news items by type code (newslist_v1, 10 a page), the categories
 * of a type (newsTypeList), picture items of a type such as the topics (picNewsList), the pages
 * of a news item (newsContent) and of a picture item of any area (newsDetails), and the news pictures
 * /uploads/news/N.png, smaller by half for each step of ?size=. Store stubs/data/news.json:
 * {"news": [NewsInfo + Type, Text], "types": [NewsListInfo + Parent], "topics": [HomeNews + Type, Text]}.
 */
final class NewsApi {
	static final int PAGE_SIZE = 10;

	static void register(Map<String, NewsServer.Api> routes) {
		routes.put("/api/app/newslist_v1.ashx", (params, body) -> page(params, "news", "NewsList"));
		first(routes, "/api/app/newsTypeList.ashx", (params, body) -> page(params, "types", "List"));
		first(routes, "/api/app/picNewsList.ashx", (params, body) -> found(select("topics", "Type", params.get("type"))));
		routes.put("/api/app/newsContent.aspx", (params, body) -> html(news("news"), "Title", params.get("ID")));
		routes.put("/api/app/newsDetails.aspx", (params, body) -> html(pictures(), "picName", params.get("ID")));
		File[] pictures = new File(NewsServer.DATA, "uploads/news").listFiles();
		for (File picture : pictures == null ? new File[0] : pictures) {
			routes.put("/uploads/news/" + picture.getName(), (params, body) -> picture(picture, params.get("size")));
		}
	}

	/**
	 * Puts the handler before what other areas serve under the same path: they answer where this
	 * one has nothing (null), as ChannelApi.either does.
	 */
	static void first(Map<String, NewsServer.Api> routes, String path, NewsServer.Api api) {
		routes.merge(path, api, (other, mine) -> ChannelApi.either(mine, other));
	}

	static Object found(List<?> items) {
		return items.isEmpty() ? null : items;
	}

	@SuppressWarnings("unchecked")
	static List<Map<String, Object>> news(String list) {
		return (List<Map<String, Object>>) NewsServer.store("news").get(list);
	}

	/** The picture items of every area: the topics, and the picture lists of channel and life. */
	@SuppressWarnings("unchecked")
	static List<Map<String, Object>> pictures() {
		List<Map<String, Object>> pictures = new ArrayList<Map<String, Object>>(news("topics"));
		for (String area : List.of("channel", "life")) {
			for (Object list : ((Map<String, Object>) NewsServer.store(area).get("pictures")).values()) {
				pictures.addAll((List<Map<String, Object>>) list);
			}
		}
		return pictures;
	}

	/** Items of the store's list whose field has the value, without the fields only the server keeps. */
	static List<Map<String, Object>> select(String list, String field, String value) {
		List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> item : news(list)) {
			if (String.valueOf(item.get(field)).equals(value)) {
				Map<String, Object> answer = new LinkedHashMap<String, Object>(item);
				answer.keySet().removeAll(List.of("Type", "Parent", "Text"));
				found.add(answer);
			}
		}
		return found;
	}

	/**
	 * Page "page" (from 0) of the items of "type", under the list's name, with its "Pager"; a type
	 * without categories has none here (null).
	 */
	static Object page(Map<String, String> params, String list, String name) {
		List<Map<String, Object>> items = select(list, list.equals("news") ? "Type" : "Parent", params.get("type"));
		if (items.isEmpty() && list.equals("types")) {
			return null;
		}
		int page = Integer.parseInt(params.getOrDefault("page", "0"));
		int from = Math.min(page * PAGE_SIZE, items.size());
		Map<String, Object> answer = new LinkedHashMap<String, Object>();
		answer.put("Pager", Map.of("PageIndex", page, "PageSize", PAGE_SIZE,
				"PageCount", (items.size() + PAGE_SIZE - 1) / PAGE_SIZE));
		answer.put(name, items.subList(from, Math.min(from + PAGE_SIZE, items.size())));
		return answer;
	}

	/** The page of one item by its Id: title, date, picture and text; null (404) for none. */
	static Object html(List<Map<String, Object>> items, String title, String id) {
		for (Map<String, Object> item : items) {
			if (String.valueOf(item.get("Id")).equals(id)) {
				return "<html><head><meta charset=\"utf-8\"><title>" + item.get(title) + "</title></head><body><h3>"
						+ item.get(title) + "</h3><p>" + item.getOrDefault("Adddate", "") + "</p><img src=\""
						+ item.get("Pic") + "?size=1\"/><p>" + item.getOrDefault("Text", "") + "</p></body></html>";
			}
		}
		return null;
	}

	/** The picture at size 0, or each side halved "size" times (at least 1 pixel), as PNG. */
	static Object picture(File file, String size) throws Exception {
		byte[] png = Files.readAllBytes(file.toPath());
		int shift = size == null ? 0 : Integer.parseInt(size);
		if (shift <= 0) {
			return png;
		}
		BufferedImage image = ImageIO.read(new ByteArrayInputStream(png));
		int width = Math.max(1, image.getWidth() >> shift), height = Math.max(1, image.getHeight() >> shift);
		BufferedImage small = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < width; x++) {
			for (int y = 0; y < height; y++) {
				small.setRGB(x, y, image.getRGB(x * image.getWidth() / width, y * image.getHeight() / height));
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(small, "png", out);
		return out.toByteArray();
	}
}
