/*
 * Sets the TELERAMA article bounds with three end fragments, including the reserved-article notice
 * and the left sidebar. It also gives one premium overlay block to remove.
 */
package unnamed;

import java.io.Serializable;

/**
 * Article Parser for TELERAMA
 * 
 *
 */
public final class TeleramaParser extends PresseSource implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private static final String[] beginMarkers = {"<article"};
	private static final String[] endMarkers = {"Cet article est réservé", "<div data-sidebar=\"left\">", "</article>"};
	private static final String[] removedBlocks = {"<div class=\"premium-overlay",
							"</a"};
	
	public TeleramaParser() {
		super(Publication.TELERAMA, beginMarkers, endMarkers, removedBlocks);
	}
}
