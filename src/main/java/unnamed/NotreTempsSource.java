/*
 * Registers NOTRETEMPS with eight labelled site pages, the home page and seven sections. It also
 * builds an ElementFilter over article blocks.
 */
package unnamed;

import java.io.Serializable;

/**
 * News Source for NOTRETEMPS
 * 
 *
 */
public final class NotreTempsSource extends NewsSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private static String[] feeds =  {
			"A la une", "https://www.notretemps.com/",
			"Droit argent", "https://www.notretemps.com/droit-argent",
			"Famille", "https://www.notretemps.com/famille",
			"High tech", "https://www.notretemps.com/high-tech",
			"Loisirs", "https://www.notretemps.com/loisirs",
			"Retraite", "https://www.notretemps.com/retraite",
			"Santé bien-être", "https://www.notretemps.com/sante-bien-etre",
			"Vie pratique", "https://www.notretemps.com/vie-pratique"
			
	};
	/**
	 * Two start fragments cover the class attribute written with two spaces and with one. The
	 * third slot is null, and the fourth holds the path fragments 'services/' and 'magazines/'.
	 */
	private final static ElementFilter rules=
			new ElementFilter(
					new String[] {"<div class=\"block-item  article", "<div class=\"block-item article"}, new String[] {"</a>"},
					null,
					new String[] {"services/", "magazines/"});
	
	public NotreTempsSource() {
		super (Publication.NOTRETEMPS, feeds, rules);
	}
}
