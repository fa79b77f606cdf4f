package dalvevo;

import java.io.InputStream;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Answer of Dalvevo.internet: the HTML page, the action code that made it, and for a download the
 * open connection whose stream the web service sends on.
 */
public final class DalvevoResponse {

	public String page = "";
	public String actionCode = "";
	public boolean hasPending = false;
	public DefaultHttpClient httpClient = null;
	public HttpGet request = null;
	public String contentType = "";
	public InputStream stream = null;
	public long contentLength = 0;

	public final String getPage() {
		return page;
	}
}
