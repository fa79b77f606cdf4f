/*
 * Sets up LEMONDE article parsing, with '<article' and '</article>' as the bounding fragments and
 * the meta list as the one block to drop.
 */
package unnamed;

import java.io.Serializable;

public final class LeMondeParser extends PresseSource implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private static final String[] beginMarkers = {"<article"};
	private static final String[] endMarkers = {"</article>"};
	private static final String[] removedBlocks = {"<ul class=\"meta", "</ul>"};
	
	public LeMondeParser() {
		super(Publication.LEMONDE, beginMarkers, endMarkers, removedBlocks);
	}
}
