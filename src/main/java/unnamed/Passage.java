package unnamed;

/**
 * One passage at a Ginko stop: the line, its destination and the waiting time, as the Ginko API
 * gives them.
 */
final class Passage {
	final String line;
	final String destination;
	final String time;

	Passage(String line, String destination, String time) {
		this.line = line;
		this.destination = destination;
		this.time = time;
	}
}
