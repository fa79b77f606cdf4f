package unnamed;

/**
 * Récupère les libellés de l'annuaire Ameli
 * par numéro de profession
 * 
 */
public final class AmeliDirectoryScraper extends AbstractTextSource {
    
	private static final long serialVersionUID = 1L;

	// Fichier de sortie
	private String outputFile = "c:/\\localisateur\\protect\\data\\ameli.txt";
	private String searchUrlBase = "https://annuairesante.ameli.fr/recherche.html?type=ps&ps_profession=";

	/**
	 * Constructeur
	 */
	public AmeliDirectoryScraper() {
		super( AmeliSite.AMELI_INDEX.getUrl(), "" );
		this.query.setUrl( searchUrlBase );
		this.query.index = 0;
	}
	
	@Override
	public String transform( String text ) {
		// Fetches profession numbers 1 to 79, one page each, and reuses the inherited fetchPage to
		// download each URL.
		for( int i=1; i<80; i++ ) {
			final int row = i;
			final String url = searchUrlBase + row;
			// For number 12, the written line is "12","label",.
			final String urlName = "\"" + row + "\"";
			this.query.setUrl( url );
			final StringBuffer pc = new StringBuffer();
			try {
				super.fetchPage();
				final String htext = this.content.toString();
				// Pages with no <h1>, or no colon inside it, are skipped and write nothing. The
				// label is the text between that colon and </h1>.
				final int h1 = htext.indexOf( "<h1>" );
				if( h1 == -1 )
					continue;
				final int colon = htext.indexOf( ":", h1 );
				final int end = htext.indexOf( "</h1>", h1 );
				if( colon == -1 || end == -1 || colon > end )
					continue;
				final String placeName = htext.substring( colon+1, end );
				final String pcv = "\"" + TextUtils.clean( placeName ).trim() + "\",";
				pc.append( urlName ).append( "," ).append( pcv ).append( "\n" );
			} catch (ConnectionException e) {
				e.printStackTrace();
			}
			// Reached after a parsed page or after a connection failure, in which case an empty
			// buffer is written.
			new FileLogger().writeToFile( outputFile, pc );
		}
		return "Done !";
	}

	@Override
	public void fetchPage() {
		checkStats();
		setContent("***** no xml is needed *****");
	}

}
