package unnamed;

/**
 * Phone request ms05: the sound beacons near a position (latitude, longitude), from the beacon
 * files the program ships; mode "1" lists all those within reach, any other mode describes the
 * nearest one.
 */
public final class ServiceLookup {

	public final String lookup(String latitude, String longitude, String mode) {
		ProximityLookup beacons = new FeuSonoreCities();
		if (mode.equals("1")) {
			return beacons.listNearby(latitude, longitude);
		}
		return beacons.describeNearest(latitude, longitude);
	}
}
