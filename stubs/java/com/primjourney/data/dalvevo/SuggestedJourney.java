// Stand-in for the outside library com.primjourney (not available): one journey suggested by the
// PRIM journey service: total duration in seconds, number of transfers, departure and arrival
// ("YYYYMMDDThhmmss") and its sections in order.
package com.primjourney.data.dalvevo;

import java.util.List;

public class SuggestedJourney {
	private final int totalDuration;
	private final int nbTransfers;
	private final String departureDateTime;
	private final String arrivalDateTime;
	private final List<JourneyStep> transportSections;

	public SuggestedJourney(int totalDuration, int nbTransfers, String departureDateTime, String arrivalDateTime,
			List<JourneyStep> transportSections) {
		this.totalDuration = totalDuration;
		this.nbTransfers = nbTransfers;
		this.departureDateTime = departureDateTime;
		this.arrivalDateTime = arrivalDateTime;
		this.transportSections = transportSections;
	}

	public int getTotalDuration() {
		return totalDuration;
	}

	public int getNbTransfers() {
		return nbTransfers;
	}

	public String getDepartureDateTime() {
		return departureDateTime;
	}

	public String getArrivalDateTime() {
		return arrivalDateTime;
	}

	public List<JourneyStep> getTransportSections() {
		return transportSections;
	}

	@Override
	public String toString() {
		return "SuggestedJourney[departure=" + departureDateTime + ", arrival=" + arrivalDateTime + ", duration="
				+ totalDuration + "s, transfers=" + nbTransfers + ", sections=" + transportSections.size() + "]";
	}
}
