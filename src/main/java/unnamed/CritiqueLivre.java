/*
 * Sets up a list page whose items are anchor elements picked out by linkFilter, whose count
 * section runs from the "livre(s) trouv" text to the next closing div, and whose entries open the
 * detail command. keepsMarkup returning true keeps the HTML for the shared list processing.
 */
package unnamed;

import java.io.Serializable;

public final class CritiqueLivre extends ListPage implements Serializable {        
	private static final long serialVersionUID = 1L;
	
	private String key = 
			"0x255375937F86A81234562F86B7C0FD043E546696A1C0EB1D22522F86A4C4A80"
			+ "4EB5F699364DAEE0C3F42695574DAEE0C3F4269506A98"; 
	private ElementFilter linkFilter = new ElementFilter(
					new String[] {"<a"}, 
					new String[] {"</a>"}, null,
					new String[] {"http://browse"});
	
	private ArticleBoundaries countFilter = new ArticleBoundaries(
					new String[] {"livre(s) trouv"}, 
					new String[] {"</div>"});
	
	public CritiqueLivre() {
		super(CommandKind.CRITIQUELIVRE.code, 
			  CommandKind.CRITIQUELIVRE_DETAIL.code,
			  CommandKind.CRITIQUELIVRE.title);
		this.filter.setFilter(this.linkFilter);
		// The key string goes to the query as its URL exactly as written, with no substitution
		// done here.
		this.query.setUrl(this.key);
		this.boundaries.setMarkers(this.countFilter);
	}

	@Override
	public final boolean keepsMarkup() {
		return true;
	}
}
