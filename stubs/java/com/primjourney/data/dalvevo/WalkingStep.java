// Stand-in for the outside library com.primjourney (not available): a walk between two points of a
// journey, with its length in metres.
package com.primjourney.data.dalvevo;

public class WalkingStep extends JourneyStep {
	private final Integer lengthInMeter;

	public WalkingStep(Integer lengthInMeter) {
		this.lengthInMeter = lengthInMeter;
	}

	public Integer getLengthInMeter() {
		return lengthInMeter;
	}
}
