/*
 * Searches the page registry by name. transform normalizes the first parameter and keeps each
 * entry whose normalized name contains it. Each match is relabelled with its type label and added
 * as a list item, and the result is a count message or a not-found message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Recherche de pages.
 */
public final class SearchPage extends ListPage {
	private static final long serialVersionUID = 1L;

	public SearchPage() {
		super(DownloadType.PCSEARCH.code, DownloadType.PCSEARCH.code,
				DownloadType.PCSEARCH.description);
		query.index=1;		
	}

	@Override
	public final String transform(final String text) {
		// When routeRequest returns true, the current content is returned as it is and no search
		// runs.
		if(routeRequest()){
			return content.toString();
		}
		String name = TextUtils.normalize(params[0]);
		UrlRegistry registry = new UrlRegistry();
		List<PageEntry> result = new ArrayList<PageEntry>(1);
		for (int i = 0; i < registry.entries.size(); i++) {
			PageEntry item = (PageEntry) registry.entries.get(i);
			String normalizedName = TextUtils.normalize(item.name);
			// This is a substring match after both sides are normalized, so a short query can
			// match many entries.
			if (normalizedName.indexOf(name) != -1) {
				// Each match is copied with " sur " and its type label appended to the name,
				// leaving the registry entry itself unchanged.
				PageEntry copy = new PageEntry(item.name + " sur "
						+ DownloadType.labelOf(item.type), item.url, item.type);
				result.add(copy);
			}
		}
		int size = result.size();
		for(int i=0;i<size;i++){
			addLabeledItem(result.get(i).name, result.get(i).url, "", result.get(i).type);
		}		
		// With no match, resultText is cleared and the not-found message is returned instead of
		// the count.
		if (size == 0) {	
			resultState.resultText = null;
			return getMessage("msg.error.notfound");
		}
		return formatCountMessage("msg.list.result", size);
	}

	

		
	@Override
	public final void fetchPage() {
		super.checkStats();
		super.setContent("***** no xml is needed *****");
	}
	
	@Override
	public final boolean isCacheable(){
		return true;
	}	
}
