/*
 * Fills the query's pairs with the fixed tutorial entries for the DALVEVO type, sorted by name.
 * The constructor joins each name and URL with '|', gives each a letter prefix or a leading space,
 * and sorts the joined strings. It then splits each one back at its first '|' and stores the URL
 * followed by the name.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DalvevoHelp extends PodcastSearch implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Holds name and URL in alternating slots, so the array needs an even length; the loop reads i
	 * + 1 for every i.
	 */
	private static String[] sources = { "Tutoriels","https://docs.example/data/doc/tutorial.txt" };

	public DalvevoHelp(final boolean offline) {
		super();
		this.hasResults = false;
		final String[] keys = sources;
		final DownloadType dt = DownloadType.DALVEVO;
		final String name = dt.code;
		this.pageInfo.code = name;
		this.pageInfo.category = name + "d";
		this.pageInfo.title = dt.title;
		final List<String> buffer = new ArrayList<String>(1);
		for (int i = 0; i < keys.length; i += 2) {
			String name2 = keys[i] + "|" + keys[i + 1];
			String prefix;
			if (!name2.startsWith("Le replay") && !name2.startsWith("Tous les ")) {
				prefix = this.getLetterPrefix(name2);
			} else {
				// Entries opening with these phrases get no letter prefix but a leading space,
				// which sorts ahead of any entry that starts with a letter or digit.
				name2 = " " + name2;
				prefix = "";
			}
			name2 = prefix + name2;
			buffer.add(name2);
		}
		Collections.sort(buffer);
		for (int j = 0; j < buffer.size(); j += 1) {
			final String key = buffer.get(j);
			final int pos = key.indexOf("|");
			// The pairs list gets the trimmed URL first and the prefixed name second, because the
			// split is at the first '|'.
			this.query.pairs.add(key.substring(pos + 1).trim());
			this.query.pairs.add(key.substring(0, pos));
		}
	}
}
