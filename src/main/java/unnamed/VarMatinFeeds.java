/*
 * Registers the publication's topic and commune RSS feeds with NewsSource as label/URL pairs.
 */
package unnamed;

import java.io.Serializable;

public final class VarMatinFeeds extends NewsSource implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Seventeen pairs: ten topic feeds, then seven commune feeds, each URL ending in /rss. The
     * label "Fréjus, Saint Raphaël" maps to a single Frejus path, and commune paths drop accents.
     */
    private static String[] feeds = 
    {
            "Dernières minutes", "https://www.varmatin.com/derniere-minute/rss",
            "Faits divers", "https://www.varmatin.com/faits-divers/rss",
            "Politique", "https://www.varmatin.com/politique/rss",
            "Justice", "https://www.varmatin.com/justice/rss",
            "Société", "https://www.varmatin.com/societe/rss",
            "Economie", "https://www.varmatin.com/economie/rss",
            "Santé", "https://www.varmatin.com/sante/rss",
            "Culture loisirs", "https://www.varmatin.com/culture-et-loisirs/rss",
            "People", "https://www.varmatin.com/people/rss",
            "Sports", "https://www.varmatin.com/sports/rss",
            "Brignoles", "https://www.varmatin.com/communes/Brignoles/rss",
            "Draguignan", "https://www.varmatin.com/communes/Draguignan/rss",
            "Fréjus, Saint Raphaël", "https://www.varmatin.com/communes/Frejus/rss",
            "Hyères", "https://www.varmatin.com/communes/Hyeres/rss",
            "La Seyne-sur-Mer", "https://www.varmatin.com/communes/La-Seyne-sur-Mer/rss",
            "Saint-Tropez", "https://www.varmatin.com/communes/Saint-Tropez/rss",
            "Toulon", "https://www.varmatin.com/communes/Toulon/rss",
    };

    public VarMatinFeeds()
    {
        super(Publication.VARMATIN, feeds);
    }
}
