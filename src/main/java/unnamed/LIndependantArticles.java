/*
 * Configures L'Indépendant article extraction with an "<article" start, end markers "Voir les
 * commentaires" then "</article>", and a start/end pair around the paywall content div.
 */
package unnamed;

import java.io.Serializable;

public final class LIndependantArticles extends PresseSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private static final String[] articleStart = new String[] {"<article"};
	private static final String[] commentsEnd = new String[] {"Voir les commentaires", "</article>"};
	private static final String[] contentRange = new String[] {"<div class=\"paywall__content\">", "</ul>"};

	public LIndependantArticles() {
		super(Publication.LINDEPENDANT, articleStart, commentsEnd, contentRange);
	}

}
