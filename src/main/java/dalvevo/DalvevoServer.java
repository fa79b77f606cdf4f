package dalvevo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import unnamed.ServiceCategory;

/**
 * Web service start: serves the paths that the generated pages and the phone app call.
 * <ul>
 * <li>/ilocalisateur/rest/service/{codes}: internet's web menu "mi": "accueil" is the home menu, a category
 * path (ServiceCategory) its list of sections, "section.query" runs the section (split as main splits code.view)</li>
 * <li>/ilocalisateur/rest/html: the same, with the form fields s (section), p, p2, p3, p4 (joined by "!!")</li>
 * <li>/ilocalisateur/rest/autoit/{codes}: autoit, text for the desktop client</li>
 * <li>/ilocalisateur/rest/si/{serial}: internet's "si", records a visit</li>
 * <li>/ilocalisateur/v2/mobile/service/lid/{code}/{arg}: mobile, XML (the phone specials ms00 to ms07:
 * {code}/{arg1}/{arg2}...)</li>
 * <li>/ilocalisateur/v2/download/service/lid/{code}/{arg}: internet, the response stream sent as a download</li>
 * <li>/ilocalisateur/css/dalvevo.css</li>
 * </ul>
 * Usage: java -cp ... dalvevo.DalvevoServer [port], the port defaults to the setting dalvevo.port, else 8080.
 */
public final class DalvevoServer {

	public static void main(String[] args) throws IOException {
		int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("dalvevo.port", "8080"));
		HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
		server.createContext("/ilocalisateur/rest/service/", x -> internet(x, menu(codes(x, "/ilocalisateur/rest/service/", "\\.")), false));
		server.createContext("/ilocalisateur/rest/si/", x -> internet(x, new String[] { "si", x.getRequestURI().getPath().substring("/ilocalisateur/rest/si/".length()) }, false));
		server.createContext("/ilocalisateur/rest/html", x -> internet(x, menu(formArgs(x)), false));
		server.createContext("/ilocalisateur/v2/download/service/lid/", x -> internet(x, codes(x, "/ilocalisateur/v2/download/service/lid/", "/"), true));
		server.createContext("/ilocalisateur/rest/autoit/", x -> send(x, 200, "text/plain",
				new Dalvevo().autoit(codes(x, "/ilocalisateur/rest/autoit/", "\\."), client(x), agent(x)).getBytes(StandardCharsets.UTF_8)));
		server.createContext("/ilocalisateur/v2/mobile/service/lid/", x -> send(x, 200, "text/xml",
				new Dalvevo().mobile(codes(x, "/ilocalisateur/v2/mobile/service/lid/", "/"), client(x), agent(x)).getBytes(StandardCharsets.UTF_8)));
		server.createContext("/ilocalisateur/css/", x -> {
			try (InputStream in = DalvevoServer.class.getResourceAsStream("/css/" + x.getRequestURI().getPath().substring("/ilocalisateur/css/".length()))) {
				if (in == null) {
					send(x, 404, "text/plain", new byte[0]);
				} else {
					send(x, 200, "text/css", in.readAllBytes());
				}
			}
		});
		server.start();
		System.out.println("Dalvevo: http://localhost:" + port + "/ilocalisateur/rest/service/mi..");
	}

	private static void internet(HttpExchange x, String[] args, boolean download) throws IOException {
		DalvevoResponse response = new Dalvevo().internet(args, client(x), agent(x));
		if (download && response.stream != null) {
			x.getResponseHeaders().set("Content-Type", "application/octet-stream");
			x.sendResponseHeaders(200, response.contentLength > 0 ? response.contentLength : 0);
			try (InputStream in = response.stream; OutputStream out = x.getResponseBody()) {
				in.transferTo(out);
			}
		} else {
			send(x, 200, "text/html; charset=UTF-8", response.page.getBytes(StandardCharsets.UTF_8));
		}
	}

	/** The web menu request for a section and its query. */
	private static String[] menu(String[] codes) {
		String section = codes[0].equals("accueil") ? "" : ServiceCategory.codeOf(codes[0]);
		return new String[] { "mi", section, codes.length > 1 ? codes[1] : "" };
	}

	/**
	 * The rest of the path, URL-decoded and split into the arguments: on "." for codes, on the first
	 * "/" for a lid ("code/argument", the argument may hold an address), on each "/" for the phone
	 * specials ms00 to ms07, which read their values as separate arguments.
	 */
	private static String[] codes(HttpExchange x, String prefix, String separator) {
		String codes = x.getRequestURI().getPath().substring(prefix.length());
		return codes.split(separator, separator.equals("/") && !codes.matches("ms0[0-7](/.*)?") ? 2 : -1);
	}

	private static String[] formArgs(HttpExchange x) throws IOException {
		String query = "POST".equals(x.getRequestMethod())
				? new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
				: x.getRequestURI().getRawQuery();
		Map<String, String> fields = new HashMap<>();
		for (String pair : (query == null ? "" : query).split("&")) {
			int p = pair.indexOf('=');
			if (p > 0) {
				fields.put(pair.substring(0, p), URLDecoder.decode(pair.substring(p + 1), StandardCharsets.UTF_8));
			}
		}
		List<String> values = new ArrayList<>();
		for (String name : new String[] { "p", "p2", "p3", "p4" }) {
			if (fields.containsKey(name)) {
				values.add(fields.get(name));
			}
		}
		return new String[] { fields.getOrDefault("s", ""), String.join("!!", values) };
	}

	private static String client(HttpExchange x) {
		return x.getRemoteAddress().getAddress().getHostAddress();
	}

	private static String agent(HttpExchange x) {
		String agent = x.getRequestHeaders().getFirst("User-Agent");
		return agent == null ? "" : agent;
	}

	private static void send(HttpExchange x, int code, String type, byte[] body) throws IOException {
		x.getResponseHeaders().set("Content-Type", type);
		x.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		try (OutputStream out = x.getResponseBody()) {
			out.write(body);
		}
	}
}
