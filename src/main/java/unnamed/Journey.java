package unnamed;

/**
 * One GTFS trip: its route, direction, service and headsign.
 */
public final class Journey {

    String routeId = "";
    String serviceId = "";
    String headsign = "";
    String directionId = "";

    public Journey(String routeId, String tripId, String directionId, String serviceId, String headsign) {
        this.routeId = routeId;
        this.directionId = directionId;
        this.serviceId = serviceId;
        this.headsign = headsign;
    }
}
