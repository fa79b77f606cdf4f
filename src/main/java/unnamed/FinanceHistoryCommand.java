/*
 * Lists the saved finance history: it loads the stored quotes, reorders them when two parameters
 * are given, and adds one item per quote that leads to the quote detail page. It returns a
 * not-found message when the list is empty, otherwise a count message.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class FinanceHistoryCommand extends SimpleListPage implements Serializable {
    private static final long serialVersionUID = 1L;

    public FinanceHistoryCommand() {
        super(QuoteKind.HISTORIQUE_FINANCE.code,
        QuoteKind.HISTORIQUE_FINANCE.code,
        QuoteKind.HISTORIQUE_FINANCE.title);

        this.query.index = 0;
    }

    @Override
    public final String transform(final String cac) {
        final FinanceFeed feed = new FinanceFeed(getHost());
        List cacQuotes = feed.load();

        int nbstocks = cacQuotes.size();
        // With exactly two parameters, organize is applied and the count is taken from its result
        // instead of the loaded list.
        if (params.length == 2) {
            cacQuotes = feed.organize(params[0], params[1], cacQuotes);
            nbstocks = cacQuotes.size();
        }
        for (int i = 0; i < cacQuotes.size(); i++) {
            final String urlcg = ((ListItem) cacQuotes.get(i)).id;
            final String titcg = ((ListItem) cacQuotes.get(i)).tag;

            this.addOrganizeItem(
                QuoteKind.CAC_DETAIL.code,
                urlcg,
                titcg,
                QuoteKind.HISTORIQUE_FINANCE.code,
                urlcg);
        }
        // An empty list also clears the source url of the result state.
        if (nbstocks == 0) {
            resultState.sourceUrl = null;
            return getMessage("historique.notfound");
        }
        else return formatCountMessage("msg.list.historique", nbstocks);
    }
}
