/*
 * Builds a list page of medical specialities for a place given either as coordinates or as an
 * address. transform turns the request parameters into a latitude, a longitude and a place label
 * through AddressGeocoder. It then adds one numbered item per speciality, whose value packs the
 * slug and both coordinates, and renders the list under the place label. fetchPage sets
 * placeholder content instead of loading a page, so the output depends only on the parameters and
 * the static table.
 */
package unnamed;

public final class DoctolibSpecialities extends ListPage {

	private static final long serialVersionUID = 1L;

	/**
	 * Pairs of display name then slug, read two at a time by transform; an odd length would make
	 * the last specialities[j + 1] lookup go out of bounds.
	 */
	private String [] specialities = {
		"Dentiste", "dentiste",
		"Infirmier", "infirmier",
		"Médecin généraliste", "medecin-generaliste",
		"Pédiatre", "pediatre",
		"Gynécologue médical et obstétrique", "gynecologue",
		"Ophtalmologue", "ophtalmologue",
		"Dermatologue et vénérologue", "dermatologue",
		"Ostéopathe", "osteopathe",
		"Masseur kinésitherapeute", "masseur-kinesitherapeute",
		"Opticien-lunetier", "/opticien-lunetier",
		"Pédicure podologue", "pedicure-podologue",
		"Sage-femme", "/sage-femme",
		"ORL", "/orl-oto-rhino-laryngologie",
		"Allergologue", "/allergologue",
		"Chirurgien urologue", "/chirurgien-urologue",
		"Rhumatologue", "/rhumatologue",
		"Stomatologue", "/stomatologue",
		"Endocrinologue", "endocrinologue",
		"Gastro-entérologue", "gastro-enterologue",
		"Chirurgien orthopédiste et traumatologue", "/chirurgien-orthopediste",
		"Diététicien", "/dieteticien",
		"Psychologue", "psychologue",
		"Neurologue", "/neurologue",
		"Psychiatre", "psychiatre",
		"Radiologue", "/radiologue",
		"Cardiologue", "/cardiologue",
		"Gastro-entérologue et hépatologue", "/gastro-enterologue",
		"Acupuncteur", "/acupuncteur",
		"Addictologue", "/addictologue"
	};

	public DoctolibSpecialities() {
		super(
				PublicServiceSources.DOCTOLIB_SPECIALITE.url,
				PublicServiceSources.DOCTOLIB_SPECIALITE_DETAIL.url,
				PublicServiceSources.DOCTOLIB_SPECIALITE.title
			);
		query.index = 0;
	}
	
    @Override
    public final String transform(String databasePath) {
    	String location = "";
    	String latitude = ""; 
    	String longitude = ""; 
    	int i;
    	boolean success = false;
    	AddressGeocoder geocoder;
    	String [] coordinates;
    	
    	// When routeRequest() returns true, the content already built is returned and no geocoding
    	// is done.
    	if (routeRequest()) return content.toString();
    	geocoder = new AddressGeocoder();
    	if (params.length == 1) {
    		// "lat,lon" coordinates need both parts before being split
    		if (params[0].matches("(-|\\.|,|\\d)*") && params[0].split(",").length >= 2) {
    			// For example "48.85,2.35" passes the character check and splits into "48.85" and
    			// "2.35", while "Paris" fails it and goes to geocode; an empty string also matches
    			// the pattern but splits into one part, so it is geocoded too.
    			coordinates = params[0].split(",");
    			latitude = coordinates[0];
    			longitude = coordinates[1];
        		location = geocoder.reverseGeocode(latitude, longitude);
        		success = true;
    			
    		} else if (geocoder.geocode(params[0])) {
    			latitude = geocoder.latitude;
    			longitude = geocoder.longitude;
    			location = geocoder.label;
    			success = true;
    		}
    		
    	} else if (params.length == 2) {
			latitude = params[0];
			longitude = params[1];
    		location = geocoder.reverseGeocode(latitude, longitude);
    		success = true;
    	}
		// No parameters, more than two parameters, or text the geocoder rejects all end here, with
		// the source link cleared and hidden.
		if (! success) {
			resultState.sourceUrl = null;
			resultState.showSource = false;
			return "Adresse ou localité non reconnue";		
		}
    	i = 1;
    	for (int j = 0; j < specialities.length; j += 2) {
    		// Numbering starts at 1, so with coordinates 48.85 and 2.35 the first item is "1
    		// Dentiste" with value "dentiste!!48.85!!2.35".
    		addSimpleItem(i++ + " " + specialities[j], specialities[j + 1] + "!!" + latitude + "!!" + longitude);
    	}
    	return buildOutput(location);
	}
    
    @Override
    public final void fetchPage() {
     	checkStats();
    	setContent("***** no xml is needed *****");
     }

}
