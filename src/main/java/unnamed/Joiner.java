package unnamed;

/**
 * Joins the command arguments into one request line, separated by spaces.
 */
public final class Joiner {

	public final String join(String[] args) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < args.length; i++) {
			if (i > 0) {
				sb.append(' ');
			}
			sb.append(args[i]);
		}
		return sb.toString();
	}
}
