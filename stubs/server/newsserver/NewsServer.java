// STAND-IN for the news app's server, which can't be had: see the class comment below.
package newsserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * STAND-IN for the news app's server, which can't be had: every made-up host of the code
 * (stubs/hosts maps them to 127.0.0.1) is this one small HTTP server on 127.0.0.1:80. Only the
 * tests and the app's start use it.
 * <p>
 * It answers the app's API paths (the Host header is ignored) from an in-memory store, one per
 * area, seeded from {@code stubs/data/<area>.json}; paths under {@code /uploads/} are files kept
 * by the store ({@link #files()}) or lying under {@code stubs/data/uploads/}. Any other path
 * answers 404, a failing handler 500; {@link #stop()} takes the server down.
 * <p>
 * Each area (one file: AppApi, ShareApi...) puts its paths into the routes in a static
 * {@code register(Map<String, Api> routes)}, called by one line below. A handler gets the
 * request's fields (query and form) and its raw body, and returns the answer: a String is sent
 * as it is (as HTML when it starts with "&lt;html"), a byte[] as a file, null as 404, anything else
 * as JSON (Gson), all in UTF-8. One path has one handler, reading one area's store; the helpers
 * below (a list of the store, an item by Id, a page of a list, an HTML page...) serve all areas.
 * <p>
 * Robolectric loads these classes in more than one class loader, so the running server and the
 * stores live in one map kept in the system properties, shared by all of them.
 */
public final class NewsServer {

	/** Answers one path. */
	public interface Api {
		Object answer(Map<String, String> params, String body) throws Exception;
	}

	static final String DATA = "stubs/data";
	static final Gson GSON = new GsonBuilder().disableHtmlEscaping()
			.setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
	private static final Map<String, Api> ROUTES = new HashMap<String, Api>();

	static {
		AppApi.register(ROUTES);
		ShareApi.register(ROUTES);
		AccountApi.register(ROUTES);
		CommentApi.register(ROUTES);
		ChannelApi.register(ROUTES);
		RadioApi.register(ROUTES);
		LifeApi.register(ROUTES);
		NewsApi.register(ROUTES);
		MemberApi.register(ROUTES);
	}

	/** Starts the server unless it runs already (in any class loader). */
	public static void start() throws IOException {
		Map<String, Object> state = state();
		synchronized (state) {
			if (state.get("server") == null) {
				HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
				server.createContext("/", NewsServer::answer);
				server.start();
				state.put("server", server);
			}
		}
	}

	/** Takes the server down; the stores stay, as a real server's data would. */
	public static void stop() {
		HttpServer server = (HttpServer) state().remove("server");
		if (server != null) {
			server.stop(0);
		}
	}

	/** An area's store: its seed file, stubs/data/&lt;area&gt;.json, read on first use. */
	@SuppressWarnings("unchecked")
	public static Map<String, Object> store(String area) {
		return (Map<String, Object>) state().computeIfAbsent("store " + area, key -> {
			try {
				return json(Files.readString(Paths.get(DATA, area + ".json")));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
	}

	/** Files kept by the areas, by path ("/uploads/..."). */
	@SuppressWarnings("unchecked")
	public static Map<String, byte[]> files() {
		return (Map<String, byte[]>) state().computeIfAbsent("files", key -> new ConcurrentHashMap<String, byte[]>());
	}

	/** A JSON object as a map: numbers are Long or Double, arrays List, objects Map. */
	@SuppressWarnings("unchecked")
	public static Map<String, Object> json(String text) {
		return GSON.fromJson(text, Map.class);
	}

	/** A list of an area's store, such as store("news").get("news"). */
	@SuppressWarnings("unchecked")
	static List<Map<String, Object>> list(String area, String name) {
		return (List<Map<String, Object>>) store(area).get(name);
	}

	/** The item whose Id is id, or null. */
	static Map<String, Object> byId(List<Map<String, Object>> items, String id) {
		for (Map<String, Object> item : items) {
			if (String.valueOf(item.get("Id")).equals(id)) {
				return item;
			}
		}
		return null;
	}

	/** An Id one above the highest of the items (1 for none); Ids are numbers or strings of digits. */
	static long nextId(List<Map<String, Object>> items) {
		long id = 0;
		for (Map<String, Object> item : items) {
			id = Math.max(id, Long.parseLong(String.valueOf(item.get("Id"))));
		}
		return id + 1;
	}

	/** Page "page" (from 0) of a list, "pageSize" items a page (else size). */
	static List<Object> page(List<?> all, Map<String, String> params, int size) {
		int page = Integer.parseInt(params.getOrDefault("page", "0"));
		size = Integer.parseInt(params.getOrDefault("pageSize", String.valueOf(size)));
		int from = Math.min(all.size(), page * size);
		return new ArrayList<Object>(all.subList(from, Math.min(all.size(), from + size)));
	}

	/**
	 * That page as the app's list beans hold it: {name: [...], pager: {PageIndex, PageSize,
	 * PageCount}}, the pager named "Pager" (or as the bean reads it).
	 */
	static Map<String, Object> page(List<?> all, Map<String, String> params, int size, String name, String pager) {
		int page = Integer.parseInt(params.getOrDefault("page", "0"));
		size = Integer.parseInt(params.getOrDefault("pageSize", String.valueOf(size)));
		return Map.of(name, page(all, params, size), pager,
				Map.of("PageIndex", page, "PageSize", size, "PageCount", (all.size() + size - 1) / size));
	}

	/** An HTML page in UTF-8 with this title (none if null) and body. */
	static String html(Object title, String body) {
		return "<html><head><meta charset=\"utf-8\">" + (title == null ? "" : "<title>" + title + "</title>")
				+ "</head><body>" + body + "</body></html>";
	}

	/** The bytes of a Base64 text (a picture sent in a JSON field), empty for a wrong one. */
	static byte[] base64(String text) {
		try {
			return Base64.getMimeDecoder().decode(text);
		} catch (IllegalArgumentException e) {
			return new byte[0];
		}
	}

	/** The time now, as the stores keep dates ("Adddate"). */
	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> state() {
		synchronized (System.getProperties()) {
			Object state = System.getProperties().get("newsserver");
			if (state == null) {
				state = new ConcurrentHashMap<String, Object>();
				System.getProperties().put("newsserver", state);
			}
			return (Map<String, Object>) state;
		}
	}

	private static void answer(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		int status = 200;
		Object answer;
		try {
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			Map<String, String> params = fields(exchange.getRequestURI().getRawQuery());
			String type = exchange.getRequestHeaders().getFirst("Content-Type");
			if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
				params.putAll(fields(body));
			}
			Api api = ROUTES.get(path);
			answer = api != null ? api.answer(params, body) : file(path);
			if (answer == null) {
				status = 404;
				answer = "No such path: " + path;
			}
		} catch (Exception e) {
			status = 500;
			answer = e.toString();
		}
		byte[] bytes;
		if (answer instanceof byte[]) {
			bytes = (byte[]) answer;
			exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
		} else if (answer instanceof String) {
			bytes = ((String) answer).getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type",
					((String) answer).startsWith("<html") ? "text/html; charset=utf-8" : "text/plain; charset=utf-8");
		} else {
			bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		}
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}

	/** Fields of a query or form body: a=1&b=%E4%B8%AD. */
	private static Map<String, String> fields(String text) {
		Map<String, String> fields = new HashMap<String, String>();
		if (text != null && !text.isEmpty()) {
			for (String field : text.split("&")) {
				String[] nameValue = field.split("=", 2);
				fields.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
						nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
			}
		}
		return fields;
	}

	private static byte[] file(String path) throws IOException {
		byte[] kept = files().get(path);
		Path file = Paths.get(DATA, path);
		if (kept == null && path.startsWith("/uploads/") && Files.isRegularFile(file)) {
			kept = Files.readAllBytes(file);
		}
		return kept;
	}
}
