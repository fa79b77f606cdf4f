/*
 * Sets up FEMMEACTUELLE article parsing with '<article' as the begin marker, '</article>' as the
 * end marker and page furniture to strip.
 */
package unnamed;

import java.io.Serializable;

/**
 * Article Parser For FemmeActuelle
 * 
 *
 */
public final class FemmeActuelleParser extends PresseSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private static final String[] beginMarkers = {"<article"};
	private static final String[] endMarkers = {"</article>"};
	/**
	 * The fourteen entries read as seven pairs. Two pairs end with another opening tag or div
	 * rather than a closing tag, such as 'À lire aussi :' followed by the article footer div.
	 */
	private static final String[] removedBlocks = {"<div class=\"like","</div>",
							"<div id=\"articleTopShare1","<div class=\"pull-right",
							"<form","</form>",
							"<header","</header>",
							"<button","</button>",
							"<div class=\"tooltip onTop","</div>",
							"À lire aussi :",
							"<div class=\"articleContentFooter\">"	
					};
	
	public FemmeActuelleParser() {
		super(Publication.FEMMEACTUELLE, beginMarkers, endMarkers, removedBlocks);
	}
	
}
