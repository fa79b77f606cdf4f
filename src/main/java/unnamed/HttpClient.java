package unnamed;

import java.io.IOException;

/**
 * Calls a server script by a plain GET and gives back its answer.
 */
public final class HttpClient extends HttpClient2 {

	public HttpClient() {
	}

	public final String get(String url) throws IOException {
		return fetch(url);
	}
}
