/*
 * Sets up TOPSANTE parsing from the first classed '<h1' to the share-block title and removes three
 * blocks. The social share bar is listed with '</ul>' as its end, not a closing div.
 */
package unnamed;

import java.io.Serializable;

/**
 * Article Parser For TopSante
 * 
 *
 */
public final class TopSanteParser extends PresseSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private static final String[] beginMarkers = {"<h1 class"};
	private static final String[] endMarkers = {"<h4 class=\"ts__share-bloc__title"};
	private static final String[] removedBlocks = {"<div class=\"wrapper-social-share-bar\">", "</ul>",
								"<div class=\"wrap\">", "</div>",
								"<ul class=\"tags", "</ul>"
					};
	
	public TopSanteParser() {
		super(Publication.TOPSANTE, beginMarkers, endMarkers, removedBlocks);
	}
}
