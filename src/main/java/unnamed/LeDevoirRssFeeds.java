/*
 * Registers twenty Le Devoir feeds under Publication.LEDEVOIR: the front page, the full edition,
 * opinions, columns, then sections grouped by path under politique, societe and monde. The first
 * eight URLs use http and the rest https. The full edition comes from a feedburner address rather
 * than the paper's own host. Labels and URLs alternate in one flat array.
 */
package unnamed;

import java.io.Serializable;

/**
 * fetch rss feeds from le devoir : a french canadian newspaper
 */
public final class LeDevoirRssFeeds extends NewsSource implements Serializable
{
    /**
     * Kept at 1L; changing it stops instances serialized earlier from being read back.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * list of the feeds
     */
    private static String[] feeds = {
        "A la une",               "http://www.ledevoir.com/rss/manchettes.xml",
        "Edition complète",       "http://feeds2.feedburner.com/fluxdudevoir",
        "Opinions",               "http://www.ledevoir.com/rss/opinions.xml",
        "Chroniques",             "http://www.ledevoir.com/rss/chroniques.xml",
        "Canada, politique",      "http://www.ledevoir.com/rss/section/politique/canada.xml",
        "Québec, politique",      "http://www.ledevoir.com/rss/section/politique/quebec.xml",
        "Montréal, politique",    "http://www.ledevoir.com/rss/section/politique/montreal.xml",
        "Ville de Québec, politique", "http://www.ledevoir.com/rss/section/politique/ville-de-quebec.xml",
        "Régions",                "https://www.ledevoir.com/rss/section/politique/regions.xml",
        "Consommation",           "https://www.ledevoir.com/rss/section/societe/consommation.xml",
        "Éducation",              "https://www.ledevoir.com/rss/section/societe/education.xml",
        "Environnement",          "https://www.ledevoir.com/rss/section/societe/environnement.xml",
        "Santé",                  "https://www.ledevoir.com/rss/section/societe/sante.xml",
        "Science",                "https://www.ledevoir.com/rss/section/societe/science.xml",
        "États-Unis",             "https://www.ledevoir.com/rss/section/monde/etats-unis.xml",
        "Europe",                 "https://www.ledevoir.com/rss/section/monde/europe.xml",
        "Afrique",                "https://www.ledevoir.com/rss/section/monde/afrique.xml",
        "Asie",                   "https://www.ledevoir.com/rss/section/monde/asie.xml",
        "Moyen-Orient",           "https://www.ledevoir.com/rss/section/monde/moyen-orient.xml",
        "Amériques",              "https://www.ledevoir.com/rss/section/monde/ameriques.xml",
    };

    
    /**
     * constructor
     */
    public LeDevoirRssFeeds()
    {
        // NewsSource receives the whole flat array, forty strings. Adding a feed means appending a
        // label and then its URL, so every label stays directly before its URL.
        super( Publication.LEDEVOIR, feeds );
    }
}
