/*
 * Binds LE10SPORT to NewsSource without supplying any feed list of its own.
 */
package unnamed;

import java.io.Serializable;

public final class Le10SportFeeds extends NewsSource implements Serializable {

	private static final long serialVersionUID = 1L;

	public Le10SportFeeds() {
		super(Publication.LE10SPORT);
	}
}
