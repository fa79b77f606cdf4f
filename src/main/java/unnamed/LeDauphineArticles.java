/*
 * Configures Le Dauphiné article extraction between "<article" and "</article>", with the
 * consentModule_text div passed as a start/end pair.
 */
package unnamed;

import java.io.Serializable;

public final class LeDauphineArticles extends PresseSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private static final String[] articleStart = new String[] {"<article"};
	private static final String[] articleEnd = new String[] {"</article>"};
	private static final String[] contentRange = new String[] {"<div class=\"consentModule_text\">", "</div>"};

	public LeDauphineArticles() {
		super(Publication.LEDAUPHINE, articleStart, articleEnd, contentRange);
	}

}
