/*
 * Registers LOBS with an ElementFilter over anchors and the fragment '/202', turns on the
 * inherited useLinkText flag, and strips '.HTML' from titles.
 */
package unnamed;

import java.io.Serializable;

/**
 * News Source for LOBS
 * 
 *
 */
public final class LobsSource extends NewsSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private final static ElementFilter rules=
			new ElementFilter(
					new String[] {"<a"}, new String[] {"</a>"},
					new String[] {"/202"}
					);
	
	public LobsSource() {
		super (Publication.LOBS, rules);
		this.useLinkText = true;
	}
	
	/**
	 * Patch le titre si nécessaire
	 */
	@Override
	public final String formatTitle(String title) {
		// Every occurrence is removed, and the match is case-sensitive: 'LE-TITRE.HTML' becomes
		// 'LE-TITRE', while '.html' stays.
		title = title.replace(".HTML", "");
		return title;
	}
}
