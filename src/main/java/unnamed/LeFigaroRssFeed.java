/*
 * A Le Figaro feed that passes only its Publication to NewsSource, with no feed list and no
 * filter.
 */
package unnamed;

import java.io.Serializable;

/**
 * figaro
 *
 */
public final class LeFigaroRssFeed extends NewsSource implements Serializable {

	private static final long serialVersionUID = 1L;

	public LeFigaroRssFeed() {

		super(Publication.LEFIGARO);
	}

}
