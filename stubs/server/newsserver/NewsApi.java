// Part of the STAND-IN news server (stubs/server): one area of it, see NewsServer.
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
 * Stand-in server area "news": the news items, each's ShowCount the number of its comments
 * (newslist_v1, a type code's, 10 a page; newsInforbyid, one by id), the categories of a type
 * code (newsTypeList, a BaseNewsList page, 10 a page), the numbered picture lists of every screen
 * (picNewsList, a List of HomeNews: 2 life, 3 topics, 5 to 7 the channel pages), the pages of a news
 * item (newsContent) and of a picture item (newsDetails), and the news pictures /uploads/news/N.png,
 * smaller by half for each step of ?size=. Store stubs/data/news.json: {"types": {"code":
 * [NewsListInfo...]}, "pictures": {"n": [HomeNews + Text...]}, "news": [NewsInfo + Type, Text]}.
 */
final class NewsApi {
	static final int PAGE_SIZE = 10;

	static void register(Map<String, NewsServer.Api> routes) {
		routes.put("/api/app/newslist_v1.ashx", (params, body) -> NewsServer.page(
				select(params.get("type")), params, PAGE_SIZE, "NewsList", "Pager"));
		routes.put("/api/app/newsInforbyid.ashx", NewsApi::newsById);
		routes.put("/api/app/newsTypeList.ashx", NewsApi::types);
		routes.put("/api/app/picNewsList.ashx", (params, body) -> {
			List<Map<String, Object>> pictures = pictures().get(params.get("type"));
			return pictures == null ? null : shown(pictures);
		});
		routes.put("/api/app/newsContent.aspx", (params, body) -> html(news(params.get("ID")), "Title"));
		routes.put("/api/app/newsDetails.aspx", (params, body) -> {
			for (List<Map<String, Object>> list : pictures().values()) {
				Map<String, Object> item = NewsServer.byId(list, params.get("ID"));
				if (item != null) {
					return html(item, "picName");
				}
			}
			return null;
		});
		File[] pictures = new File(NewsServer.DATA, "uploads/news").listFiles();
		for (File picture : pictures == null ? new File[0] : pictures) {
			routes.put("/uploads/news/" + picture.getName(), (params, body) -> picture(picture, params.get("size")));
		}
	}

	/** The news item of this id, or null. */
	static Map<String, Object> news(String id) {
		return NewsServer.byId(NewsServer.list("news", "news"), id);
	}

	/** The picture lists by number. */
	@SuppressWarnings("unchecked")
	static Map<String, List<Map<String, Object>>> pictures() {
		return (Map<String, List<Map<String, Object>>>) NewsServer.store("news").get("pictures");
	}

	/** The news items of a type code, as answered. */
	static List<Map<String, Object>> select(String type) {
		List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> item : NewsServer.list("news", "news")) {
			if (String.valueOf(item.get("Type")).equals(type)) {
				found.add(counted(item));
			}
		}
		return found;
	}

	/** The items as answered, without the fields only the server keeps. */
	static List<Map<String, Object>> shown(List<Map<String, Object>> items) {
		List<Map<String, Object>> shown = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> item : items) {
			shown.add(shown(item));
		}
		return shown;
	}

	static Map<String, Object> shown(Map<String, Object> item) {
		Map<String, Object> answer = new LinkedHashMap<String, Object>(item);
		answer.keySet().removeAll(List.of("Type", "Text"));
		return answer;
	}

	/** The item as answered, its ShowCount the number of its comments. */
	static Map<String, Object> counted(Map<String, Object> item) {
		Map<String, Object> answer = shown(item);
		answer.put("ShowCount", CommentApi.comments(String.valueOf(item.get("Id"))).size());
		return answer;
	}

	/** The item with the field newsId; 404 when there is none. */
	static Object newsById(Map<String, String> params, String body) {
		Map<String, Object> item = news(params.getOrDefault("newsId", ""));
		return item == null ? null : counted(item);
	}

	/** Page "page" (from 0) of the categories of "type"; a code without categories has none (404). */
	@SuppressWarnings("unchecked")
	static Object types(Map<String, String> params, String body) {
		List<Object> types = ((Map<String, List<Object>>) NewsServer.store("news").get("types")).get(params.get("type"));
		return types == null ? null : NewsServer.page(types, params, PAGE_SIZE, "List", "Pager");
	}

	/** The page of an item: title, date, picture and text; null (404) for none. */
	static Object html(Map<String, Object> item, String title) {
		return item == null ? null : NewsServer.html(item.get(title), "<h3>" + item.get(title) + "</h3><p>"
				+ item.getOrDefault("Adddate", "") + "</p><img src=\"" + item.get("Pic") + "?size=1\"/><p>"
				+ item.getOrDefault("Text", "") + "</p>");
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
