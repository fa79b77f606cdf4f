/*
 * Searches for places of one type around a point through the Google Places nearby search and lists
 * them by distance. setParams fills the URL template and the cache key from the type index,
 * latitude, longitude and optional radius. transform then reads the JSON response. When the
 * response holds no result, it offers wider radii that call this page again with a fourth
 * parameter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleNearbyPlaces extends ListPage {
	private static final long serialVersionUID = 1L;
	/**
	 * %a and %b take the latitude and longitude, %c the place type and %d the radius in metres.
	 */
	private String urlTemplate = "https://maps.googleapis.com/maps/api/place/nearbysearch/json" + "?location=%a,%b&key=key.google&language=fr&type=%c&&radius=%d";

	private String cacheKey = "";
	/**
	 * Replaced only when setParams receives a fourth parameter.
	 */
	private String radius = "500";
	private String targetLabel = "";

	public GoogleNearbyPlaces() {
		super(AddressKind.PROXIMITE_GOOGLEPLACE_DETAIL.code, AddressKind.GOOGLEMAP_ITINERAIRE_DETAIL.code,
				AddressKind.PROXIMITE_GOOGLEPLACE.label);
		this.query.setUrl(urlTemplate);
		this.query.index = 0;
		this.query.encoding = "utf-8";
	}

	@Override
	public String transform(String content) {
		JsonScanner scanner = new JsonScanner(content);
		String location = this.params[1] + "," + this.params[2];

		String restoreId = location.replace(",", "!!");
		String geometry, lat, lng;
		double latH, lngH;

		String[] a;

		try {
			geometry = scanner.readRawValue("\"geometry\"");

			if (geometry.equals("")) {
				// 15 km is the widest choice offered below, so an empty answer at that radius ends
				// with a plain message and no source link instead of more choices.
				if (radius.equals("15000")) {
					resultState.sourceUrl = null;
					resultState.showSource = false;
					return getMessage("google.maps.0").replace("%s", targetLabel).replace("%d", radius) + "m";
				}
				// Each choice key is type!!lat!!lng!!radius, which setParams reads back as four
				// parameters.
				this.addLabeledItem("Sur un rayon de 1 km", this.params[0] + "!!" + this.params[1] + "!!" + this.params[2] + "!!1000", "",
						AddressKind.PROXIMITE_GOOGLEPLACE_DETAIL.code);

				this.addLabeledItem("Sur un rayon de 5 km", this.params[0] + "!!" + this.params[1] + "!!" + this.params[2] + "!!5000", "",
						AddressKind.PROXIMITE_GOOGLEPLACE_DETAIL.code);

				this.addLabeledItem("Sur un rayon de 10 km", this.params[0] + "!!" + this.params[1] + "!!" + this.params[2] + "!!10000", "",
						AddressKind.PROXIMITE_GOOGLEPLACE_DETAIL.code);

				this.addLabeledItem("Sur un rayon de 15 km", this.params[0] + "!!" + this.params[1] + "!!" + this.params[2] + "!!15000", "",
						AddressKind.PROXIMITE_GOOGLEPLACE_DETAIL.code);

				return buildOutput(getMessage("google.maps.0").replace("%s", targetLabel).replace("%d", radius) + "m");
			} else {
				List<PlaceEntry> places = new ArrayList<>(1);
				a = location.split(",");
				double baseLatitude = Double.valueOf(a[0]);
				double baseLongitude = Double.valueOf(a[1]);

				// The loop stops only when no further geometry key is found in the response.
				while (!geometry.equals("")) {
					lat = " " + scanner.readUnquoted("\"lat\"");
					lng = " " + scanner.readUnquoted("\"lng\"");
					latH = Double.valueOf(lat);
					lngH = Double.valueOf(lng);

					// The spherical law of cosines gives the central angle in degrees. Multiplying
					// by 60 gives nautical miles, by 1.1515 statute miles, and the metre branch
					// then multiplies by 1609.344. For example, 0.01 degree gives 0.6, then
					// 0.6909, then about 1111 m.
					double dist = Math.acos(
							Math.sin(toRadians(baseLatitude)) * Math.sin(toRadians(latH)) + Math.cos(toRadians(baseLatitude)) * Math.cos(toRadians(latH))
									* Math.cos(toRadians(baseLongitude - lngH))) * 180 / Math.PI;

					dist = dist * 60 * 1.1515;

					String unit = "m";
					if (unit.equals("K")) {
						dist = (dist * 1.609344);
					} else if (unit.equals("m")) {
						dist = (dist * 1.609344 * 1000);
					} else if (unit.equals("N")) {
						dist = (dist * 0.8684);
					}
					int distance = (int) dist;
					String name = scanner.readRawValue("\"name\"");
					String vicinity = scanner.readRawValue("\"vicinity\"");

					places.add(new PlaceEntry(name, vicinity, lat, lng, distance));
					geometry = scanner.readRawValue("\"geometry\"");
				}

				// Sorted nearest first, and at most 20 are listed.
				Collections.sort(places, new PlaceDistanceComparator());

				int i = 0;
				for (; (i < places.size()) && (i < 20); ++i) {
					PlaceEntry place = places.get(i);
					this.addSimpleItem(place.distanceMeters + "m, " + place.name + ", " + place.vicinity, "0!!" + (location + "!!" + place.lat + ","
							+ place.lng).replace("\"", "").replace(" ", ""));
				}

				if (this.isAccessMode()) {
					addLabeledItem("Retour points d'intérêt Google Map", restoreId, "", AddressKind.PROXIMITE_GOOGLEPLACE.code);
				}
			}
		} catch (ParseException e) {
			throw new IllegalStateException("Unable to parse place search response", e);
		}

		session.label = this.targetLabel + " à proximité";
		return buildOutput("Vous y rendre, parcours en mode piéton");
	}

	@Override
	public void setParams(String[] params) throws ArgumentCountException {
		if (params.length >= 3) {
			if (params.length == 4)
				this.radius = params[3];

			// codes holds label/type pairs: params[0] is the odd index of the type, and the entry
			// before it is its display label, as ProximityGooglePlaceSearch builds it.
			String a = AddressKind.codes[Integer.parseInt(params[0])];
			targetLabel = AddressKind.codes[Integer.parseInt(params[0]) - 1];
			String b = params[1];
			String c = params[2];

			String url = urlTemplate.replace("%a", b).replace("%b", c).replace("%c", a).replace("%d", this.radius);
			this.query.setUrl(url);

			// The cache key changes with the radius, so each radius gets its own cached answer.
			this.cacheKey = a + "," + b + "," + c + ","+ this.radius;
		}
		super.setParams(params);
	}

	@Override
	public CacheEntry createOptions() {
		return new CacheEntry(this.cacheKey, 86400, "google", "maps");
	}

}
