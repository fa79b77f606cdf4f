// Stand-in for the outside library com.primjourney (not available): one section of a suggested
// journey, either a WalkingStep or a TransportStep.
package com.primjourney.data.dalvevo;

public abstract class JourneyStep {
}
