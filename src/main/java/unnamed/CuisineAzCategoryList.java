package unnamed;

/**
 * Les rayons CuisineAZ
 * 
 */
public final class CuisineAzCategoryList extends ListPage {

	private static final long serialVersionUID = 1L;

	// Liens vers les recettes
	private ElementFilter tagPatterns = new ElementFilter( new String[]{ "<a " },
		new String[]{ "</a>" }, new String[]{ "/recettes/" }, new String[]{ "alt=" } );
	
	/**
	 * Constructeur
	 * 
	 * @param selectLabel
	 *                  Libellé de sélection
	 */
	public CuisineAzCategoryList( String selectLabel ) {
		super( selectLabel, SearchSite.CUISINEAZ_RAYONS.getUrl(), SearchSite.CUISINEAZ_DETAIL.getUrl(),
			SearchSite.CUISINEAZ.getName() );
		this.filter.addFilter( this.tagPatterns );
	}
	
    @Override
    public void setParams( String[] values ) throws ArgumentCountException {
    	if( values.length > 0 ) {
    		int frez = 0;
    		try {
				frez = Integer.valueOf( values[0] );
			} catch (NumberFormatException err) {
				frez = 0;
			}
    		// Les URL sont rangées une entrée sur deux
    		String url = SearchSite.RAYONS_CUISINEAZ.getUrls()[frez*2];
    		this.query.setUrl( url );
    	}
    	super.setParams( values );
    }
}
