package unnamed;

/**
 * One row of a GTFS stop_times.txt kept by TransitFinder: the trip, the stop, the trip's direction
 * (headsign), route and service, and the arrival time ("HH:MM:SS"), which is also its time. The
 * stop sequence is not kept.
 */
final class StopTime {
	String tripId;
	String stopId;
	String headsign;
	String routeId;
	String arrival;
	String time;
	String serviceId;

	StopTime(String tripId, String stopId, String sequence, String headsign, String routeId, String arrival, String serviceId) {
		this.tripId = tripId;
		this.stopId = stopId;
		this.headsign = headsign;
		this.routeId = routeId;
		this.arrival = arrival;
		this.time = arrival;
		this.serviceId = serviceId;
	}
}
