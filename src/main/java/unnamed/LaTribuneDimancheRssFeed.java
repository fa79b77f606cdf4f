/*
 * Builds the La Tribune Dimanche headline list from "<a" elements, filtered by section names in
 * both capitalised and lowercase forms. acceptLink keeps only links ending in a numeric id, and
 * formatTitle trims the last word of each title.
 */
package unnamed;

import java.io.Serializable;

/**
 * rss la tribune dimanche
 */
public final class LaTribuneDimancheRssFeed extends NewsSource implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final ElementFilter filter = new ElementFilter(
			new String[] {"<a", },
			new String[] {"</a>"},
			new String[] {
					"Economie",
					"Sport",
					"International",
					"Culture",
					"Societe",
					"Politique",
					"Paris/",
					"economie",
					"sport",
					"international",
					"culture",
					"societe",
					"politique",
					"paris/",
			});


	public LaTribuneDimancheRssFeed() {

		super(Publication.LATRIBUNEDIMANCHE, filter);



		query.enabled = true;

		useLinkText = true;

	}

	@Override
	public final boolean acceptLink(String link) {

		// Links of 10 characters or fewer are rejected before the substring is taken. The five
		// characters that end 5 before the end must be digits, so "...-12345.html" yields "12345"
		// and is accepted.
		if (link.length() <= 10) {
			return false;
		}

		int lnk = link.length();

		String reduced = link.substring(lnk - 10, lnk - 5);

		return reduced.matches("[0-9]+"); // must be numeric
	}

	@Override
	public String formatTitle(String title) {

		// Cuts the title at its last space, so "Titre du jour 12h30" becomes "Titre du jour". A
		// title with no space is returned unchanged.
		int n = title.lastIndexOf(" ");
		if (n != -1) {
			title = title.substring(0, n);
		}

		return title;
	}

}
