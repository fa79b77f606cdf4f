/*
 * Registers ten Challenges RSS feeds, the front page plus nine sections, under
 * Publication.CHALLANGES. Each label precedes its URL in one flat array that NewsSource receives
 * whole.
 */
package unnamed;

import java.io.Serializable;

/**
 * fetch rss feeds from the newspaper challenges
 * 
 */
public final class ChallengesRssFeeds extends NewsSource implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    /**
     * list of the feeds
     */
    private static String[] feeds = {
        "La Une",                 "https://www.challenges.fr/rss.xml",
        "Audiovisuel",            "https://www.challenges.fr/audiovisuel/rss.xml",
        "Dépêches",               "https://www.challenges.fr/depeche/rss.xml",
        "Economie",               "https://www.challenges.fr/economie/rss.xml",
        "Entreprise",             "https://www.challenges.fr/entreprise/rss.xml",
        "Epargne",                "https://www.challenges.fr/epargne/rss.xml",
        "High-tech",              "https://www.challenges.fr/high-tech/rss.xml",
        "Médias",                 "https://www.challenges.fr/media/rss.xml",
        "Politique",              "https://www.challenges.fr/politique/rss.xml",
        "Télécom",                "https://www.challenges.fr/telecoms/rss.xml",
    };
    
    /**
     * constructor
     */
    public ChallengesRssFeeds()
    {
        // Shares its publication constant with ChallengesArticleParser; feeds holds ten label/URL
        // pairs, twenty strings, and a new section needs both appended in that order.
        super( Publication.CHALLANGES, feeds );
    }
}
