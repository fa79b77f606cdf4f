/*
 * Gives the superclass the LEXPRESS article bounds, from the main-role div to the aside div, and
 * three start/end pairs of blocks to drop.
 */
package unnamed;

import java.io.Serializable;

/**
 * Article Parser for LEXPRESS
 * 
 *
 */
public final class LExpressParser extends PresseSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private static final String[] beginMarkers = {"<div role=\"main"};
	private static final String[] endMarkers = {"<div class=\"article__aside\""};
	/**
	 * The inread placeholder block is listed with '</a>' as its end, not a closing div.
	 */
	private static final String[] removedBlocks = {"<ul class=\"block_share_list", "</ul>",
							"<span class=\"newsletter__icon--valid", "</div>",
							"<div id=\"placeholder--inread\">", "</a>"
					};
	
	public LExpressParser() {
		super(Publication.LEXPRESS, beginMarkers, endMarkers, removedBlocks);
	}
}
