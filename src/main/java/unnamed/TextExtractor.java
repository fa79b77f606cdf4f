/*
 * Returns the text inside the first quoted value after a marker, or null if none is found.
 */
package unnamed;

public final class TextExtractor {
	
	/**
	 * Extrait la valeur d'un attribut
	 * 
	 * @param content
	 * @param start
	 * @return valeur
	 */
	public static String extractValue(String content, String start) {
		// recherche
		int found;
		int pos1 = 0;
		int pos2 = 0;
		
		String res = null;

		if ((found = content.indexOf(start, 0)) >= 0) {
			boolean proceed = true;
			// Single quotes are tried, from the marker's start, only when no double quote follows
			// it.
			pos1 = content.indexOf("\"", found + start.length());
			if (pos1 == -1) {
				proceed = false;
				pos1 = content.indexOf("'", found);
			}

			if (pos1 >= 0) {
				if (proceed) {
					pos2 = content.indexOf("\"", pos1 + 1);
				} else {
					pos2 = content.indexOf("'", pos1 + 1);
				}

				// A semicolon before the closing quote ends the value, so marker "a=" in a="x;y"
				// yields x.
				int ptVirgule = content.indexOf(";", pos1 + 1);
				if ((ptVirgule >= 0) && (ptVirgule < pos2)) {
					pos2 = ptVirgule;
				}
			}
		}

		if ((pos1 != -1) && (pos2 != -1) && (pos1 < pos2)) {
			res = content.substring(pos1 + 1, pos2);
		}

		return res;
	}
}
