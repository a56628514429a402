/*
 * Replacement for the app's data server (the hosts in UrlConfig) and the update server, which can't
 * be had here. It answers by path, computing each answer from data.json beside it. The app reaches
 * it through the JVM's proxy setting (http.proxyHost / http.proxyPort), so the addresses in the code
 * stay as written.
 *
 * Product sort codes (tmzk_api.php's sort): s most sold first, d lowest discount first, td newest
 * first, pd highest price first, p lowest price first.
 */
package dataserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class DataServer {
	static final int PAGE_SIZE = 30;

	private final JSONObject data;
	private final byte[] image;
	private final HttpServer server;

	/** Serves the data file's folder on the port (0: a free one). */
	public DataServer(File dataFile, int port) throws Exception {
		data = new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), "UTF-8"));
		image = Files.readAllBytes(new File(dataFile.getParentFile(), "image.png").toPath());
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", this::handle);
	}

	public int start() {
		server.start();
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		File dataFile = new File(args.length > 1 ? args[1] : "stubs/dataserver/data.json");
		new DataServer(dataFile, port).start();
		System.out.println("Data server on localhost:" + port
				+ " (start the app with -Dhttp.proxyHost=localhost -Dhttp.proxyPort=" + port + ")");
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
		Object body;
		try {
			body = answer(path, query);
		} catch (Exception e) {
			body = null;
		}
		byte[] bytes;
		if (body instanceof byte[]) {
			bytes = (byte[]) body;
		} else if (body != null) {
			bytes = asciiJson(body.toString()).getBytes("UTF-8");
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		} else {
			bytes = "not found".getBytes("UTF-8");
		}
		exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	/** The answer for a path: JSON, bytes, or null for 404. */
	private Object answer(String path, Map<String, String> q) throws Exception {
		if (path.endsWith(".png") || path.endsWith(".jpg")) {
			return image;
		}
		switch (path) {
		case "/staff/view/muying_menu.php":
			return data.getJSONArray("menu");
		case "/jkjby/view/tmzk_api.php":
			return productPage(q.get("cid"), Integer.parseInt(q.get("start")), q.get("sort"), q.get("price"));
		case "/jkjby/view/list_api.php":
			return deals(q.get("cid"));
		case "/muying/api/baike.php":
			return articles(Integer.parseInt(q.get("cid")));
		case "/jkjby/view/promo/api/show.php":
			return new JSONObject().put("list", data.getJSONArray("ads"));
		case "/api/check_update":
			return checkUpdate(Integer.parseInt(q.get("version_code")));
		default:
			if (path.startsWith("/download/")) {
				return ("BaoBaoShu package " + path.substring("/download/".length())).getBytes("UTF-8");
			}
			return null;
		}
	}

	private JSONObject productPage(String cid, int start, String sort, String price) throws Exception {
		String[] range = price.split(",");
		double low = Double.parseDouble(range[0]), high = Double.parseDouble(range[1]);
		List<JSONArray> matches = new ArrayList<JSONArray>();
		JSONArray products = data.getJSONArray("products");
		for (int i = 0; i < products.length(); i++) {
			JSONArray p = products.getJSONArray(i);
			if (p.getString(0).equals(cid) && p.getDouble(4) >= low && p.getDouble(4) <= high) {
				matches.add(p);
			}
		}
		matches.sort(sortOrder(sort));
		JSONArray list = new JSONArray();
		for (int i = start * PAGE_SIZE; i < Math.min(matches.size(), (start + 1) * PAGE_SIZE); i++) {
			JSONArray p = matches.get(i);
			list.put(new JSONObject().put("item_id", p.getString(1)).put("title", p.getString(2))
					.put("pic_path", "http://img.example/p/" + p.getString(1) + ".png")
					.put("price_with_rate", p.get(4).toString()).put("price", p.get(3).toString())
					.put("discount", discount(p.getDouble(4), p.getDouble(3))));
		}
		boolean end = start * PAGE_SIZE >= matches.size();
		return new JSONObject().put("is_end", end ? "1" : "0").put("list", list);
	}

	/** Columns: 0 cid, 1 item_id, 2 title, 3 price, 4 price_with_rate, 5 volume, 6 added. */
	private static Comparator<JSONArray> sortOrder(String sort) {
		switch (sort) {
		case "d":
			return Comparator.comparingDouble(p -> p.optDouble(4) / p.optDouble(3));
		case "td":
			return Comparator.comparing((JSONArray p) -> p.optString(6)).reversed();
		case "pd":
			return Comparator.comparingDouble((JSONArray p) -> p.optDouble(4)).reversed();
		case "p":
			return Comparator.comparingDouble(p -> p.optDouble(4));
		default:
			return Comparator.comparingInt((JSONArray p) -> p.optInt(5)).reversed();
		}
	}

	/** Columns: 0 cid, 1 num_iid, 2 title, 3 origin_price, 4 now_price, 5 start_discount, 6 is_onsale, 7 total_love_number. */
	private JSONObject deals(String cid) throws Exception {
		JSONArray list = new JSONArray();
		JSONArray deals = data.getJSONArray("deals");
		for (int i = 0; i < deals.length(); i++) {
			JSONArray d = deals.getJSONArray(i);
			if (cid == null || d.getString(0).equals(cid)) {
				list.put(new JSONObject().put("num_iid", d.getString(1)).put("title", d.getString(2))
						.put("pic_url", "http://img.example/d/" + d.getString(1) + ".png")
						.put("now_price", d.get(4).toString()).put("origin_price", d.get(3).toString())
						.put("discount", discount(d.getDouble(4), d.getDouble(3)))
						.put("start_discount", d.getString(5)).put("is_onsale", d.getString(6))
						.put("total_love_number", d.get(7).toString()));
			}
		}
		return new JSONObject().put("list", list);
	}

	private JSONObject articles(int page) throws Exception {
		JSONArray list = new JSONArray();
		JSONArray articles = data.getJSONArray("articles");
		for (int i = 0; i < articles.length(); i++) {
			JSONArray a = articles.getJSONArray(i);
			if (a.getInt(0) == page) {
				list.put(new JSONObject().put("title", a.getString(1)).put("ask", a.getString(2))
						.put("pic", "http://img.example/a/" + page + "_" + i + ".png"));
			}
		}
		return new JSONObject().put("rearray", list);
	}

	/** A newer version than the one asked about is offered whole, and as a patch from patch_from. */
	private JSONObject checkUpdate(int versionCode) throws Exception {
		JSONObject newest = data.getJSONObject("update");
		if (versionCode >= newest.getInt("version_code")) {
			return new JSONObject().put("update", "No");
		}
		String name = newest.getString("version_name");
		JSONObject answer = new JSONObject().put("update", "Yes").put("version_name", name)
				.put("update_log", newest.getString("update_log"))
				.put("path", "http://update.example/download/" + name + ".apk");
		if (versionCode == newest.getInt("patch_from")) {
			answer.put("patch_path", "http://update.example/download/" + versionCode + "-" + name + ".patch");
		}
		return answer;
	}

	/** Now as tenths of the original price, one decimal: 9.9 of 33.0 is 3.0. */
	private static String discount(double now, double original) {
		return String.valueOf(Math.round(now / original * 100) / 10.0);
	}

	private static Map<String, String> parseQuery(String raw) throws IOException {
		Map<String, String> q = new HashMap<String, String>();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
				}
			}
		}
		return q;
	}

	/** Non-ASCII as \\u escapes, so the app reads it whatever its default charset. */
	private static String asciiJson(String json) {
		StringBuilder out = new StringBuilder();
		for (char c : json.toCharArray()) {
			out.append(c < 0x80 ? String.valueOf(c) : String.format("\\u%04x", (int) c));
		}
		return out.toString();
	}
}
