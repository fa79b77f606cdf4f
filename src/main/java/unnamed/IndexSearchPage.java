package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Display results of a search in a document index stored under protect/data/doc/index
 * 
 */

public abstract class IndexSearchPage extends ListPage {

	private static final long serialVersionUID = 1L;

	private List results = new ArrayList(1);
	private String indexName = "";

	private String prefix = "";
	private String suffix = "";

	public IndexSearchPage(String title, String url, String subtitle,
			String indexName) {
		super(title, url, subtitle);
		this.query.encoding = "utf-8";
		this.indexName = indexName;
	}

	public IndexSearchPage(String title, String url, String subtitle,
			String indexName, String prefix, String suffix) {
		super(title, url, subtitle);
		this.query.encoding = "utf-8";
		this.indexName = indexName;
		this.prefix = prefix;
		this.suffix = suffix;
	}

	@Override
	public final void fetchPage() {
		checkStats();
		String query = params[0];

		// Results are built once per instance. Later calls reuse the sorted list without reading
		// the index again.
		if (results.size() == 0) {

			ProtectedFileStore pfs = new ProtectedFileStore();
			List lines = pfs.readLines("protect/data/doc/index/" + indexName);
			// The query is normalized like the lines and "+" becomes a space, so a url-style query
			// compares word for word.
			query = TextUtils.normalize(query).replace("+", " ");

			for (int i = 0; i < lines.size(); i++) {
				String item = (String) lines.get(i);
				// The raw line is kept for display, and only the normalized copy is matched.
				String match = TextUtils.normalize((String) lines.get(i));
				if (matchesPrefix(match, query)) {
					boolean add = true;
					// An identical line already in the results is skipped, so duplicates in the
					// file appear once.
					for (int j = 0; add && j < results.size(); j++)
						if (((String) results.get(j)).equals(item))
							add = false;
					if (add)
						results.add(item);
				}
			}
			// Natural string order sorts by label, which sets the numbering shown to the user.
			Collections.sort(results);
		}

		// allow output anyway even if result set size is zero
		this.setContent("***** no xml is needed *****");
	}

	/**
	 * Build result links with a label and a code of the content
	 * 
	 * @param text the fetched document, not used
	 * @return the result count message
	 */
	@Override
	public final String transform(String text) {
		int count = 0;

		if (routeRequest()) {
			return content.toString();
		} else {
			if (this.results.size() != 0) {
				for (int i = 0; i < results.size(); i++) {
					// Only lines containing "|" get here, because matchesPrefix rejects the
					// others. The part before it is the label and the part after it is the code.
					int n = ((String) results.get(i)).indexOf("|");
					String label = ((String) results.get(i)).substring(0, n)
							.trim();
					String matchLabel = ((String) results.get(i))
							.substring(n + 1).trim();
					String code = prefix + matchLabel + suffix;

					addSimpleItem((i + 1) + ". " + label, code);
					count++;
				}

				String suffix = "";
				if (count > 1)
					suffix = "s";

				// One match gives "1 résultat", and three give "3 résultats".
				return buildOutput(count + " résultat" + suffix);
			} else {
				resultState.sourceUrl = null;
				return getMessage("msg.error.notfound") ;
			}
		}
	}

	/**
	 * Matches when each space-separated word of key starts a space-separated word of the label
	 * before the first "|". For example, "droit civil|x" matches "civ" and "ci dr". Lines without
	 * "|" never match.
	 */
	public boolean matchesPrefix(String line, String key) {
		int offset = line.indexOf("|");
		if (offset == -1)
			return false;

		String words[] = line.substring(0, offset).split(" ");

		// every word of the key must start a word of the title line
		for (String k : key.split(" ")) {
			boolean found = false;
			for (int i = 0; !found && i < words.length; i++)
				found = words[i].startsWith(k);
			if (!found)
				return false;
		}

		return true;
	}

	@Override
	public final boolean requiresLogin() {
		return false;
	}

	@Override
	public final boolean isCacheable() {
		return true;
	}
}
