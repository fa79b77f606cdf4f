/*
 * Gives the superclass the LEPOINT article bounds, '<article' to '</article>', and three start/end
 * pairs of blocks to strip.
 */
package unnamed;

import java.io.Serializable;

/**
 * Article Parser For LePoint
 * 
 *
 */
public final class LePointParser extends PresseSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private static final String[] beginMarkers = {"<article"};
	private static final String[] endMarkers = {"</article>"};
	/**
	 * The favourites list item has '</ul>' as its end, the same as the share list above it, rather
	 * than a closing '</li>'.
	 */
	private static final String[] removedBlocks = {"<div class=\"liens-promo-gratuit", "</div>",
							"<ul class=\"ShareLinks\">", "</ul>",
							"<li class=\"add-fav neverstop\"", "</ul>"
					};
	
	public LePointParser() {
		super(Publication.LEPOINT, beginMarkers, endMarkers, removedBlocks);
	}
}
