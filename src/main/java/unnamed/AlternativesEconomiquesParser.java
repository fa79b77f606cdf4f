/*
 * Sets up ALTERNATIVESECONOMIQUE article parsing by giving the superclass fixed HTML fragments:
 * one begin marker, one end marker and blocks to drop.
 */
package unnamed;

import java.io.Serializable;

/**
 * Article Parser For ALTERNATIVESECONOMIQUE
 * 
 *
 */
public final class AlternativesEconomiquesParser extends PresseSource implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final String[] beginMarkers = {"<article class=\"o-page\">"};
	private static final String[] endMarkers = {"<div class=\"o-page__footer\">"};
	/**
	 * Each block to drop is listed as a start fragment followed by its closing tag, here a social
	 * list and a social list item.
	 */
	private static final String[] removedBlocks = {"<ul class=\"c-social", "</ul>",
							"<li class=\"c-social", "</li>"};
	
	public AlternativesEconomiquesParser() {
		super(Publication.ALTERNATIVESECONOMIQUE, beginMarkers, endMarkers, removedBlocks);
	}
}
