/*
 * Computes the distance in whole meters between two points given as decimal-degree strings, using
 * the spherical law of cosines. Each string is cut to ten characters and parsed, the doubles go to
 * greatCircleMeters, and the result is rounded.
 */
package unnamed;

public final class GeoDistance {

	/**
	 * Keeps at most the first 10 characters, so "47.2183712345" becomes "47.2183712" before
	 * parsing.
	 */
	private static String truncateCoordinate(String s) {
		String s2 = s;
		if (s2.length() >= 10) {
			s2 = s2.substring(0, 10);
		}
		return s2;
	}

	public GeoDistance() {
	}

	//retourne la distance entre 2 points
	public final int distanceMeters(
			String aLat1, String aLng1,
			String aLat2, String aLng2) {

		// Double.valueOf throws NumberFormatException on text that is not a number.
		double lLat1 = Double.valueOf(truncateCoordinate(aLat1));
		double lLng1 = Double.valueOf(truncateCoordinate(aLng1));
		double lLat2 = Double.valueOf(truncateCoordinate(aLat2));
		double lLng2 = Double.valueOf(truncateCoordinate(aLng2));
		double lMeters = greatCircleMeters(lLat1, lLng1, lLat2, lLng2);
		int lResult = (int) Math.round(lMeters);
		return lResult;
	}

	public static double greatCircleMeters(
			double lat1, double lon1,
			double lat2, double lon2) {
		double theta = lon1 - lon2;
		// acos yields the central angle in radians; for identical points rounding can push its
		// argument just above 1, giving NaN, which Math.round turns into 0.
		double dist = Math.acos(
				Math.sin(toRadians(lat1)) * Math.sin(toRadians(lat2))
						+ Math.cos(toRadians(lat1)) * Math.cos(toRadians(lat2)) * Math.cos(toRadians(theta)));
		// The angle in degrees becomes distance at 60 × 1.1515 statute miles per degree, then
		// 1.609344 km per mile, so one degree is about 111,189 m.
		return toMeters(toKilometers(toStatuteMiles(toDegrees(dist))));
	}

	static private double toRadians(double deg) {
		return (deg * Math.PI / 180.0);
	}

	static private double toDegrees(double rad) {
		return (rad * 180.0 / Math.PI);
	}

	static private double toStatuteMiles(double deg) {
		return (deg * 60.0 * 1.1515);
	}

	static private double toKilometers(double statuteMiles) {
		return (statuteMiles * 1.609344);
	}

	static private double toMeters(double km) {
		return (km * 1000.0);
	}
}
