/*
 * Cuts PARISMATCH articles from the first '<h1' to '</article>'. It also lists three start/end
 * pairs of blocks to drop: two span labels and the tweet button div.
 */
package unnamed;

import java.io.Serializable;

/**
 * Article Parser for PARISMATCH
 * 
 *
 */
public final class ParisMatchParser extends PresseSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private static final String[] beginMarkers = {"<h1"};
	private static final String[] endMarkers = {"</article>"};
	private static final String[] removedBlocks = {"<span>La suite ", "</span>",
							"<span>Public", "</span>",
							"<div class=\"btn_tweeter", "</div>",
			};
	
	public ParisMatchParser() {
		super(Publication.PARISMATCH, beginMarkers, endMarkers, removedBlocks);
	}
}
