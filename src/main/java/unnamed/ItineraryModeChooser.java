/*
 * Builds a menu for choosing a travel mode between two addresses. transform geocodes both params,
 * adds the resolved addresses as items, then adds one item per mode whose link is the mode index,
 * the encoded origin and the encoded destination joined by "!!". A failed geocode returns an error
 * message with the source hidden.
 */
package unnamed;

/**
 * Shows a travel mode chooser menu to select suitable search URLs
 */
public final class ItineraryModeChooser extends SimpleListPage { 
    private static final long serialVersionUID = 1L;
    private static final String[] modeLabels = {"Mode pi\u00e9ton", "Mode voiture", 
    	"Mode v\u00e9lo", "Mode transport en commun", "En bus", "En m\u00e9tro", "En tram"};
    
    public ItineraryModeChooser() {
        super(TransportCity.GOOGLEMAP_ITINERAIRE.label,
        		TransportCity.GOOGLEMAP_ITINERAIRE_DETAIL.label,
        		TransportCity.GOOGLEMAP_ITINERAIRE.url);
        query.index = 0;
    }
    
	@Override
	public final String transform(String string) {
    	// Items are added only once, so a later transform returns the stored content.
    	if (routeRequest()) {	    		
    		return content.toString();
    	}
    	
    	final AddressGeocoder geocoder = new AddressGeocoder();
    	if (!geocoder.geocode(params[0])) {
    		resultState.sourceUrl = null;
    		resultState.showSource = false;
			return "Format de l'adresse de d\u00e9part incorrect";
		}
    	// The label is read before the same geocoder is reused, since the second geocode replaces
    	// it.
    	final String departAddress = geocoder.label;
    	if (!geocoder.geocode(params[1])) {
    		resultState.sourceUrl = null;
    		resultState.showSource = false;
			return "Format de l'adresse d'arriv\u00e9e incorrect";
		}
    	final String arriveeAddress = geocoder.label;

    	addSimpleItem("D\u00e9part " + departAddress , "*");
    	addSimpleItem("Arriv\u00e9e " + arriveeAddress, "*");
    	
    	final String depart = encodeUrl(params[0]);
    	final String arrivee = encodeUrl(params[1]);

    	for (int i = 0; i < modeLabels.length; i++) {
    		// The index i follows DirectionsTask's mode tables, e.g. item 1 links
    		// "1!!origin!!destination" for driving.
    		addSimpleItem(modeLabels[i], i + "!!" + depart + "!!" + arrivee);
    	}
    	return buildOutput("Choisissez un mode de d\u00e9placement");
    }    
}
