package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A class to render a command that provides search inside a custom index 
 * The custom index name is defined in first param
 * Results are an indexed key/description pair such that 'justice|descriptions of justice issues'
 * 
 */

public abstract class CustomIndexPage extends AbstractTextSource {

	private static final long serialVersionUID = 1L;

	private String indexName = "";
	private String prefix = "";
	private String suffix = "";
	private int currentIndex = 0;

	/**
	 * Constructor
	 * 
	 * @param title the page title
	 * @param section the section code
	 * @param subtitle the code of the page the items lead to
	 * @param lid the page title
	 * @param prefix the prefix
	 * @param suffix the suffix
	 * @param segment alternating index names and their subtitles
	 */
	public CustomIndexPage(String title, String section, String subtitle, String lid,
			String prefix, String suffix, List segment) {
		super(title);
		// as in ListPage: the code the items lead to is the category, lid the title
		this.pageInfo.code = section;
		this.pageInfo.category = subtitle;
		this.pageInfo.title = lid;
		this.pageInfo.type = String.valueOf(ContentType.LIST_CUSTOM.ordinal());

		this.query.pairs = segment;
		this.query.encoding = "utf-8";
		this.prefix = prefix;
		this.suffix = suffix;
	}
	
	/**
	 * apply Parameters received from user receive a result index
	 * change the subtitle & get the right index
	 * @param params an array of strings received from index list 
	 * params[0] is the position of the index in the pairs list
	 */
	@Override
	public final void setParams(String[] params) throws ArgumentCountException {
		
		// Without params the previous index name and subtitle stay in place.
		if (params.length > 0)
		{
			try {
				// A non-numeric position falls back to the first index.
				currentIndex = Integer.valueOf(params[0]);
			} catch (NumberFormatException e) {
				currentIndex = 0;
			}
	
			// pairs alternates index name and subtitle, so position n reads entries 2n and 2n+1.
			// For example, position 1 reads pairs 2 and 3.
			String subtitle = query.pairs.get(2*currentIndex + 1);
			this.indexName = query.pairs.get(2*currentIndex);
			
			String host = pageInfo.getName();
			
			pageInfo.subtitle = subtitle + " - " + host;
		}
		super.setParams(params);
	}
	
	// each index is loaded once and shared by all instances
	private static Map<String, List> cachedIndexes = new HashMap<String, List>();
	private List cachedIndex = null;

	@Override
	// this command loads only a custom index
	public final void fetchPage() {
		super.checkStats();

		cachedIndex = cachedIndexes.get(this.indexName);
		if (cachedIndex == null)
		{
			ProtectedFileStore pfs = new ProtectedFileStore();
			List lines = pfs.readLines("protect/data/index/" + this.indexName );
			// Sorting happens in place, before the list is shared.
			Collections.sort(lines);
			cachedIndex = lines;
			cachedIndexes.put(this.indexName, lines);
		}
		setContent("***** no xml is needed *****");
	}

	/**
	 * Build result links with a label and a code of the content
	 * 
	 * @param line the fetched document, not used
	 * @return the result count message
	 */
	@Override
	public final String transform(String line) {
		int count = 0;

		if (routeRequest()) {
			return content.toString();
		} else {
			// transform expects loadIndex to have run first, since cachedIndex stays null until then.
			if (cachedIndex.size() != 0) {
				for (int i = 0; i < cachedIndex.size(); i++) {
					// Each index line is expected to contain "|", separating the label from the
					// code.
					int n = ((String) cachedIndex.get(i)).indexOf("|");
					String label = ((String) cachedIndex.get(i)).substring(0, n)
							.trim();
					String matchLabel = ((String) cachedIndex.get(i))
							.substring(n + 1).trim();
					String code = prefix + matchLabel + suffix;

					// "!!" plus currentIndex lets the selected item carry the position of the
					// index it came from.
					addSimpleItem((i + 1) + ". " + label, code + "!!" + this.currentIndex);
					count++;
				}

				String suffix = "";
				if (count > 1)
					suffix = "s";

				return buildOutput(count + " résultat" + suffix);
			} else {
				resultState.resultText = null;
				return getMessage("msg.error.notfound") ;
			}
		}
	}

	@Override
	public final boolean requiresLogin() {
		return false;
	}	
}
