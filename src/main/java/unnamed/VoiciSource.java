/*
 * Registers VOICI with the site home page as its one labelled address. Its ElementFilter is built
 * from the articleDefaultCard title attribute and the '</a>' close tag.
 */
package unnamed;

import java.io.Serializable;

/**
 * News Source for Voici Magazine
 * 
 *
 */
public final class VoiciSource extends NewsSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private static String[] feeds =  {
			"Actu", "https://www.voici.fr",
	};
	private final static ElementFilter rules =
			new ElementFilter(
					new String[] {"class=\"articleDefaultCard-title withDate\""}, new String[] {"</a>"});
						
	
	public VoiciSource() {
		super (Publication.VOICI, feeds, rules);
	}
}
