/*
 * Fetches a results page and cuts it between a title marker and an option label. The replacement
 * pairs put a newline before each tag and delete the option label text. transform then rebuilds
 * what remains as one paragraph per line.
 */
package unnamed;

import java.io.Serializable;

public final class LotoResults extends Page implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final String[] title = { ">R" + (char) 233 + "sultats Loto" };

    private static final String[] optionLabel = { "+ Option" };

    // search/replace pairs applied to the page
    private static final String[] optionMarkers = { "<", "\n<", "+ Option", "" };

    public LotoResults() {
        super(SearchSite.FDJ.code, SearchSite.FDJ.title);
        query.setUrl("https://www.fdj.fr/jeux/jeux-de-tirage/resultats");
        replacements = optionMarkers;
        boundaries.setMarkers(title, optionLabel);
    }

    @Override
    public final String transform(String htmlPage) {
        // Runs of newlines collapse to one, and trim drops blank lines at either end, so
        // "a\n\n\nb" gives exactly two paragraphs. Empty text still yields one empty paragraph,
        // because splitting "" returns one element.
        String[] lines = TextUtils.htmlToText(htmlPage).replaceAll("\n+", "\n").trim().split("\n");
        String html = "";
        for (int i = 0; i < lines.length; i++)
            html += "<p>" + lines[i] + "</p>\n";
        return html;
    }

    @Override
    public final boolean keepsMarkup() {
        return !isAccessMode();
    }
}
