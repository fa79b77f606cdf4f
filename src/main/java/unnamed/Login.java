package unnamed;

import java.util.Arrays;

/**
 * Sign-in and search count of the Bibliothèque sonore romande (BSR). login posts the user and
 * password to the BSR account page and gives back the name the site greets the user with, or ""
 * when the BSR refuses them; countResults gives the number of books a search finds.
 */
public final class Login {

	private static final String searchUrl = "https://www.bibliothequesonore.ch/recherche?q=%1";

	public final String login(String user, String password) {
		WebFetcher fetcher = new WebFetcher();
		fetcher.request(LibraryLogin.accountUrls[2], null, "1", Arrays.asList(LibraryLogin.formFields[2]),
				new String[] { user, password }, "utf-8");
		if (fetcher.content == null) {
			return "";
		}
		return TextUtils.stripTags(TextUtils.between(fetcher.content, "class=\"user-name\">", "</")).trim();
	}

	/**
	 * query is the search term, already URL-encoded. Each book of the result list links to its
	 * "/livre/" page.
	 */
	public final int countResults(String query) {
		String html = new WebFetcher().fetchText(searchUrl.replace("%1", query));
		int count = 0;
		if (html == null) {
			return count;
		}
		int pos = html.indexOf("href=\"/livre/");
		while (pos != -1) {
			count++;
			pos = html.indexOf("href=\"/livre/", pos + 1);
		}
		return count;
	}
}
