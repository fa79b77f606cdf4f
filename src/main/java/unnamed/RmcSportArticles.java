/*
 * Article detail page for the sports publication; it passes the article open and close tags to the
 * press base class as start and end markers.
 */
package unnamed;

import java.io.Serializable;

/**
 * page détaillée des articles RmcSport
 */
public final class RmcSportArticles extends PresseSource implements Serializable {
	private static final long serialVersionUID = 1L; //boiler plate
	private static final String[] articleStart = new String[] { "<article" };
	private static final String[] articleEnd = new String[] { "</article>" };
	

	public RmcSportArticles() {
		super(Publication.RMCSPORT, articleStart, articleEnd);
	}
}
