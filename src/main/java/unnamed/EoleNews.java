/*
 * Lists the newest audio books as numbered links, with links to the next and previous pages.
 * toText scans the raw page only to record whether a "suivant" link exists and contributes no
 * text. transform then parses entries with the h3 filter and reads that flag, so the flag is
 * current only if toText has already run on the same page; otherwise it keeps its earlier value,
 * false at first. The page number comes from the "page=" parameter and starts at 0.
 */
package unnamed;

import java.util.ArrayList;

public class EoleNews extends ListPage {

    private static final long serialVersionUID = 1L;

    private String newsUrl = "https://eole.avh.asso.fr/nouveautes/audio?page=%1";

    private static final String[] titleTags = { "<h1" };

    private static final String[] subtitleTags = { "<h2" };

    private static final String[] itemTags = { "<div", "\n<div",
            "Ajouter à mon panier", "", "Télécharger le livre", "#*" };
    
    private static final ElementFilter pagePattern = new ElementFilter(
            new String[] { "<h3" }, new String[] { "</a>" }, 
            null, new String[] { "/user:" });

    private boolean hasNextPage = false;

    public EoleNews() {
        
        super(
                CommandKind.EOLENEWS.code, 
                CommandKind.EOLE_DETAIL.code, 
                CommandKind.EOLENEWS.title);
        query.setUrl(newsUrl);
        query.index = 0;
        filter.setFilter(pagePattern);
        boundaries.setMarkers(titleTags, subtitleTags);
        replacements = itemTags;
    }

    @Override
    public final String toText(StringBuffer sBuf) {
        
        String f = ">suivant";
        // transform reads this flag to decide whether to offer a next page. The method itself always
        // returns an empty string.
        hasNextPage = sBuf.indexOf(f) != -1;
        return "";
    }

    @Override
    public final String transform(String html) {
        
        HtmlResultParser htimgp = new HtmlResultParser(html, filter,
                query.getUrl());
        ArrayList lps = htimgp.parseEntries();
        for (int n = 0; n < lps.size(); n++) {
            HtmlLink lp = (HtmlLink) lps.get(n);
            String label = lp.label;
            String url = lp.url.trim();
            // Labels are numbered from 1, so the third entry reads "3 " followed by its label.
            addSimpleItem((n + 1) + " " + label, url);
        }
        
        int size = lps.size();
        // With no entries, resultText is cleared and the not-found message is returned before any
        // paging links are added.
        if (size == 0) {
            resultState.resultText = null;
            return getMessage("msg.error.notfound");
        }
        
        int page = super.readIntParam("page=");
        
        // On page 0 only a next link, to "1", can appear. On page 2 the links point to "3", only
        // when hasNextPage is set, and to "1".
        if (page == 0) {
            if (hasNextPage) {
                super.addLabeledItem(getMessage("msg.page.next"),
                        "1", "", 
                        CommandKind.EOLENEWS.code);
            }
        } else {
            
            if (hasNextPage) {
                super.addLabeledItem(getMessage("msg.page.next"),
                        String.valueOf(page + 1), "", 
                        CommandKind.EOLENEWS.code);
            }

            super.addLabeledItem(getMessage("msg.page.prior"),
                    String.valueOf(page - 1), "", 
                    CommandKind.EOLENEWS.code);
        }
        // The title is one-based, so page 0 is titled "Page 1".
        String t = "Page " + (page + 1);
        return buildOutput(t);
    }

    @Override
    public final String getCode() {
        // Reports the general EOLE code rather than the news command code.
        return CommandKind.EOLE.code;
    }
    
    @Override
    public final boolean isCacheable() {
        return true;
    }
}
