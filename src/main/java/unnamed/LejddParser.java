package unnamed;

import java.io.Serializable;

/**
 * Article Parser For LEJJD
 * 
 *
 */
public final class LejddParser extends PresseSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The exact tag "<article>" with its closing bracket, so an article tag carrying attributes
	 * does not match.
	 */
	private static final String[] beginMarkers = {"<article>"};
	private static final String[] endMarkers = {"</article>"};
	private static final String[] removedBlocks = {"<ul class=\"block-share\">", "</ul>"};//Liste les réseaux sociaux où partager l'article
	
	public LejddParser() {
		super(Publication.LEJDD, beginMarkers, endMarkers, removedBlocks);
		// Set after super, so it overrides the value from the parent constructor.
		super.query.enabled = true;
	}
}
