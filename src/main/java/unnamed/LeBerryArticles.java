/*
 * Configures Le Berry article extraction from the "b-article" div, with the tags list as end
 * marker and the social list as a start/end pair.
 */
package unnamed;

import java.io.Serializable;

public final class LeBerryArticles extends PresseSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private static final String[] articleStart = new String[] {"<div class=\"b-article"};
	private static final String[] tagsStart = new String[] {"<ul class=\"c-tags list-inline"};
	private static final String[] socialRange = new String[] {"<ul class=\"c-social list-inline\">", "</ul>"};

	public LeBerryArticles() {
		super(Publication.LEBERRY, articleStart, tagsStart, socialRange);
	}

}
