/*
 * Registers COURRIERINTERNATIONAL through the publication-only superclass constructor, so this
 * class gives no feed list or link filter.
 */
package unnamed;

import java.io.Serializable;

/**
 * News Source for CourrierInternational
 * 
 *
 */
public final class CourrierInternationalSource extends NewsSource implements Serializable {
private static final long serialVersionUID = 1L;
	
	public CourrierInternationalSource() {
		super (Publication.COURRIERINTERNATIONAL);
	}
}
