/*
 * Builds a repeat-type response for the cyclic announcement help: the result of the geocoder's
 * locate for params 0 and 1, then a fixed help paragraph, both wrapped by buildRepeatXml with an
 * empty second argument.
 */
package unnamed;

/**
 * Page d'aide sur les annonces cycliques
 * 
 */
public final class CyclicAnnounceHelp extends AbstractNoXmlSource {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructeur par defaut
	 */

	public CyclicAnnounceHelp() {
		super( MenuSection.AIDEGUIDAGE_OUSUISJE.code, "" );
	}

	@Override
	public String transform( String text ) {
		// At least two params are needed; with fewer, indexing throws
		// ArrayIndexOutOfBoundsException.
		final String host = this.params[0];
		final String key = this.params[1];
		String html = "<p>" + new NominatimGeocoder().locate( host, key ) + "</p>";
		final String info = "<p>Annonce cyclique, une information telle que la position "
			+ "GPS, l'horaire du transport à proximité est prononcée. Vous "
			+ "pouvez choisir les annonces à partir du menu Géolocalisation</p>";
		html += info;
		return new ServiceXmlBuilder().buildRepeatXml( html, "" );
	}

}
