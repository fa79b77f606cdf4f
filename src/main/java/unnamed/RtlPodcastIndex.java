package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.joda.time.DateTime;

/**
 * Builds a text file of RTL podcast names and feed URLs, keeping only feeds whose second pubDate
 * contains the current year.
 */
public final class RtlPodcastIndex extends AbstractTextSource {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Destination of the name and URL list; it is written only when at least one feed qualifies.
	 */
	private String outputPath = "c:/\\localisateur\\protect\\data\\rtl.txt";
	/**
	 * The OPML outline that supplies each podcast's title and feed URL.
	 */
	private String feedUrl = "https://www.rtl.fr/podcasts.opml";

	public RtlPodcastIndex() {
		super(DownloadType.PCRTLINDEXATION.code, DownloadType.PCRTLINDEXATION.title);
		this.query.setUrl(feedUrl);
		this.query.index = 0;
	}
	
	@Override
	public final String transform(final String text) {
		final HtmlResultParser parser = new HtmlResultParser(text, this.filter, this.query.getUrl());
		final List<String> output = new ArrayList<String>(1);
		int start = parser.text.indexOf("title='");
		// The closing quote is searched from start + 10, so none of the first three characters of
		// a name can end it.
		int end = parser.text.indexOf("'", start + 10);
		// The loop ends when no further title is found, or when no xmlUrl follows the last title.
		while ((start != -1) && (end != -1) && (start < end)) {
			final String name = parser.text.substring(start + 7, end);
			start = parser.text.indexOf("xmlUrl='", end);
			// "xmlUrl='" is 8 characters long, so the URL starts at start + 8.
			end = parser.text.indexOf("'", start + 10);
			if ((start != -1) && (end != -1)) {
				final String url = parser.text.substring(start + 8, end);
				// The output list alternates URL and name; the loop below reads it two entries at
				// a time.
				output.add(url);
				output.add(name);
				start = parser.text.indexOf("title='", end);
				end = parser.text.indexOf("'", start + 10);
			}
		}
		int numResult = 0;
		final StringBuffer sbf = new StringBuffer();
		for (int i = 0; i < output.size(); i += 2) {
			final String link = output.get(i);
			String name = output.get(i + 1);
			// Makes one HTTP request per feed, so transform time grows with the number of feeds.
			final boolean recentEpisode = this.hasRecentEpisode(link);
			if (recentEpisode) {
				// Only &apos; is decoded; other entities stay in the name.
				name = name.replace("&apos;", "'");
				numResult += 1;
				sbf.append(name).append("\n").append(link).append("\n");
			}
		}
		// With no qualifying feed, an earlier file is left untouched, and "Done" is returned in
		// either case.
		if (numResult != 0) {
			final FileLogger fileLogger = new FileLogger();
			fileLogger.writeToFile(this.outputPath, sbf);
		}
		return "Done";
	}
	
	/**
	 * Returns the body as text, or "" when there is no entity or reading fails. The entity is
	 * always consumed, which releases the connection.
	 */
	private static String readBody(final HttpResponse response) {
		String result = "";
		final HttpEntity entity = response.getEntity();
		try {
			if (entity != null) {
				result = EntityUtils.toString(entity);
			}
		} catch (Exception e) {
		} finally {
			if (entity != null) {
				try {
					EntityUtils.consume(entity);
				} catch (IOException e) {
				}
			}
		}
		return result;
	}
	
	// Looks at the second pubDate of the feed (the first belongs to the channel)
	private boolean hasRecentEpisode(final String url) {
		final boolean result = false;
		// Turns escaped "\/" sequences in the OPML value back into plain slashes before the
		// request.
		final String urlCorr = url.replace("\\/", "/");
		// A new client is made for each feed and shut down in finally, whichever way the method
		// returns.
		final DefaultHttpClient httpClient = new DefaultHttpClient();
		try {
			final HttpGet getRequest = new HttpGet(urlCorr);
			final HttpResponse response = httpClient.execute(getRequest);
			final int code = response.getStatusLine().getStatusCode();
			// Any non-200 status counts as having no recent episode.
			if (code != 200) {
				return false;
			}
			final String content = readBody(response);
			int pos = content.indexOf("<pubDate");
			if (pos == -1) {
				return false;
			}
			final int pos2 = content.indexOf("<pubDate", pos + 1);
			if (pos2 == -1) {
				return false;
			}
			final int end = content.indexOf("</pubDate>", pos2);
			if (end == -1) {
				return false;
			}
			// The slice starts at the second "<pubDate" and stops before its closing tag.
			final String date = content.substring(pos2, end);
			// RFC 822 dates put the year between spaces, so " year " matches the year field only.
			pos = date.indexOf(" " + new DateTime().getYear() + " ");
			if (pos == -1) {
				return false;
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return result;
		} finally {
			httpClient.getConnectionManager().shutdown();
		}
	}
}
