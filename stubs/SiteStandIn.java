// Stand-in for the web sites the program reads: a local HTTP (port 80) and HTTPS (port 443) server
// that answers every request from a folder of pages supplied by the run, and from nothing else.
//
// Run: stubs/hosts.sh ROOT, then java stubs/SiteStandIn.java ROOT [KEYSTORE]
// (KEYSTORE: the standin.p12 made by stubs/hosts.sh, default /tmp/standin/standin.p12)
//
// Layout: a request for http(s)://HOST/PATH?QUERY is answered with
//   ROOT/HOST/PATH?QUERY   when that file exists (QUERY as sent, still URL-encoded, "/" written %2F;
//                          for a PATH ending in "/" the file is named "?QUERY" in that folder),
//   else ROOT/HOST/PATH,
//   and when that is a folder, the first index.* file in it (so "/" is ROOT/HOST/index.html).
// HOST is taken from the Host header, lower case, without port. POST is answered like GET, its body
// is ignored. Content type from the file extension (no extension: XML, JSON or HTML from the first
// character). No page: 404.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class SiteStandIn {

	private static final Map<String, String> TYPES = Map.ofEntries(
			Map.entry("html", "text/html"), Map.entry("htm", "text/html"), Map.entry("php", "text/html"),
			Map.entry("xml", "application/xml"), Map.entry("rss", "application/rss+xml"),
			Map.entry("json", "application/json"), Map.entry("js", "application/javascript"),
			Map.entry("txt", "text/plain"), Map.entry("csv", "text/csv"), Map.entry("css", "text/css"),
			Map.entry("mp3", "audio/mpeg"), Map.entry("mp4", "video/mp4"), Map.entry("zip", "application/zip"),
			Map.entry("pdf", "application/pdf"), Map.entry("jpg", "image/jpeg"), Map.entry("png", "image/png"));

	private static Path root;

	public static void main(String[] args) throws Exception {
		root = Paths.get(args[0]).toAbsolutePath().normalize();

		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream(args.length > 1 ? args[1] : "/tmp/standin/standin.p12")) {
			keys.load(in, "changeit".toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keys, "changeit".toCharArray());
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);

		HttpServer http = HttpServer.create(new InetSocketAddress(80), 0);
		HttpsServer https = HttpsServer.create(new InetSocketAddress(443), 0);
		https.setHttpsConfigurator(new HttpsConfigurator(ssl));
		for (HttpServer server : new HttpServer[] { http, https }) {
			server.createContext("/", SiteStandIn::answer);
			server.setExecutor(Executors.newCachedThreadPool());
			server.start();
		}
		System.out.println("Site stand-in on ports 80 and 443, pages from " + root);
	}

	private static void answer(HttpExchange exchange) throws IOException {
		exchange.getRequestBody().readAllBytes();
		String host = exchange.getRequestHeaders().getFirst("Host");
		host = (host == null) ? "" : host.replaceFirst(":\\d+$", "").toLowerCase();
		String path = exchange.getRequestURI().getPath();
		String query = exchange.getRequestURI().getRawQuery();

		Path page = find(host, path, query);
		String scheme = (exchange.getHttpContext().getServer() instanceof HttpsServer) ? "https://" : "http://";
		System.out.println(exchange.getRequestMethod() + " " + scheme + host + exchange.getRequestURI() + " -> "
				+ (page == null ? "404" : root.relativize(page)));
		byte[] body = (page == null) ? "Not found\n".getBytes() : Files.readAllBytes(page);
		exchange.getResponseHeaders().set("Content-Type", (page == null) ? "text/plain" : contentType(page, body));
		boolean head = exchange.getRequestMethod().equals("HEAD");
		exchange.sendResponseHeaders((page == null) ? 404 : 200, head ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			if (!head) {
				out.write(body);
			}
		}
	}

	private static Path find(String host, String path, String query) throws IOException {
		if (host.isEmpty() || host.startsWith(".") || host.contains("/") || path == null) {
			return null;
		}
		Path site = root.resolve(host).normalize();
		Path file = site.resolve("." + path).normalize();
		if (!site.startsWith(root) || !file.startsWith(site)) {
			return null;
		}
		if (query != null) {
			String name = "?" + query.replace("/", "%2F");
			Path variant = path.endsWith("/") ? file.resolve(name) : file.resolveSibling(file.getFileName() + name);
			if (Files.isRegularFile(variant)) {
				return variant;
			}
		}
		if (Files.isRegularFile(file)) {
			return file;
		}
		if (Files.isDirectory(file)) {
			try (Stream<Path> files = Files.list(file)) {
				return files.filter(f -> f.getFileName().toString().startsWith("index.") && Files.isRegularFile(f))
						.sorted().findFirst().orElse(null);
			}
		}
		return null;
	}

	private static String contentType(Path page, byte[] body) {
		String name = page.getFileName().toString().replaceFirst("\\?.*", "");
		int dot = name.lastIndexOf('.');
		String type;
		if (dot != -1 && TYPES.containsKey(name.substring(dot + 1).toLowerCase())) {
			type = TYPES.get(name.substring(dot + 1).toLowerCase());
		} else {
			String start = new String(body, 0, Math.min(body.length, 200)).trim();
			type = start.startsWith("<?xml") || start.startsWith("<rss") || start.startsWith("<feed") ? "application/xml"
					: start.startsWith("{") || start.startsWith("[") ? "application/json" : "text/html";
		}
		boolean text = type.startsWith("text/") || type.contains("xml") || type.contains("json") || type.contains("javascript");
		return text ? type + "; charset=UTF-8" : type;
	}
}
