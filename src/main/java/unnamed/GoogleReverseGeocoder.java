/*
 * Turns a geocoding JSON response into a single address string. The constructor sets the title,
 * URL template and UTF-8 encoding. transform returns the raw formatted_address value, or a
 * fallback message.
 */
package unnamed;

/**
 * Reverse geocodes a latitude and longitude to a street address,
 * based on Google Maps API
 */
public final class GoogleReverseGeocoder extends AbstractTextSource {
    private static final long serialVersionUID = 1L;
    private String geocodeUrlTemplate = "https://maps.google.com/maps/api/geocode/json?latlng=%1&key=key.google";

    public GoogleReverseGeocoder() {
    	super.pageInfo.title = TransportCity.GOOGLEMAP_ADDRESS.label;
        query.setUrl(geocodeUrlTemplate);
        query.encoding = "utf-8";
    }
        
    @Override
	public final String transform(String string) {
    	final JsonScanner scanner = new JsonScanner(string);
    	String address1 = "";
		try {
			address1 = scanner.readRawValue("\"formatted_address\"");
			// A non-empty address is returned unchanged; a parse error returns the empty string
			// instead.
			if (!address1.equals("")) {
				return address1;
			}
		} catch (ParseException e) {
			e.printStackTrace();
			return address1;
		}
		// Reached only when the address value is empty.
		return "#*. </p>Adresse non reconnue !</p>";
    }
    
    @Override
    public final String getHeader() {
    	return "";
    }
    
    @Override
    public final boolean keepsMarkup() {
		return false;
	}
}
