/*
 * Turns a Bing results page into a list of links. The constructor loads the search URL template, a
 * page boundary filter and a link filter into the inherited query, filter and boundaries.
 * transform parses the page with HtmlResultParser and keeps each link whose URL lacks ".bing.". If
 * any link is kept, it builds the list output headed by the first parameter; otherwise it returns
 * a not-found message and clears the source link.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class BingSearch extends ListPage implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The %1 placeholder receives the search terms, and the same template is passed to the parser
     * in transform.
     */
    private String searchUrlTemplate = "https://www.bing.com/search?q=%1";
    /**
     * Start and end markers for the part of the page that holds the results.
     */
    private ArticleBoundaries pageFilter =
            new ArticleBoundaries(new String[] {"par pertinence"}, new String[] { ">Suivant", "</body>"});

    private ElementFilter linkFilter =
            new ElementFilter(new String[] {"<a ", "_<div aria-level="}, new String[] {"</a>"}, null,
                    new String[] { "javascript", "go.microsoft"});

    public BingSearch() {
        super(CalculatorKind.BING.code, CalculatorKind.GOOGLESEARCH.code + 'd', CalculatorKind.BING.description);
        this.filter.addFilter(linkFilter);
        this.query.setUrl(searchUrlTemplate);
        this.query.encoding = "utf-8";
        this.boundaries.addBoundaries(pageFilter);
    }

    @Override
    public final String transform(String source){
        HtmlResultParser parser = new HtmlResultParser(source, this.filter, this.searchUrlTemplate);
        parser.minLength = 3;
        parser.defaultWildcard = true;
        ArrayList<HtmlLink> links = parser.parseEntries();
        String output;
        int count = 0;

        for (int i = 0; i < links.size(); i++) {
            HtmlLink link = links.get(i);
            String desc = link.label;
            String url = link.url;
            if (url.indexOf(".bing.") == -1) {
                addTypedItem(desc, url, "v");
                count++;
            }
        }

        // count, not links.size(), decides the outcome, so a page holding only Bing links yields
        // the not-found message.
        if (count != 0) {
            output = buildOutput("Votre recherche bing : " + this.params[0]);
        } else {
            output = getMessage("msg.error.notfound");
            // With no result there is no source page to show, so both the source link and its
            // display flag are cleared.
            this.resultState.sourceUrl = null;
            this.resultState.showSource = false;
        }

        return output;
    }
}
