/*
 * Adapts NewsSource for LEQUIPE in feed mode, filtering candidate links and trimming titles and
 * path segments.
 */
package unnamed;

import java.io.Serializable;

public final class LequipeFeeds extends NewsSource implements Serializable {

	private static final long serialVersionUID = 1L;

	public LequipeFeeds() {
		super(Publication.LEQUIPE);
		this.enableFeedMode();
	}

	@Override
	public final boolean acceptLink(final String href) {

		// The 10-character minimum also guarantees that the five-character suffix taken below
		// exists.
		if (href.length() < 10)
			return false;

		// A link is rejected if its text from ".fr" onward contains "equipe" in any letter case.
		int i = href.indexOf(".fr");
		String s;
		if (i != -1) {
			s = href.substring(i);
			if (s.toLowerCase().indexOf("equipe") != -1)
				return false;
		}

		// Only article or news paths are kept, and the next test drops results, calendar and
		// records pages.
		if (href.indexOf("Actualites/") == -1 && href.indexOf("Article/") == -1)
			return false;

		if (href.indexOf("Palmares-") != -1 || href.indexOf("Calendrier-") != -1 || href.indexOf("-records-") != -1)
			return false;

		// le lien doit se terminer par 5 chiffres
		s = href.substring(href.length() - 5);
		// "abc/Article/x-12345" passes, while a link ending "1234/" fails.
		return s.matches("[0-9]+");
	}

	@Override
	public final String formatTitle(final String title) {

		String platitle = title;

		// Everything from the last slash onward is dropped, and a title without a slash is
		// returned unchanged.
		final int i = platitle.lastIndexOf("/");
		if (i != -1) {
			platitle = platitle.substring(0, i);
		}
		return platitle;
	}

	@Override
	public final String lastPathSegment(final String href) {

		// Returns the second-to-last segment: "a/b/c" is cut to "a/b" and yields "b", so href
		// needs at least one "/".
		final String s = href.substring(0, href.lastIndexOf("/"));
		final int i = s.lastIndexOf("/") + 1;
		return s.substring(i);
	}

}
