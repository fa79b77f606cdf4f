/*
 * Sets where a COURRIERINTERNATIONAL article begins and ends. The fragments are packed into one
 * static ArticleBoundaries, which every parser instance shares.
 */
package unnamed;

import java.io.Serializable;

/**
 * Article Parser For CourrierInternational
 * 
 *
 */
public final class CourrierInternationalParser extends PresseSource implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final ArticleBoundaries rules =
			new ArticleBoundaries(
					new String[] {"<div class=\"article-text"},
					new String[] {"<div class=\"article-secondary", "<div class=\"article-services-1"}
					);
	
	public CourrierInternationalParser() {
		super(Publication.COURRIERINTERNATIONAL, rules);
	}
}
