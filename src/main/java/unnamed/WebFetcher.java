/*
 * Fetches web pages, submits forms and downloads files over HTTP and HTTPS with Apache HttpClient
 * 4, with a cache in front of the network. `request` cleans up the URL, stores the second URL,
 * parameter names, values and charset in fields, swaps API-key placeholders for stored values,
 * then picks a loader from a one-character protocol code. Each loader checks `loadFromCache` first
 * and leaves its result in the shared `content` field. A failed attempt falls back to the next
 * strategy: `loadPage` to `loadHttps`, then to `loadWithAuth`. `downloadFile` streams a response
 * to disk, speaks its progress, can unzip the file, and reports through `statusMessage` and
 * `downloadPath`.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Serializable;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import dalvevo.DalvevoMessages;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.params.ClientPNames;
import org.apache.http.client.params.CookiePolicy;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.LaxRedirectStrategy;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.ExecutionContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

/**
 * Holds the state of one request at a time in instance fields, so a caller reads `content`, `url`,
 * `statusMessage` or `downloadPath` after the call returns. Concurrent calls on one instance would
 * overwrite each other's state.
 */
public class WebFetcher implements Serializable {

	private static final long serialVersionUID = 1L;
	private FileLogger logger = new FileLogger();

	/**
	 * Entries are either literal "key=value" pairs or bare names. For posts, a bare name takes the
	 * next entry of `postValues`. For URL substitution, a bare name is a placeholder replaced by
	 * the `postValues` entry at the same index.
	 */
	List extraParams = new ArrayList(1);
	/**
	 * Read in order by the bare names of `extraParams`. In `postUrl`, any values left over are
	 * read as alternating name and value entries.
	 */
	String[] postValues;
	public String url;
	/**
	 * A URL fetched with GET after a POST, on the same client. The value "%n" means the URL is
	 * taken from the last entry of `postValues`.
	 */
	private String nextUrl;
	public CacheEntry cache = new CacheEntry();
	/**
	 * When null, `readResponse` and `readConnection` use the defaults of the library and the
	 * platform.
	 */
	String charset;
	public boolean followRedirects = true;
	public DownloadOptions settings = new DownloadOptions();

	/**
	 * Sent by `loadPage` and set as the client default in `configureClient`. `request` can replace
	 * it with a user agent stored for an API key, and the new value stays for the rest of this
	 * instance's life.
	 */
	private String userAgent = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/118.0.0.0 Safari/537.36";
	/**
	 * Used as the User-Agent header by the POST methods. `loadHttps` overwrites it, so later posts
	 * from the same instance send the value set there.
	 */
	public String browserUserAgent = "Mozilla/5.0 (Linux; Android 7.0; SM-A320FL Build/NRD90M) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/67.0.3396.87 Mobile Safari/537.36";
	public String[] extraHeaders = null;

	// résultats
	public String content = null;
	/**
	 * Set by `parseFilename`. It is the folder, then the prefix, then the name taken from a
	 * response header, or empty when no header has one.
	 */
	private String filename = "";
	public InputStream inputStream = null;
	public String downloadPath = "";
	public long totalBytes = 0;
	public HttpGet getRequest = null;
	public DefaultHttpClient httpClient = null;

	/**
	 * ip locale
	 */
	public String localAddress = "";

	/**
	 * Written by `downloadFile`. Its parts are separated by "#*".
	 */
	public String statusMessage = "";

	/**
	 * An empty username means no HTTP credentials are set in `loadHttps` and `downloadFile`.
	 */
	private String username = "";
	private String password = "";
	private StringEncoder decoder = new StringEncoder();

	private static DalvevoMessages messages = DalvevoMessages.getInstance();

	// adresses locales disponibles pour les connexions sortantes
	private final static String[] localIpPool = { "203.0.113.166", "203.0.113.168", "203.0.113.169", "203.0.113.170",
			"203.0.113.171", "203.0.113.172", "203.0.113.173", "203.0.113.174", "203.0.113.175", "203.0.113.182" };

	// les méthode utilisant des clés API
	private static String[] keyNames = { "key.ginko", "key.google", "key.openweather", "key.tisseo", "key.sncf_connect",
			"key.sncf", "key.radiofrance" };

	public WebFetcher() {
	}

	public WebFetcher(CacheEntry cache) {
		this.cache = cache;
	}

	/**
	 * True when '=' appears anywhere in the string, so a value that itself contains '=' still
	 * counts as a key/value pair.
	 */
	private static boolean isKeyValue(final String s) {
		if (s.indexOf("=") != -1) {
			return true;
		}
		return false;
	}

	/**
	 * Returns the text after the first '='. For example, "a=b=c" gives "b=c".
	 */
	private static String getValue(final String s) {
		return s.substring(s.indexOf("=") + 1);
	}

	/**
	 * Returns the text before the first '='. The string must contain '=', or substring gets -1 and
	 * throws.
	 */
	private static String getKey(final String s) {
		return s.substring(0, s.indexOf("="));
	}

	private void saveLog() {
		if (false) {
			String smallCache = "c:/dalvevo/log.html";

			try {
				File f = new File(smallCache);
				try (PrintWriter pw1 = new PrintWriter(new BufferedWriter(new FileWriter(f, false)))) {
					pw1.write(content);
				}
			} catch (java.io.IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Builds the form fields in two passes, checks the cache, then POSTs them as a URL-encoded
	 * form. The request context carries cookies into an optional GET of `nextUrl`. Example:
	 * extraParams ["lang=fr","q"] and postValues ["cats","page","2"] give lang=fr and q=cats; the
	 * second pass then starts at index 1 and adds page=2.
	 */
	private void postUrl(HttpContext context) {
		// This local variable hides the public `httpClient` field, so the field is never changed
		// here.
		DefaultHttpClient httpClient = null;
		HttpPost httppost = null;
		HttpGet httpget = null;
		logger.printDebug("Post url " + url);

		try {
			// Cursor into `postValues` for bare names. The second pass starts from where this
			// cursor stops.
			int p = 0;

			// paramètres supplémentaires aux paramètre de l'URL si besoin
			List nameValuePairs = new ArrayList(1);
			for (int i = 0; i < extraParams.size(); i++) {
				String key = (String) extraParams.get(i);
				if (isKeyValue(key)) {
					nameValuePairs.add(new BasicNameValuePair(getKey(key), getValue(key)));
					logger.printDebug("post parameters " + i + " " + getKey(key) + " " + getValue(key));
				} else {
					try {
						// Throws when `postValues` is null or already used up. The catch below
						// then skips this name and adds no pair for it.
						final String encode = postValues[p++];
						// Turns '+' back into a space and "%27" into an apostrophe. Other percent
						// escapes stay as they are, and UrlEncodedFormEntity encodes the value
						// again.
						final String value = encode.replace("+", " ").replace("%27", "'");
						nameValuePairs.add(new BasicNameValuePair(key, value));
						logger.printDebug("post parameters " + key + " " + value);
					} catch (Exception ex) {
						// valeur absente : paramètre ignoré
					}
				}
			}

			if (postValues != null) {
				// Steps two at a time over the remaining values. If one name is left without a
				// value, it is dropped by the check below.
				for (int i = p; i < postValues.length; i = i + 2) {
					String key = postValues[i];
					// l'indice du tableau contient non seulement la liste des paramètres mais aussi leurs valeurs
					if (i + 1 < postValues.length) {
						String value_ = postValues[i + 1];
						value_ = value_.replace("+", " ");
						nameValuePairs.add(new BasicNameValuePair(key, value_));
						logger.printDebug("post parameters " + key + " " + value_);
					}
				}
			}
			// Runs after the pairs are built but before any connection. On a hit, `content`
			// already holds the cached text, and the finally block has nothing to release.
			if (loadFromCache()) {
				return;
			}
			httppost = new HttpPost(url);

			// mise en paramètre POST
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			httpClient = new DefaultHttpClient();
			configureClient(httpClient);

			HttpResponse response;
			try {
				httppost.setHeader("accept-charset", ("iso-8859-1"));
				httppost.setHeader("User-Agent", browserUserAgent);
				httppost.setHeader("Accept-Language", "FR-FR,FR;q=0.5");
				// The first POST uses the BEST_MATCH cookie policy. The follow-up GET switches to
				// BROWSER_COMPATIBILITY.
				httpClient.getParams().setParameter(ClientPNames.COOKIE_POLICY, CookiePolicy.BEST_MATCH);
				response = httpClient.execute(httppost, context);
				int code = response.getStatusLine().getStatusCode();
				logger.printDebug("post code " + code + " " + url);
			} catch (Exception ex) {
				System.out.println("post exception " + url);

				// tentative SSL
				httpClient.getConnectionManager().shutdown();
				httpClient = (DefaultHttpClient) enableSsl(new DefaultHttpClient());
				configureClient(httpClient);
				httppost.setHeader("User-Agent", browserUserAgent);
				httppost.setHeader("Accept-Language", "fr-FR,fr;q=0.9,en-US;q=0.8,en;q=0.7");
				response = httpClient.execute(httppost);
				logger.printDebug("post code " + response.getStatusLine().getStatusCode());
			}

			if (nextUrl != null) {
				// s'il y a une seconde URL à accéder, on remplace l'instance
				if (nextUrl.equals("%n")) {
					nextUrl = decoder.decode2(postValues[postValues.length - 1]);
				}
				// Resets the POST so the GET can start on the same client, which keeps the cookies
				// the POST received in the context.
				httppost.reset();
				httpget = new HttpGet(nextUrl);
				httpClient.getParams().setParameter(ClientPNames.COOKIE_POLICY, CookiePolicy.BROWSER_COMPATIBILITY);
				logger.printDebug("post url2 " + nextUrl);
				response = httpClient.execute(httpget, context);
			}

			// Reads whichever response came last, the POST or the follow-up GET, and caches it
			// without checking the status code.
			readResponse(response);
			cache.save(content);
			saveLog();
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (httppost != null) {
				httppost.releaseConnection();
			}

			if (httpget != null) {
				httpget.releaseConnection();
			}
			// Each call creates its own client, so it is always shut down here.
			if (httpClient != null) {
				httpClient.getConnectionManager().shutdown();
			}
		}
	}

	/**
	 * Like `postUrl`, but the cache is checked before the fields are built, and a bare name with
	 * no value is still sent with an empty value. There is no TLS retry. A follow-up GET result is
	 * read but not cached. Any exception sets `content` to null.
	 */
	private void postWithCookies(HttpContext context) {
		DefaultHttpClient httpClient = null;
		HttpPost httppost = new HttpPost(url);
		HttpGet httpget = null;

		logger.printDebug("post with cookies url " + url);

		if (loadFromCache()) {
			return;
		}

		int p = 0;
		// paramètres supplémentaires aux paramètre de l'URL si besoin
		List nameValuePairs = new ArrayList(1);
		for (int i = 0; i < extraParams.size(); i++) {
			String key = (String) extraParams.get(i);
			if (isKeyValue(key)) {
				nameValuePairs.add(new BasicNameValuePair(getKey(key), getValue(key)));
			} else {
				// Stays empty when `postValues` is null or used up, so this name is still posted.
				String encode = "";
				try {
					encode = postValues[p++];
				} catch (Exception ex) {
				}
				final String value = encode.replace("+", " ");
				nameValuePairs.add(new BasicNameValuePair(key, value));
				if (false) {
					System.out.println(key + " " + value);
				}
			}
		}

		try {
			httpClient = new DefaultHttpClient();
			configureClient(httpClient);
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			httppost.setHeader("User-Agent", browserUserAgent);
			httppost.setHeader("Accept-Language", "FR-FR,FR;q=0.9");

			// `request` puts a cookie store in this context before calling, so cookies set by the
			// POST go with the GET below.
			HttpResponse response = httpClient.execute(httppost, context);
			// s'il y a une seconde URL à accéder, on remplace l'instance
			if (nextUrl != null) {
				// s'il y a une seconde URL plus complexe à accéder, on remplace l'instance
				if (nextUrl.equals("%n")) {
					nextUrl = decoder.decode2(postValues[postValues.length - 1]);
				}
				httppost.reset();
				httpget = new HttpGet(nextUrl);
				response = httpClient.execute(httpget, context);
				readResponse(response);
			} else {
				readResponse(response);
				logger.printDebug("post cookies " + response.getStatusLine().getStatusCode());
				cache.save(content);
				saveLog();
			}
		} catch (Exception ex) {
			content = null;
			ex.printStackTrace();
		} finally {
			if (httppost != null) {
				httppost.releaseConnection();
			}
			if (httpget != null) {
				httpget.releaseConnection();
			}

			if (httpClient != null) {
				httpClient.getConnectionManager().shutdown();
			}
		}
	}

	/**
	 * Fills the URL placeholders by position, picks an extension from the end of the URL, and
	 * downloads into `settings.folder`. It then sets `content` to a player line or to a completion
	 * message.
	 */
	private void downloadPodcast() {
		// ajout de paramètres à l'URL si besoin
		for (int i = 0; i < extraParams.size(); i++) {
			try {
				// Unlike the post methods, this uses the same index `i` in both lists. A missing
				// value removes the placeholder.
				url = url.replace((CharSequence) extraParams.get(i), postValues[i]);
			} catch (Exception ex) {
				url = url.replace((CharSequence) extraParams.get(i), "");
			}
		}

		DefaultHttpClient httpClient = new DefaultHttpClient();
		configureClient(httpClient);
		String fileName = settings.fileName;
		// ".mp3" is the default. Only a URL ending in ".mp4" or ".zip" changes it.
		String extension = ".mp3";
		if (url.endsWith(".mp4")) {
			extension = ".mp4";
		} else if (url.endsWith(".zip")) {
			extension = ".zip";
		}

		// With no configured name, `download` takes the name from the response headers.
		if (!fileName.equals("")) {
			fileName = TextUtils.toFileName(fileName);
			// le nom d'enregistrement n'a pas l'extension mp3
			if (!(fileName.endsWith(".mp3") || (fileName.endsWith(".zip")))) {
				// Example: a name without ".mp3" or ".zip" and a URL ending in ".mp4" get ".mp4"
				// added after `TextUtils.toFileName` has cleaned the name.
				fileName += extension;
			}
			String resultFileName = settings.folder + fileName;
			// on passe le nom du fichier vers Download
			download(httpClient, url, resultFileName);
			// The "#player|" first line is followed by a readable message.
			content = "#player|" + resultFileName + "\nPodcast du fichier " + resultFileName;
		} else {
			// le nom du fichier sera celui passé par le serveur
			String file = download(httpClient, url, "");
			content = "Téléchargement terminé " + file;
		}
	}

	/**
	 * traitement des paramètres et conversions de l'URL
	 *
	 * @param url
	 */
	private String resolveUrl(String url) {
		// `decode2` runs once before the placeholders are replaced and once after, so the
		// substituted values also go through it.
		String url2 = decoder.decode2(url);
		if (extraParams != null) {
			for (int i = 0; i < extraParams.size(); i++) {
				try {
					// A missing value or a null `postValues` makes the catch remove the
					// placeholder instead.
					url2 = url2.replace((CharSequence) extraParams.get(i), postValues[i]);
				} catch (Exception ex) {
					url2 = url2.replace((CharSequence) extraParams.get(i), "");
				}
			}
		}
		url2 = decoder.decode2(url2);
		// gérer les URLs sans protocole en début par une URL absolue en http
		if (url2.startsWith("//")) {
			// A URL that starts with "//" gets the plain-HTTP scheme. `loadHttps` may change it to
			// https later.
			url2 = "http:" + url2;
		}

		// Removes the fragment, because it is never sent to the server. For example, "page#top"
		// becomes "page".
		int p = url2.indexOf("#");
		if (p != -1) {
			url2 = url2.substring(0, p);
		}
		return url2;
	}

	private void loadYoutube(String url) {
		logger.printDebug("Youtube connection");
		url = resolveUrl(url);
		this.url = url;
		if (loadFromCache()) {
			return;
		}

		// Uses the stored credentials through the platform HttpsURLConnection rather than
		// HttpClient.
		loadWithAuth(url, username, password);
		// Saves whatever `loadWithAuth` left, even short content. `loadWithAuth` itself only
		// caches content longer than 300 characters.
		cache.save(content);
	}

	private void loadDirect(String url) {
		url = resolveUrl(url);
		this.url = url;
		if (loadFromCache()) {
			return;
		}
		// `loadHttps` forces the https scheme on URLs other than localhost.
		loadHttps(url);
	}

	/**
	 * ajout des traitement pré-requètes accepter-charset etc...
	 *
	 * @param url
	 */
	private void loadPage(String url, HttpContext context) {
		// Resolves placeholders first, so the proxy test and the cache key see the final URL.
		url = resolveUrl(url);
		this.url = url;

		if (this.url.startsWith("https://webproxy.example/lib/proxy.php?url=")) {
			// 43 is the length of the proxy prefix tested above, so this keeps only the wrapped
			// URL.
			String urlByProxy = this.url.substring(43);
			int p = urlByProxy.indexOf("?");
			if (p != -1) {
				// Replacing '&' with "$$" keeps the wrapped query string as one form value instead
				// of splitting it into extra fields.
				String encodedUrl = urlByProxy.replace("&", "$$");
				// This entry stays in `extraParams`. A later `request` call with null
				// `extraParams` keeps the same list and posts it again.
				extraParams.add("url=" + encodedUrl);
				logger.printDebug("urlByProxy " + encodedUrl);
				this.url = "https://webproxy.example/lib/proxy.php?url=";
				postUrl(context);
				// The wrapped URL becomes the visible URL. `request` then declines to overwrite it
				// with the proxy address.
				this.url = urlByProxy;
				saveLog();
				return;
			}
		}

		// Clears any earlier result so a failed cache lookup starts from an empty `content`.
		content = "";
		if (loadFromCache()) {
			return;
		}

		// tentative en navigation courante
		DefaultHttpClient httpClient = null;
		HttpGet httpget = null;
		try {
			httpClient = new DefaultHttpClient();
			configureClient(httpClient);
			httpget = new HttpGet(url);
			httpget.setHeader("user-agent", userAgent);
			httpget.setHeader("Accept-Language", "FR-FR,FR;q=0.9");

			// Added with addHeader, so it is sent as an extra header next to any the client adds.
			httpget.addHeader("accept-encoding", "br");
			httpClient.getParams().setParameter(ClientPNames.COOKIE_POLICY, CookiePolicy.BROWSER_COMPATIBILITY);

			if (extraHeaders != null) {
				int i = 0;
				// `extraHeaders` is a flat list of name, value pairs. An odd trailing name is
				// ignored; for example, ["Referer","x","Accept"] sets only Referer.
				while (i < extraHeaders.length - 1) {
					String key = extraHeaders[i++];
					String value = extraHeaders[i++];
					httpget.setHeader(key, value);
					if (value.equals("webproxy.example")) {
						// passe la valeur comme user agent
						httpget.setHeader("User-Agent", value);
						httpClient.getParams().setParameter("User-Agent", value);
					}
				}
			}

			// authentification pour les pages protégées
			if (url.indexOf("dalvevo/protect") != -1) {
				// For URLs with the protected path, credentials made by `decode2` from fixed
				// strings are limited to one host on port 80.
				httpClient.getCredentialsProvider().setCredentials(new AuthScope("authhost.example", 80),
						new UsernamePasswordCredentials(decoder.decode2("0xD54A2E970404103EF9CE9CB5"), decoder.decode2("0xDCFF123758")));
			}

			HttpResponse response = httpClient.execute(httpget, context);
			content = "";
			if (HtmlParser.isGzipped(content)) {
				content = HtmlParser.gunzip(content);
			}

			int code = response.getStatusLine().getStatusCode();
			logger.printDebug("get " + code + " " + url);

			// Only a 200 is read and cached. Any other status leads to a second try on a
			// TLS-registered client, without the context. That try's 200 body is read but not
			// cached.
			if (code == 200) {
				if (false) {
					getFilename(response);
				}
				readResponse(response);
				logger.printDebug(browserUserAgent);
				cache.save(content);
				saveLog();
			} else {
				// nouvel essai avec un client SSL
				httpClient.getConnectionManager().shutdown();
				httpClient = (DefaultHttpClient) enableSsl(new DefaultHttpClient());
				configureClient(httpClient);
				httpClient.getParams().setParameter(CoreProtocolPNames.USER_AGENT, userAgent);
				response = httpClient.execute(httpget);
				code = response.getStatusLine().getStatusCode();
				logger.printDebug("Bypass 403 code " + code);
				if (code == 200) {
					readResponse(response);
				}
			}

			// After the retry, a 404 gives a fixed message. Any other non-200 code, or any
			// exception, hands the URL to `loadHttps`.
			if (code == 404) {
				content = "Page introuvable";
			} else if (code != 200) {
				loadHttps(url);
			}
		} catch (Exception ex) {
			loadHttps(url);
		} finally {
			// The client is shut down only inside the check that the request object exists.
			if (httpget != null) {
				httpget.releaseConnection();
				if (httpClient != null) {
					httpClient.getConnectionManager().shutdown();
				}
			}
		}
		saveLog();

	}

	/**
	 * remplissage de la propriété content
	 *
	 * @param response
	 */
	protected final void readResponse(HttpResponse response) {
		// Always sets `content`, to an empty string when reading fails. EntityUtils.toString
		// without a charset uses the charset of the entity's Content-Type, or ISO-8859-1 when
		// there is none.
		HttpEntity entity = response.getEntity();
		content = "";
		try {
			if (charset != null) {
				content = EntityUtils.toString(entity, charset);
			} else {
				content = EntityUtils.toString(entity);
			}
		} catch (Exception ex) {
			content = "";
		} finally {
			if (entity != null) {
				try {
					// Uses up whatever is left of the entity stream so its connection can be
					// released.
					EntityUtils.consume(entity);
				} catch (IOException ex) {
				}
			}
		}
	}

	/**
	 * copie les paramètres présents dans les extras params et les met dans l'entité
	 *
	 * @param post
	 */
	protected final void addParams(HttpPost post) throws java.io.UnsupportedEncodingException {
		// Same first pass as `postUrl`, without the '+' conversion. A bare name with no value
		// throws to the caller instead of being skipped.
		int p = 0;
		// paramètres supplémentaires aux paramètre de l'URL si besoin
		List nameValuePairs = new ArrayList(1);
		for (int i = 0; i < extraParams.size(); i++) {
			String key = (String) extraParams.get(i);
			if (isKeyValue(key)) {
				nameValuePairs.add(new BasicNameValuePair(getKey(key), getValue(key)));
			} else {
				String value = postValues[p++];
				nameValuePairs.add(new BasicNameValuePair(key, value));
			}
		}
		post.setEntity(new UrlEncodedFormEntity(nameValuePairs));
	}

	/**
	 * point d'entrée simple, sans post
	 *
	 * @param url
	 * @return le contenu chargé
	 */
	public final String fetchText(String url) {
		// "4" matches no branch of the dispatcher in `request`, so this takes the default path
		// through `loadPage` with no cookie store.
		final String charset = "utf-8";
		request(url, null, "4", null, null, charset);
		return content;
	}

	/**
	 *
	 * @param url
	 * @param cacheEntry
	 * @return le contenu chargé
	 */
	public final String fetch(String url, CacheEntry cacheEntry) {
		// Replaces the instance's cache entry, so later calls on this instance also use
		// `cacheEntry`.
		cache = cacheEntry;
		final String charset = "utf-8";
		request(url, null, "4", null, null, charset);
		return content;
	}

	/**
	 *
	 * @param url
	 * @param charset
	 * @return le contenu chargé
	 */
	public final String fetchWithCharset(String url, String charset) {
		request(url, null, "4", null, null, charset);
		return content;
	}

	/**
	 * préparateur de la requète
	 *
	 * @param url
	 * @param nextUrl
	 * @param protocol
	 * @param extraParams
	 * @param postValues
	 * @param charset
	 */
	public final void request(String url, String nextUrl, String protocol, List extraParams, String[] postValues, String charset) {
		// suppression des blancs
		url = url.replaceAll("\\s", "");
		// important
		url = url.replace("https://localhost", "http://localhost");
		// pour le cas textuel rapides
		url = url.replace(" ", "%20");

		// When the URL contains both substrings, it is replaced by a fixed podcast page.
		if ((url.indexOf("rfi.fr") != -1) && (url.indexOf("politique-d") != -1)) {
			// correction racine
			url = "http://www.rfi.fr/fr/podcasts/géopolitique-débat/podcast";
		}
		this.url = url;
		this.nextUrl = nextUrl;
		// pas de crush à la simple initialisation
		if (extraParams != null) {
			this.extraParams = extraParams;
		}
		this.postValues = postValues;
		this.charset = charset;

		// chargement à vide
		if (url.equals("")) {
			// Fixed placeholder text for an empty URL, returned without any network access or
			// cache lookup.
			content = "*************************";
			return;
		}

		HttpContext context = new BasicHttpContext();
		CookieStore cookieStore = new BasicCookieStore();

		// gère les clés API
		for (int i = 0; i < keyNames.length; i++) {
			// Order matters: "key.sncf_connect" comes before "key.sncf" in the list, so it is
			// replaced in full before the shorter name can match part of it.
			String key = keyNames[i];
			if (url.indexOf(key) != -1) {
				ProtectedFileStore pfs = new ProtectedFileStore();
				// Puts the stored key value into the URL. A user agent stored under the same name
				// plus ".userAgent" replaces `userAgent` when it is not empty.
				url = url.replace(key, pfs.readProtectProperty("dalvevo.txt", key));
				key += ".userAgent";
				pfs = new ProtectedFileStore();
				String ua = pfs.readProtectProperty("dalvevo.txt", key);
				if (!ua.equals("")) {
					userAgent = ua;
				}
			}
		}
		this.url = url;

		// dispatcheur
		if (protocol.equals("1")) {
			// Codes: "1" plain POST, "x" POST with a cookie store, "0" direct https, "8" podcast
			// download, "9" page with a cookie store, "e" authenticated load, anything else page
			// without a cookie store.
			postUrl(context);
		} else if (protocol.equals("x")) {
			context.setAttribute(ClientContext.COOKIE_STORE, cookieStore);
			postWithCookies(context);
		} else if (protocol.equals("0")) {
			// appel direct à un ressource https
			loadDirect(url);
		} else if (protocol.equals("8")) {
			// téléchargement spécifique des fichiers mp3
			downloadPodcast();
			// The download result is in `content` and `statusMessage`, so the final URL is not
			// looked up.
			return;
		} else if (protocol.equals("9")) {
			// For "9", the final URL is not recorded, so `this.url` keeps the value `loadPage`
			// left.
			context.setAttribute(ClientContext.COOKIE_STORE, cookieStore);
			loadPage(url, context);
			return;
		} else {
			if (protocol.equals("e")) {
				loadYoutube(url);
			} else {
				loadPage(url, context);
			}
		}
		// récupère l'URL finale après redirections
		String finalURL = getFinalUrl(context);
		// The proxy address is never kept as the visible URL.
		if (!finalURL.startsWith("https://webproxy.example/lib/proxy.php?url=")) {
			this.url = finalURL;
		}
	}

	/**
	 * initialisation du client : timeouts, politique de cookies, user agent, redirections et adresse locale
	 *
	 * @param httpClient
	 */
	public final void configureClient(DefaultHttpClient httpClient) {
		final HttpParams httpParameters = httpClient.getParams();
		// Connection and read timeouts are 50 000 ms each.
		HttpConnectionParams.setConnectionTimeout(httpParameters, 50000);
		HttpConnectionParams.setSoTimeout(httpParameters, 50000);
		httpClient.getParams().setParameter("http.socket.timeout", 50000);

		// reconnaissance des cookies non stricte
		httpClient.getParams().setParameter(ClientPNames.COOKIE_POLICY, CookiePolicy.BROWSER_COMPATIBILITY);
		httpClient.getParams().setParameter("User-Agent", userAgent);
		httpClient.getParams().setParameter(CoreProtocolPNames.USER_AGENT, userAgent);
		// LaxRedirectStrategy also follows redirects of POST requests. Allowing circular redirects
		// lets a chain come back to a URL it has already visited.
		httpClient.setRedirectStrategy(new LaxRedirectStrategy());
		httpClient.getParams().setParameter(ClientPNames.ALLOW_CIRCULAR_REDIRECTS, true);
		httpClient.setRedirectStrategy(new LaxRedirectStrategy());
		// choix de l'adresse locale dans le pool selon le dernier octet de l'ip locale
		// (-Ddalvevo.multiIp=false : connexions depuis l'adresse par défaut de cette machine)
		boolean multiIp = Boolean.parseBoolean(System.getProperty("dalvevo.multiIp", "true"));
		// Binds outgoing connections to an address from the pool only when multi-IP is on and
		// `localAddress` is set and is not loopback ("127…") or an IPv6 zero address.
		if (multiIp && !localAddress.equals("") && (!(localAddress.startsWith("127")) && (!(localAddress.startsWith("0:0:0:0"))))) {
			String address = localIpPool[0];
			// A value that does not split into four dotted parts keeps the first pool address.
			String bits[] = localAddress.split("\\.");
			if (bits.length == 4) {
				// seul le dernier octet est pris en compte
				try {
					int i = Integer.parseInt(bits[3]);
					// Example: a last octet of 42 gives 42 % 9 = 6, so the seventh pool address is
					// used. The index always falls between 0 and 8.
					i = i % 9;
					address = localIpPool[i];
				} catch (Exception ex) {
				}
			}

			try {
				// If the address cannot be resolved, nothing is bound and the default local
				// address is used.
				httpClient.getParams().setParameter(ConnRoutePNames.LOCAL_ADDRESS, InetAddress.getByName(address));
			} catch (UnknownHostException ex) {
			}
		}
	}

	/**
	 * retourne l'URL finale de la requète, ou l'URL courante en cas d'échec
	 *
	 * @param context
	 * @return l'URL finale
	 */
	private String getFinalUrl(HttpContext context) {
		// HttpClient 4 puts the last target host and request in the context, after redirects, so
		// these describe the final hop.
		HttpHost currentHost = (HttpHost) context.getAttribute(ExecutionContext.HTTP_TARGET_HOST);
		HttpUriRequest currentReq = (HttpUriRequest) context.getAttribute(ExecutionContext.HTTP_REQUEST);

		try {
			// A relative request URI is appended to the host's URI. Missing attributes throw, and
			// the catch returns the current URL.
			return (currentReq.getURI().isAbsolute()) ? currentReq.getURI().toString()
					: (currentHost.toURI() + currentReq.getURI());
		} catch (Exception ex) {
			return url;
		}
	}

	/**
	 * exporte le nom du fichier dans la propriété filename pour usage extérieur
	 *
	 * @param response
	 * @return le nom du fichier
	 */
	public final String getFilename(HttpResponse response) {
		return parseFilename(response, "");
	}

	private String parseFilename(HttpResponse response, String prefix) {
		filename = "";
		// get all headers
		Header[] headers = response.getAllHeaders();
		// loop over all headers
		for (Header header : headers) {
			logger.printDebug("Key : " + header.getName() + " Value : " + header.getValue());
			String value = header.getValue();
			// Every header is checked, not only Content-Disposition. The first value containing
			// "filename=" wins.
			int p = value.indexOf("filename=");
			if (p != -1) {
				filename = value.substring(p + 9).replace("\"", "");
				// Keeps only the text after the last '/' or '\'. For example, a value of
				// "dir/a.zip" in quotes gives "a.zip", which is then put after the folder and
				// prefix.
				filename = filename.substring(Math.max(filename.lastIndexOf('/'), filename.lastIndexOf('\\')) + 1);
				filename = settings.folder + prefix + filename;
				break;
			}
		}
		return filename;
	}

	/**
	 * seconde passe, lecture manuelle de l'en-tête Location
	 *
	 * @param url the URL String.
	 */
	private static String resolveRedirect(String url) {
		try {
			// Opens a plain URL connection with redirects turned off, so the Location header of
			// the first response can be read.
			HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
			con.setInstanceFollowRedirects(false);
			con.connect();
			if (false) {
				Map<String, List<String>> headers = con.getHeaderFields();
				for (String key : headers.keySet()) {
					System.out.println("key " + key + ":");
					List<String> values = headers.get(key);
					for (String value : values) {
						System.out.println("\t" + value);
					}
				}
			}

			// A missing Location header throws, and the catch returns the URL unchanged.
			url = con.getHeaderField("Location").toString();
			// si l'adresse n'est pas complète, il faut la récupèrer
			if (url.startsWith("/")) {
				String smallUrl = con.getURL().toString();
				int pos = smallUrl.indexOf("/", 8);
				smallUrl = smallUrl.substring(0, pos);
				url = smallUrl + url;
			}
			con.disconnect();
		} catch (Exception ex) {
		}
		// Square brackets are percent-encoded in every result, including the unchanged URL.
		return url.replace("[", "%5b").replace("]", "%5d");
	}

	/**
	 *
	 * @param client
	 * @return La nouvelle instance de client compatible SSL
	 */
	protected final HttpClient enableSsl(HttpClient client) {
		try {
			// creation d'un nouveau context SSL utilisant TLS
			SSLContext sc = SSLContext.getInstance("TLS");

			// Null arguments give the platform's default key managers, trust managers and random
			// source.
			sc.init(null, null, null);

			// creation d'une SSLSocketFactory d'apache
			SSLSocketFactory sf = new SSLSocketFactory(sc);

			// creation du schema https utilisateur le port 443
			Scheme httpsScheme = new Scheme("https", sf, 443);

			// recuperation du SchemeRegistry de l'instance de client HTTP
			ClientConnectionManager manager = client.getConnectionManager();
			// Registers https on the connection manager of the client passed in, then wraps that
			// same manager and its parameters in a new client. Shutting down either client closes
			// the shared manager.
			SchemeRegistry schemaReg = manager.getSchemeRegistry();
			schemaReg.register(httpsScheme);
			// utilisation du SchemaRegistry dans une nouvelle instance de client pour la récupèration de la page

			DefaultHttpClient secureClient = new DefaultHttpClient(manager, client.getParams());
			return secureClient;
		} catch (Exception ex) {
			// Returns null on failure. Callers cast the result and configure it right away.
			return null;
		}

	}

	/**
	 * Uses the platform HttpsURLConnection. It reads the body, follows one short "Object moved"
	 * page by hand, and caches only results longer than 300 characters.
	 */
	private void loadWithAuth(String urlString, String username, String password) {
		logger.printDebug("ssl v2 " + urlString);
		content = "";

		HttpsURLConnection connection = null;

		try {
			URL url = new URL(urlString);

			// Authenticator.setDefault is process-wide, so these credentials apply to every later
			// URL connection in the JVM.
			Authenticator.setDefault(new CredentialsAuthenticator(this, username, password));

			// The cast needs an https URL. Other schemes throw, the catch logs the error, and
			// `content` stays empty.
			connection = (HttpsURLConnection) url.openConnection();
			// Set connection parameters.
			connection.setRequestMethod("GET");
			connection.setAllowUserInteraction(false);
			connection.setDoOutput(false);
			connection.setInstanceFollowRedirects(followRedirects);
			connection.setRequestProperty("Accept-Language", "fr,fr-FR;q=0.8,en-US;q=0.9,en;q=0.3");
			connection.setRequestProperty("Accept-Language", "fr,fr-FR;q=0.8,en-US;q=0.9,en;q=0.3");
			connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:90.0) Gecko/20100101 Firefox/90.0");
			connection.setRequestProperty("Keep-Alive", "300");
			connection.setRequestProperty("ConnectionService", "keep-alive");
			connection.setRequestProperty("Referer", "https://clients5.google.com/pagead/drt/dn/");

			readConnection(connection);
			saveLog();
		} catch (Exception ex) {
			ex.printStackTrace();

		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}

		// réponse de redirection "Object moved"
		String redirectTarget = "Object moved to <a href=\"";
		// Only a body shorter than 300 characters that contains the marker counts as a redirect
		// page.
		if ((content.length() < 300 && (content.indexOf(redirectTarget) != -1))) {
			logger.printDebug("redirect response");
			// The marker must start at index 10 or later. Otherwise `content` is cleared.
			int position = content.indexOf("Object moved to", 10);
			if (position != -1) {
				String redirectContent = content.substring(0, position);
				// Takes the href value between the first `href="` and `">`, then escapes spaces
				// and removes quotes.
				redirectContent = TextUtils.between(content, "href=\"", "\">");
				redirectContent = redirectContent.replace(" ", "%20");
				redirectContent = redirectContent.replace("\"", "");
				// ajout du début de l'URL courante
				position = urlString.indexOf("/", 15);
				if (position != -1) {
					// Sets the instance field `url`, not a local. The search from index 15 finds
					// the start of the path when the host name has at least seven characters, so
					// the target is the scheme and host plus the relative href.
					url = urlString.substring(0, position) + redirectContent;
				}

				connection = null;
				try {
					// Create connection
					URL urlSmall = new URL(url);
					connection = (HttpsURLConnection) urlSmall.openConnection();
					connection.setRequestMethod("GET");
					connection.setAllowUserInteraction(false);
					connection.setDoOutput(false);
					// Only one manual hop is made. A further redirect from here is not followed.
					connection.setInstanceFollowRedirects(false);
					connection.setRequestProperty("User-Agent", userAgent);
					connection.setRequestProperty("Accept-Language", "en-us,en;q=0.9");

					connection.setRequestProperty("Accept-Language", "fr,fr-FR;q=0.8,en-US;q=0.9,en");
					connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; \u2026) Gecko/20100101 Firefox/69.0");

					connection.setRequestProperty("Keep-Alive", "300");
					connection.setRequestProperty("ConnectionService", "keep-alive");
					connection.setRequestProperty("Referer", "https://clients5.google.com/pagead/drt/dn/");
					readConnection(connection);
				} catch (Exception ex) {
					content = "";
				} finally {
					if (connection != null) {
						connection.disconnect();
					}
				}
			} else {
				content = "";
			}
		}

		// recopie dans le cache en cas de chaine valide
		// si la longueur de contenu est inférieur à 300 octets, on ne stocke pas
		if ((content != null) && (content.length() > 300)) {
			cache.save(content);
			saveLog();
		}
	}

	/**
	 * Joins the lines with '\n', so CRLF line endings become LF and the text always ends with a
	 * newline. An I/O error keeps the lines read so far.
	 */
	private void readConnection(HttpsURLConnection con) {
		StringBuffer out = new StringBuffer();
		if (con != null) {
			BufferedReader reader = null;
			try {
				// A null charset makes InputStreamReader use the platform default.
				if (charset != null) {
					reader = new BufferedReader(new InputStreamReader(con.getInputStream(), charset));
				} else {
					reader = new BufferedReader(new InputStreamReader(con.getInputStream()));
				}
				String line;
				while ((line = reader.readLine()) != null) {
					out.append(line).append('\n');
				}
			} catch (IOException ex) {
			} finally {
				try {
					if (reader != null) {
						reader.close();
					}
				} catch (IOException ex) {
				}
			}
		}
		content = out.toString();
	}

	/**
	 * Final HttpClient strategy. After a cache check it forces https, then handles 200, a single
	 * 308 hop, or one retry with `userAgent`, and ends with `loadWithAuth`.
	 */
	private void loadHttps(String url) {
		if (loadFromCache()) {
			return;
		}

		DefaultHttpClient httpClient = null;
		// correction du protocole si l'utilisateur a merdoyé
		if (url.indexOf("localhost") == -1) {
			// Unescapes "\/" and changes every "http:" to "https:", including any inside the query
			// string. Localhost URLs are left alone.
			url = url.replace("\\/", "/").replace("http:", "https:");
			url = url.replaceAll("\\s", "");
		}
		// This one host is turned back to plain http after the forced https.
		url = url.replace("https://ftp.example", "http://ftp.example");
		logger.printDebug("url ssl " + url);

		content = "";
		HttpGet httpget = new HttpGet(url);
		try {
			httpClient = (DefaultHttpClient) enableSsl(new DefaultHttpClient());
			configureClient(httpClient);

			// rechange du user agent
			browserUserAgent = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/116.0.0.0 Safari/537.36";

			// A new cookie store that lasts only for this call, so cookies from `request`'s
			// context are not used.
			HttpContext context = new BasicHttpContext();
			CookieStore cookieStore = new BasicCookieStore();
			context.setAttribute(ClientContext.COOKIE_STORE, cookieStore);

			// on masque le useragent si ce dernier est vide
			if (!browserUserAgent.equals("")) {
				httpget.setHeader("User-Agent", browserUserAgent);
			}

			httpget.setHeader("Accept-Language", "fr-FR,fr;q=0.9,en-US;q=0.8,en;q=0.7");

			// A non-empty charset is sent both as accept-charset and in Content-Type.
			if (!charset.equals("")) {
				httpget.setHeader("accept-charset", (charset));
				httpget.setHeader("Content-Type", "text/html; charset=" + charset);
			}
			httpget.addHeader("accept",
					"text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.7");

			// authentification http
			if (!username.equals("")) {
				String hostname = url.substring(8, url.indexOf("/", 8));
				httpClient.getCredentialsProvider().setCredentials(new AuthScope(hostname, 443),
						new UsernamePasswordCredentials(username, password));
			}

			HttpResponse response = httpClient.execute(httpget, context);
			int code = response.getStatusLine().getStatusCode();
			logger.printDebug("ssl code " + code + ", " + url);

			if (code == 200) {
				readResponse(response);
				cache.save(content);
				saveLog();
			} else if (code == 308) {
				// examem du header Location:
				String location = response.getHeaders("Location")[0].getValue();
				// Uses the first Location header from its first "https" on. A location without
				// "https" ends the attempt with `content` still empty.
				final int pos = location.indexOf("https");
				if (pos != -1) {
					// seconde passe
					URI fullReqUri = new URI(location.substring(pos));
					// Frees the first response's connection before the same request object is sent
					// again.
					httpget.releaseConnection();
					httpget.setURI(fullReqUri);
					response = httpClient.execute(httpget, context);
					code = response.getStatusLine().getStatusCode();
					logger.printDebug("redirection code " + code + " " + url);
					if (code == 200) {
						readResponse(response);
						cache.save(content);
						saveLog();
					}
				}
			} else {
				// traitement de la page avec un autre user agent
				httpClient.getConnectionManager().shutdown();
				// Any other status gets a fresh TLS client without the context, identified by
				// `userAgent`. A non-200 there goes on to `loadWithAuth`.
				httpClient = (DefaultHttpClient) enableSsl(new DefaultHttpClient());
				configureClient(httpClient);
				httpClient.getParams().setParameter(CoreProtocolPNames.USER_AGENT, userAgent);
				response = httpClient.execute(httpget);
				code = response.getStatusLine().getStatusCode();
				logger.printDebug("code en userAgent " + code);
				if (code == 200) {
					readResponse(response);
				} else {
					loadWithAuth(url, username, password);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			// Any exception here, including a null `charset`, ends in `loadWithAuth`.
			loadWithAuth(url, username, password);
		} finally {
			if (httpget != null) {
				httpget.releaseConnection();
				if (httpClient != null) {
					httpClient.getConnectionManager().shutdown();
				}
			}
		}
		saveLog();
	}

	/**
	 * Returns true and fills `content` when the cache holds non-empty text. Either way, `content`
	 * is overwritten with what the cache returned.
	 */
	private boolean loadFromCache() {
		String params = "";
		// vérification de la présence de paramètres pour le cache nommé
		if (cache.getDisplayName().indexOf("%1") != -1) {
			// A display name containing "%1" needs a non-null `postValues`. For example, values
			// ["a","b"] are joined to "a b", encoded, and put in place of "%1" to make the key.
			for (int i = 0; i < postValues.length; i++) {
				params += postValues[i] + " ";
			}
			cache.key = cache.getDisplayName().replace("%1", decoder.encode(params.trim()));
		}

		content = cache.load("UTF-8");
		if (!content.equals("")) {
			if (false) {
				System.out.println("Load from cache " + cache.getDisplayName() + " " + params + " " + content.length());
			}
			return (true);
		}
		return (false);
	}

	public static String getMessage(String key) {
		String message;
		try {
			message = messages.getString(key);
		} catch (Exception ex) {
			// A missing key or a lookup error returns the key itself. A null message returns an
			// empty string.
			message = key;
		}
		if (message != null) {
			return message;
		}
		return "";
	}

	/**
	 * mémorise la source d'un téléchargement
	 *
	 * @param url
	 * @param inputStream
	 * @param httpClient
	 * @param getRequest
	 * @param totalBytes
	 */
	public final void setDownloadSource(String url, InputStream inputStream, DefaultHttpClient httpClient, HttpGet getRequest, long totalBytes) {
		// Only stores references to the stream, request and client. Nothing here opens or closes
		// them.
		this.httpClient = httpClient;
		this.getRequest = getRequest;
		this.downloadPath = url;
		this.inputStream = inputStream;
		this.totalBytes = totalBytes;
	}

	/**
	 * @param httpclient
	 * @param url
	 * @param filename
	 * @return le nom du fichier généré
	 */
	public final String download(DefaultHttpClient httpclient, String url, String filename) {
		// Uses an empty prefix, so a file name taken from the headers is just the folder plus that
		// name.
		return downloadFile(httpclient, url, filename, "");
	}

	/**
	 * Downloads `url` to `filename`, or to a name taken from the headers when `filename` is empty.
	 * It speaks progress every 5 %, may unzip the result, and returns the name used. The client
	 * passed in is shut down at the end.
	 */
	public final String downloadFile(DefaultHttpClient httpclient, String url, String filename, String prefix) {
		// le répertoire d'extraction du zip
		String extractFolder = settings.extractDir;

		// 20 steps, so each announcement is 100 / 20 = 5 % apart.
		int factor = 20;
		// évite deux fois la même cible
		int lastTarget = 0;
		logger.printDebug("url download " + url);
		HttpGet recupereBinaire = new HttpGet(url);
		FileOutputStream fos = null;
		InputStream is = null;
		DefaultHttpClient httpClientLoad = null;
		VoiceSpeaker voice = new VoiceSpeaker(settings);
		voice.say("Transfert en cours. Patientez.");
		try {
			HttpResponse response;
			// A new TLS client is used when no client is given, or for https URLs that contain
			// neither of the two named substrings. Otherwise the caller's client runs the request.
			if ((httpclient == null) || ((url.startsWith("https") && ((url.indexOf("eole.avh") == -1) && (url.indexOf("bnfa.fr") == -1))))) {
				// client SSL
				httpClientLoad = (DefaultHttpClient) enableSsl(new DefaultHttpClient());
				configureClient(httpClientLoad);

				recupereBinaire.setHeader("User-Agent", "Mozilla/5.0 (Linux; Android 7.0; SM-A320FL Build/NRD90M) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/67.0.3396.87 Mobile Safari/537.36");

				// authentification http
				if (!username.equals("")) {
					String hostname = url.substring(8, url.indexOf("/", 8));
					httpClientLoad.getCredentialsProvider().setCredentials(new AuthScope(hostname, 443),
							new UsernamePasswordCredentials(username, password));
				}
				try {
					response = httpClientLoad.execute(recupereBinaire);
				} catch (Exception ex) {
					// If the first request throws, the Location header is read by hand and
					// anything after ".zip" is cut before one more try.
					String resolvedRedirectUrl = resolveRedirect(url);
					// elimination des paramètres après .zip si besoin
					int position = resolvedRedirectUrl.indexOf(".zip");
					if (position != -1) {
						resolvedRedirectUrl = resolvedRedirectUrl.substring(0, position + 4);
					}
					recupereBinaire = new HttpGet(resolvedRedirectUrl);
					response = httpClientLoad.execute(recupereBinaire);
				}
			} else {
				response = httpclient.execute(recupereBinaire);
			}

			if (filename.equals("")) {
				// May still be empty when no header names a file, and then opening the output file
				// fails.
				filename = parseFilename(response, prefix);
			}
			logger.printDebug("Download filename " + filename);

			// création automatique du répertoire d'extraction
			int p1, p2;
			// Example: extractDir "out/" and filename "dl/book.zip" give "out/book", which is
			// created before the status code is checked.
			if (!extractFolder.equals("")) {
				p1 = filename.lastIndexOf("/");
				if (p1 != -1) {
					p2 = filename.indexOf(".zip", p1);
					if (p2 != -1) {
						extractFolder += filename.substring(p1 + 1, p2);
						(new File(extractFolder)).mkdirs();
					}
				}
			}

			final int code = response.getStatusLine().getStatusCode();

			if (false) {
				System.out.println("code download " + code);
			}

			if (code == 200) {
				fos = new FileOutputStream(new File(filename));
				is = response.getEntity().getContent();
				// `getContentLength` returns -1 when the length is unknown. Then no threshold
				// below can be met and no percentage is spoken.
				long lenghtOfFile = response.getEntity().getContentLength();

				// transfert longue durée
				int inByte;
				byte[] buffer = new byte[1024];
				int total = 0;
				// Example with length 1000: a running total of 530 matches step 10, since 500 <
				// 530 < 550, and "50 pour cent" is spoken. `lastTarget` stops the same step from
				// being spoken for the next chunks.
				while ((inByte = is.read(buffer)) > 0) {
					total += inByte;
					// annonce de la progression par tranches de 5 %
					for (int i = 1; i <= factor; i++) {
						if (lastTarget != i) {
							if (total > lenghtOfFile * i / factor && total < lenghtOfFile * (i + 1) / factor) {
								lastTarget = i;
								voice.say((i * (100 / factor)) + " pour cent");
								break;
							}
						}
					}
					fos.write(buffer, 0, inByte);
				}
				voice.say("Transfert terminé.");
				// Becomes the folder part of `filename`, or the whole name when it has no '/'.
				downloadPath = filename;
				int p;
				if ((p = filename.indexOf("/")) != -1) {
					downloadPath = filename.substring(0, filename.lastIndexOf("/"));
				}
				// "#*" separates the message, the file path and the hint.
				statusMessage = "Transfert terminé.#*" + filename + "#*F8 ou Ctrl+Alt+T pour explorer le répertoire des téléchargements";

				// Décompression si besoin
				if (!extractFolder.equals("")) {
					voice.say("Fichier en cours de décompression. patientez.");
					statusMessage = "L'ouvrage a été décompressé dans le répertoire#*" + extractFolder;
					// on passe l'adresse du répertoire si décompression
					downloadPath = extractFolder;
				}
			} else {
				// On a non-200 status nothing is written, and the empty `downloadPath` stops the
				// unzip step below.
				statusMessage = "Téléchargement impossible, erreur code " + String.valueOf(code);
				downloadPath = "";
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			statusMessage = "Téléchargement impossible : " + ex.getMessage();
			downloadPath = "";
		} finally {
			try {
				if (fos != null) {
					fos.close();
				}
				if (is != null) {
					is.close();
				}
			} catch (IOException ex) {
				statusMessage = "Téléchargement impossible : " + ex.getMessage();
				downloadPath = "";
			}
			recupereBinaire.releaseConnection();
			// Whoever passed this client gives up ownership: it is shut down here even when the
			// TLS client was used instead.
			if (httpclient != null) {
				httpclient.getConnectionManager().shutdown();
			}
			if (httpClientLoad != null) {
				httpClientLoad.getConnectionManager().shutdown();
			}
		}
		// Unzips only after the streams are closed, and only when the transfer succeeded. If no
		// archive folder could be derived, it unzips into the base extract folder.
		if (!extractFolder.equals("") && !downloadPath.equals("")) {
			try {
				final ArchiveExtractor arc = new ArchiveExtractor();
				arc.extractZip(filename, extractFolder);
			} catch (IOException ex) {
				ex.printStackTrace();
				statusMessage = "Décompression impossible : " + ex.getMessage();
				downloadPath = "";
			}
		}
		// Returns the name actually used, which may come from the headers, even when the download
		// failed.
		return filename;
	}

}
