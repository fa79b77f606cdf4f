/*
 * Configures VOILESETVOILIERS article extraction starting at "<h1" and ending at "</article>",
 * removing listed blocks and sending an extra header.
 */
package unnamed;

import java.io.Serializable;

public final class VoilesEtVoiliersArticles extends PresseSource implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final String[] skipTags = { "<h1" };
	private static final String[] divMarkers = { "</article>" };

	/**
	 * Three opening and closing pairs: a ul whose class starts with "reseaux", buttons and asides.
	 */
	private static final String[] removedBlocks = { "<ul class=\"reseaux", "</ul>", "<button", "</button>", "<aside", "</aside>" };

	public VoilesEtVoiliersArticles()  {
		super(Publication.VOILESETVOILIERS, skipTags, divMarkers, removedBlocks);
	}

	@Override
	public final String[] getHeaders()  {
		// A single header name and value that accepts only Brotli ("br") encoding.
		return new String[] { "accept-encoding", "br" };
	}
}
