package unnamed;

import java.io.Serializable;

/**
 * Bounds LEMONDEDIPLOMATIQUE articles from the '<h1 ' fragment to the authors div, passing both
 * through one static ArticleBoundaries.
 */
public final class MondeDiplomatiqueParser extends PresseSource implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private static final ArticleBoundaries rules =
			new ArticleBoundaries(
					new String[] {"<h1 "},
					new String[] {"<div class=\"lesauteurs"});
	
	public MondeDiplomatiqueParser() {
		super(Publication.LEMONDEDIPLOMATIQUE, rules);
	}
}
