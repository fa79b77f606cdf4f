/*
 * Lists the radio bookmark history. It loads the feed items, reorders them when exactly two
 * parameters are given, adds each one as an organisable link and returns a count message, or a
 * not-found message when there is nothing to list.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class ListRadioHistory extends SimpleListPage implements Serializable {
    private static final long serialVersionUID = 1L;
    	
    public ListRadioHistory() {
		super(LinkType.HISTORIQUE_RADIO.code, LinkType.HISTORIQUE_RADIO.code, LinkType.HISTORIQUE_RADIO.title);
		query.index = 0;
	}
    
    @Override
	public final String transform(final String url) {
        final RadioFeed feed = new RadioFeed(getHost());
        List<ListItem> items = feed.load();
        // Without two parameters the count is the full loaded list; with them it is the size after
        // organize.
        int total = items.size();
        if (params.length == 2) {
        	items = feed.organize(params[0], params[1], items);
        	total = items.size();
        }
        for (int i = 0;i < items.size();i++) {
        	ListItem item = items.get(i);
            addOrganizeItem(item.category, item.id, item.tag,
            		LinkType.HISTORIQUE_RADIO.code, item.id);        	
        }
		// An empty list clears the result text and returns the not-found message instead of a
		// count.
		if (total == 0) {
			resultState.resultText = null;
			return getMessage("historique.notfound");			
		}
		return formatCountMessage("msg.list.historique", total);
	}             	
}
