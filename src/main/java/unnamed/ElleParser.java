/*
 * Sets the HTML fragments used to cut ELLE articles: three heading begin markers written with a
 * leading '!', a footer end marker and one block to remove.
 */
package unnamed;

import java.io.Serializable;

/**
 * Article Parser For ELLE
 * 
 *
 */
public final class ElleParser extends PresseSource implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private static final String[] beginMarkers = {"!<h1", "!<h2", "!<h3"};
	private static final String[] endMarkers = {"</footer>"};
	private static final String[] removedBlocks = {"<div id=\"\" class=\"col-md-12", "</div>",
					};
	
	public ElleParser() {
		super(Publication.ELLE, beginMarkers, endMarkers, removedBlocks);
	}
}
