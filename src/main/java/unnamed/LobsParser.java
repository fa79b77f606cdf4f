/*
 * Sets up LOBS article parsing with three begin and three end fragments, two of each written with
 * a leading '!'. It also lists five start/end pairs of blocks to remove.
 */
package unnamed;

import java.io.Serializable;

/**
 * Article Parser For LOBS
 * 
 *
 */
public final class LobsParser extends PresseSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private static final String[] beginMarkers = {"!<h1", "!<h4", "<article"};
	private static final String[] endMarkers = {"!<blockquote", "!<footer", "</article>"};
	/**
	 * Two pairs start from visible subscription text rather than from a tag.
	 */
	private static final String[] removedBlocks = {"Je m'abonne", "</a>",
							"<ul class=\"article-events__list ", "</ul>",
							"ul class=\"article__sticky-wrapper ", "</ul>",
							"<div class=\"slice-inner__title", "</div>",
							"Abonnez vous pour", "</div>",
					};
	
	public LobsParser() {
		super(Publication.LOBS, beginMarkers, endMarkers, removedBlocks);
	}
}
