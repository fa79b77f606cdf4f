/*
 * Registers the publication's topic and commune RSS feeds with NewsSource as label/URL pairs.
 */
package unnamed;

import java.io.Serializable;

public final class NiceMatinFeeds extends NewsSource implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Nineteen pairs: eleven topic feeds, then eight commune feeds, each URL ending in /rss.
     * Commune paths use unaccented, capitalised names (Vallees for the label Vallées), so a label
     * and its path must be edited separately.
     */
    private static String[] feeds = 
    {
            "Côte d'Azur", "https://www.nicematin.com/cote-dazur/rss",
            "Dernière Minute", "https://www.nicematin.com/derniere-minute/rss",
            "Faits Divers", "https://www.nicematin.com/faits-divers/rss",
            "Politique", "https://www.nicematin.com/politique/rss",
            "Justice", "https://www.nicematin.com/justice/rss",
            "Société", "https://www.nicematin.com/societe/rss",
            "Economie", "https://www.nicematin.com/economie/rss",
            "Santé", "https://www.nicematin.com/sante/rss",
            "Culture, loisirs", "https://www.nicematin.com/culture-et-loisirs/rss",
            "People", "https://www.nicematin.com/people/rss",
            "Sports", "https://www.nicematin.com/sports/rss",
            "Antibes", "https://www.nicematin.com/communes/Antibes/rss",
            "Cagnes-Sur-Mer", "https://www.nicematin.com/communes/Cagnes-sur-Mer/rss",
            "Cannes", "https://www.nicematin.com/communes/Cannes/rss",
            "Grasse", "https://www.nicematin.com/communes/Grasse/rss",
            "Menton", "https://www.nicematin.com/communes/Menton/rss",
            "Nice", "https://www.nicematin.com/communes/Nice/rss",
            "Monaco", "https://www.nicematin.com/communes/Monaco/rss",
            "Vallées", "https://www.nicematin.com/communes/Vallees/rss",
    };

    public NiceMatinFeeds()
    {
        super(Publication.NICEMATIN, feeds);
    }
}
