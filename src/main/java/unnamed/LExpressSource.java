/*
 * Registers LEXPRESS through the publication-only superclass constructor; this class gives no
 * feeds or filter.
 */
package unnamed;

import java.io.Serializable;

/**
 * News Source for LEXPRESS
 * 
 *
 */
public final class LExpressSource extends NewsSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	public LExpressSource() {
		super (Publication.LEXPRESS);
	}
}
