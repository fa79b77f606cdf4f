// Stand-in for the outside library com.primjourney (not available): a ride on one line of a
// journey: mode ("Métro", "RER", "Bus"…), line label, direction, the stops it leaves from and
// arrives at with their times ("YYYYMMDDThhmmss"), and every stop served, first and last included.
package com.primjourney.data.dalvevo;

import java.util.List;

public class TransportStep extends JourneyStep {
	private final String transportType;
	private final String label;
	private final String direction;
	private final String from;
	private final String to;
	private final String departDateTime;
	private final String arrivalDateTime;
	private final List<String> intermediateStops;

	public TransportStep(String transportType, String label, String direction, String from, String to, String departDateTime,
			String arrivalDateTime, List<String> intermediateStops) {
		this.transportType = transportType;
		this.label = label;
		this.direction = direction;
		this.from = from;
		this.to = to;
		this.departDateTime = departDateTime;
		this.arrivalDateTime = arrivalDateTime;
		this.intermediateStops = intermediateStops;
	}

	public String getTransportType() {
		return transportType;
	}

	public String getLabel() {
		return label;
	}

	public String getDirection() {
		return direction;
	}

	public String getFrom() {
		return from;
	}

	public String getTo() {
		return to;
	}

	public String getDepartDateTime() {
		return departDateTime;
	}

	public String getArrivalDateTime() {
		return arrivalDateTime;
	}

	public List<String> getIntermediateStops() {
		return intermediateStops;
	}
}
