/*
 * Builds an HTML route description for a travel mode and two addresses from a directions JSON
 * response. setParams must run first: it picks the mode, fills the origin and destination in the
 * URL template, and appends the mode label to the page title. transform parses the response with
 * Jackson. It writes departure, arrival and total paragraphs, then one paragraph per step, plus
 * departure and arrival time lines for transit steps. It finally sets the navigation link from
 * params[1] and params[2].
 */
package unnamed;

import java.io.BufferedReader;
import java.io.StringReader;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * Produces a route description from departure to destination.
 */
public final class DirectionsTask extends AbstractTextSource {
    private static final long serialVersionUID = 1L;
    /**
     * %o and %d are replaced in setParams, and the mode value is appended after the trailing
     * "mode=".
     */
    private String directionsUrl = "https://maps.googleapis.com/maps/api/directions/json?language=fr&sensor=false&origin=%o&destination=%d&key=key.google&mode=";
    /**
     * Used for mode indices above 3, where mode=transit is fixed and the vehicle kind goes after
     * transit_mode=.
     */
    private String transitUrl = "https://maps.googleapis.com/maps/api/directions/json?language=fr&sensor=false&origin=%o&destination=%d&mode=transit&key=key.google&transit_mode=";
    /**
     * modeParams and modeLabels are parallel arrays, so one modeIndex selects both;
     * ItineraryModeChooser lists its modes in this same order.
     */
    private static final String[] modeParams = {"walking", "driving", "bicycling", "transit", "bus", "subway", "tram"};
    private static final String[] modeLabels = {"Mode pi\u00e9ton", "Mode voiture", 
    	"Mode v\u00e9lo", "Mode transport en commun", "En bus", "En m\u00e9tro", "En tram"};
    private int modeIndex = 0;
        
    public DirectionsTask() {
        super(TransportCity.GOOGLEMAP_ITINERAIRE_DETAIL.label,  TransportCity.GOOGLEMAP_ITINERAIRE.url);
        query.index = 3;
    }
    
    @Override
    public final String transform(final String string) {
    	// When routeRequest() is true, the stored content is returned and the response string is
    	// not parsed.
    	if (routeRequest()) {
    		return content.toString();
    	}
		String routeDirections = "";
		final StringReader sreader = new StringReader(string);
		final ObjectMapper mapper = new ObjectMapper();
		try {
			BufferedReader reader = null;
			try {
				reader = new BufferedReader(sreader);
				JsonNode tree = mapper.readTree(reader);
				JsonNode routeNode = tree.path("routes");
				JsonNode routesNode = routeNode.getPath("routes");
				JsonNode route = null;
				if (routesNode != null) {
					// get(0) yields null when there is no first route, so no text is built and
					// only the link and an empty string result.
					route = routeNode.get(0);
				}
				if (route != null) {
					// findPath returns the first match in a depth-first search, so these fields
					// come from the first leg.
					JsonNode legs = route.findPath("legs");
					JsonNode durationNode = legs.findPath("duration");
					JsonNode distanceNode = legs.findPath("distance");
					JsonNode stepsNode = legs.findPath("steps");
					String departureName = escapeHtml(legs.findPath("start_address").asText());
					String arrivalName = escapeHtml(legs.findPath("end_address").asText());
					String distance = distanceNode.findPath("text").asText();
					String duration = durationNode.findPath("text").asText();
					routeDirections = "<p>D\u00e9part " + departureName + "</p><p>Arriv\u00e9e " + arrivalName + "</p>" + "<p>Environ " + distance + ", " + duration + "</p>";		
					int stepCount = 0;
					// stepCount is incremented before the next get, so labels start at 1 and the
					// loop ends when get runs past the last step: with two steps it reads get(0),
					// get(1), then get(2) is null.
					for (JsonNode step = stepsNode.get(0); step != null; step = stepsNode.get(stepCount)) {
						stepCount++;
						String content = "Etape " + stepCount + ". ";
						// These JsonNode values keep their JSON quotes here; the quotes are
						// removed at the end of transform.
						content += step.findPath("html_instructions") + ", " + step.findPath("distance").findPath("text") + " " +  step.findPath("type") + " ";
						// Line name: value of the second "name" field after "headsign"
						final String node = step.toString();
						// Scans the serialized step text: after "headsign", the second "name" key
						// is found, 8 characters are skipped to pass "name":" and the value runs
						// to the next quote; in "name":"12" the result is 12.
						int idx = node.indexOf("\"headsign\"");
						String headsign = "";
						if (idx != -1) {
							int n1 = node.indexOf("\"name\"", idx + 1);
							if (n1 != -1) {
								int n2 = node.indexOf("\"name\"", n1 + 1);
								if (n2 != -1) {
									n2 += 8;
									int i = node.indexOf("\"", n2);
									if (i != -1) {
										headsign = node.substring(n2, i);
									}

								}
							}
						}
						content += headsign;
						content = TextUtils.cleanText(content);
						JsonNode transits = step.findPath("transit_details");
						routeDirections += "<p>" + content + "</p>";
						JsonNode departTime = transits.findPath("departure_time").findPath("text");
						// A step without transit departure details adds no departure line.
						if (!departTime.toString().equals("")) {
							String departStation = escapeHtml(transits.findPath("departure_stop").findPath("name").toString());
							content = "D\u00e9part " + departTime + " " + departStation;
							routeDirections += "<p>" + content + "</p>";
						}
						JsonNode arriveTime = transits.findPath("arrival_time").findPath("text");
						if (!arriveTime.toString().equals("")) {
							String arrivalStation = escapeHtml(transits.findPath("arrival_stop").findPath("name").toString());
							content = "Arriv\u00e9e " + arriveTime + " " + arrivalStation;
							// These replacements apply only to the arrival line.
							content = content.replace("\"", "").replace("SUBWAY", "M\u00e9tro ligne").replace("COMMUNITER_TRAIN", "").trim();
							routeDirections += "<p>" + content + "</p>";
						}												
					}		
				}
			} finally {
				if (reader != null) {
					reader.close();
				}
			}
		} catch (Exception e) {
			// Ignore, keep previous data
		}
		// The navigation link is set even when parsing failed, from the params stored by
		// setParams.
		sreader.close();
		MenuSection section1 = MenuSection.NAVIGATION;
		String section = section1.code + "/" + params[1] + "," + params[2];
		setLid(section, MenuSection.NAVIGATION_BALISE.label);
		// Removes every double quote, including those left by the JsonNode toString calls.
		routeDirections = routeDirections.replace("\"", "");
		return routeDirections;
	}

    private static String escapeHtml(final String text) {
    	// & is replaced first so the entities produced for < and > are not escaped again.
    	return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    @Override
    public final boolean isCacheable() {
    	return false;
    }
    
    @Override
	public final boolean keepsMarkup() {
		// Markup is dropped only in access mode.
		if (isAccessMode()) {
			return false;
		}
		return true;
	}
    
    /**
     * Creates the cache entry for the current parameters
     * @return the ready to use cache entry
     */
	@Override
	public final CacheEntry createOptions() {
		// The cache key joins all params with commas before encoding, e.g. {"2","A","B"} gives
		// "2,A,B".
		String name = params[0];		
		for (int i = 1; i < params.length; i++) {
			name += "," + params[i];
		}
		return new CacheEntry(encodeUrl(name), 87600, "transport", TransportCity.GOOGLEMAP_ITINERAIRE_DETAIL.label);
	}    
    
    /**
     * Builds the directions URL from the mode index and both addresses
     */
    @Override
    public final void setParams(String[] args) throws ArgumentCountException {
		String label = super.pageInfo.getTitle();
		// Only exactly three arguments (mode, origin, destination) rebuild the URL.
		// super.setParams is called in every case.
		if (args.length == 3) {
			try {
				// A non-numeric or out-of-range index falls back to 0 (walking), e.g. "9" gives 0.
				modeIndex = Integer.valueOf(args[0]);
				if (modeIndex < 0 || modeIndex >= modeParams.length) {
					modeIndex = 0;
				}
			} catch (NumberFormatException e) {
				modeIndex = 0;
			}
			// Indices 0 to 3 complete the mode= parameter; 4 to 6 switch to transitUrl, e.g. 5
			// gives transit_mode=subway.
			if (modeIndex <= 3) {
				directionsUrl += modeParams[modeIndex];
			} else {
				directionsUrl = transitUrl + modeParams[modeIndex];
			}
			// The addresses arrive URL-encoded and are decoded before substitution.
			directionsUrl = directionsUrl.replace("%o", decodeUrl(args[1]));
			directionsUrl = directionsUrl.replace("%d", decodeUrl(args[2]));
			query.setUrl(directionsUrl);
			// label was read before this change, so the title is the original title plus the mode
			// label.
			super.pageInfo.title = label + ", " + modeLabels[modeIndex];
		} 
		super.setParams(args);
	} 
}
