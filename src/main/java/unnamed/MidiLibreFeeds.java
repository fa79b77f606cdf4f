/*
 * Sets up NewsSource from the publication's home and town pages with an anchor-based
 * ElementFilter, asks it to use link text, and trims titles to their last whole word.
 */
package unnamed;

import java.io.Serializable;

public final class MidiLibreFeeds extends NewsSource implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Sixteen label/URL pairs: the site root first, then town section pages under department
     * paths, all HTML pages rather than /rss or .xml addresses.
     */
    private static String[] feeds = 
        {
                "A la une", "https://midilibre.fr",
                "Agde", "https://www.midilibre.fr/herault/agde/",
                "ales", "https://www.midilibre.fr/gard/ales/",
                "bagnols", "https://www.midilibre.fr/gard/bagnols-sur-ceze/",
                "beziers", "https://www.midilibre.fr/herault/beziers/",
                "carcassonne", "https://www.midilibre.fr/aude/carcassonne/",
                "lodeve", "https://www.midilibre.fr/herault/lodeve/",
                "lunel", "https://www.midilibre.fr/herault/lunel/",
                "mende", "https://www.midilibre.fr/lozere/mende/",
                "millau", "https://www.midilibre.fr/aveyron/millau/",
                "montpellier", "https://www.midilibre.fr/herault/montpellier/",
                "narbonne", "https://www.midilibre.fr/aude/narbonne/",
                "nimes", "https://www.midilibre.fr/gard/nimes/",
                "perpignan", "https://www.midilibre.fr/pyrenees-orientales/perpignan/",
                "rodez", "https://www.midilibre.fr/aveyron/rodez/",
                "sete", "https://www.midilibre.fr/herault/sete/",
        };

    /**
     * Four arrays: anchor open and close markers, a "/202" fragment and a "#commentaire" fragment,
     * in the order ElementFilter's constructor takes them.
     */
    private static final ElementFilter filter
    = new ElementFilter
    (
            new String[] { "<a " }, new String[] { "</a>" },
            new String[] { "/202" },
            new String[] { "#commentaire" }
    );

    public MidiLibreFeeds()
    {
        super(Publication.MIDILIBRE, feeds, filter);

        // Assigned after super(...) so this value replaces whatever the superclass constructor
        // set.
        this.useLinkText = true;
    }   

    @Override
    public final String formatTitle(String s)
    {
        // Drops everything from the last space on, so "... UNE TRENTAINE DE SECOURISTES..." keeps
        // "... UNE TRENTAINE DE". Whenever a space is present the final word goes, cut short or
        // not; a title without a space is returned unchanged.
        int i = s.lastIndexOf(" ");  // "ACCIDENT DE CIRCULATION À AGDE : UNE TRENTAINE DE SECOURISTES..."
        if (i != -1)
            s = s.substring(0, i);
        return s;
    }
}
