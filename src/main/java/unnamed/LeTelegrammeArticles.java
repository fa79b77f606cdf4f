/*
 * Configures Le Télégramme article extraction from "<h1" to "</article>". Two start/end pairs are
 * passed as contentRange.
 */
package unnamed;

import java.io.Serializable;

public final class LeTelegrammeArticles extends PresseSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private static final String[] articleStart = new String[] {"<h1"};
	private static final String[] articleEnd = new String[] {"</article>"};
	/**
	 * Two start/end pairs in sequence: the promos-articles div closed by "</div>", then the
	 * articleSettings section closed by "</section>".
	 */
	private static final String[] contentRange = new String[] {
		"<div class=\"promos-articles", "</div>",
		"<section class=\"articleSettings\">", "</section>"};

	public LeTelegrammeArticles() {
		super(Publication.LETELEGRAMME, articleStart, articleEnd, contentRange);
	}

}
