/*
 * Geocodes the two address params into coordinates and returns the journey suggestions that
 * JourneyHtmlBuilder builds from them. A failed geocode returns an error message and hides the
 * source.
 */
package unnamed;

/**
 * Public transportation journey computation based on PRIM web service
 */
public final class PrimItineraryTask extends AbstractNoXmlSource {
    private static final long serialVersionUID = 1L;

    public PrimItineraryTask() {
        super(TransportCity.PRIM_ITINERAIRE.label, TransportCity.PRIM_ITINERAIRE.url);
        query.index = 2;
    }

	@Override
	public final String transform(String renderedXml) {
    	// A later transform returns the stored content.
    	if (routeRequest()) {	    		
    		return content.toString();
    	}
    	final AddressGeocoder geocoder = new AddressGeocoder();
    	if (!geocoder.geocode(params[0])) {
    		resultState.sourceUrl = null;
    		resultState.showSource = false;
			return "Format de l'adresse de d\u00e9part incorrect";
		}
    	// Coordinates are longitude first, separated by a semicolon. They are read before the
    	// geocoder is reused for the arrival address.
    	final String from = geocoder.longitude + ";" + geocoder.latitude;
    	if (!geocoder.geocode(params[1])) {
    		resultState.sourceUrl = null;
    		resultState.showSource = false;
			return "Format de l'adresse d'arriv\u00e9e incorrect";
		}
    	final String to = geocoder.longitude + ";" + geocoder.latitude;
        final JourneyHtmlBuilder itineraryBuilder = new JourneyHtmlBuilder();
        return itineraryBuilder.buildSuggestions(from, to, null);
    }
}
