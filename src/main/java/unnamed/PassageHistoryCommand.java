/*
 * Lists the saved transport stops: it loads the stored entries, reorders them when two parameters
 * are given, and adds one item per stop labelled with its line and name. The result is a not-found
 * message for an empty list, otherwise a count message.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class PassageHistoryCommand extends SimpleListPage implements Serializable {
    private static final long serialVersionUID = 1L;

    public PassageHistoryCommand() {
        super(AddressKind.HISTORIQUE_PASSAGE.code,
			  AddressKind.HISTORIQUE_PASSAGE.code,
			  AddressKind.HISTORIQUE_PASSAGE.title);
        this.query.index = 0;
    }

    @Override
    public final String transform(final String address) {
        final PassageFeed feed1 = new PassageFeed(getHost());
        List list = feed1.load();

        int size = list.size();
        // With exactly two parameters, organize is applied and the count is taken from its result.
        if (this.params.length == 2) {
            list = feed1.organize(this.params[0], this.params[1], list);
            size = list.size();
        }
        for (int i = 0; i < list.size(); ++i) {
            final String header = ((ListItem) list.get(i)).id;
            // Each stored id is URL-decoded and parsed as a stop record. The item is keyed by the
            // stop's network key, its id gets the prefix stop!!, and the undecoded id is passed
            // last.
            final StopRecord st = new StopRecord(decodeUrl(header));

            final String labelhist = st.line + ", " +  st.getName();
            final String idhist1 = "stop!!" + header;

            this.addOrganizeItem(
                TransportNetworks.getNetworkKey(st.network),
                idhist1,
                labelhist,
                AddressKind.HISTORIQUE_PASSAGE.code,
                header);
        }
        // An empty list also clears the source url of the result state.
        if (size == 0) {
            resultState.sourceUrl = null;
            return getMessage("historique.notfound");
        }
        else
            return formatCountMessage("msg.list.historique", size);
    }
}
