/*
 * Gives NewsSource only a link rule for Le Chorep: anchors whose opening tag starts with class
 * "custom-hover".
 */
package unnamed;

import java.io.Serializable;

public final class LeChoreRepublicainNews extends NewsSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private static final ElementFilter linkRule = new ElementFilter(
		new String[] {"<a class=\"custom-hover\""}, new String[] {"</a>"});

	public LeChoreRepublicainNews() {
		super(Publication.LECHOREPUBLICAIN, linkRule);
	}

}
