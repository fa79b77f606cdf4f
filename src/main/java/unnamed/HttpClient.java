package unnamed;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

/**
 * Calls a server script or a web service by a plain GET over Apache HttpClient and gives back its
 * answer, read in the given charset. An unreachable site or an error status throws.
 */
public class HttpClient {

	private String charset = "UTF-8";
	private static final String USER_AGENT = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/118.0.0.0 Safari/537.36";

	public HttpClient() {
	}

	public HttpClient(String charset) {
		this.charset = charset;
	}

	public String fetch(String url) throws IOException {
		return fetch(url, null, null);
	}

	/**
	 * The header (an API key for example) is sent only when its name is not null.
	 */
	public String fetch(String url, String headerName, String headerValue) throws IOException {
		RequestConfig config = RequestConfig.custom().setConnectTimeout(50000).setSocketTimeout(50000).build();
		HttpGet get = new HttpGet(url);
		get.setConfig(config);
		get.setHeader("User-Agent", USER_AGENT);
		if (headerName != null) {
			get.setHeader(headerName, headerValue);
		}
		try (CloseableHttpClient client = HttpClients.createDefault()) {
			HttpResponse response = client.execute(get);
			int status = response.getStatusLine().getStatusCode();
			String body = response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity(), charset);
			if (status >= 400) {
				throw new IOException("HTTP " + status + " " + url);
			}
			return body;
		}
	}
}
