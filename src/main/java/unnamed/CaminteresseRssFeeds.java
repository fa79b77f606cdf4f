/*
 * Lists eleven Caminteresse pages, the home page plus ten tag pages, and hands them to NewsSource
 * together with a card filter. Labels and URLs alternate in one flat array. The URLs point at HTML
 * pages, so the filter's markers are what bound each entry within them.
 */
package unnamed;

import java.io.Serializable;

/**
 * fetch rss feeds from caminteresse
 * 
 */
public final class CaminteresseRssFeeds extends NewsSource implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    /**
     * list of the feeds
     */
    private static String[] feeds = {
    	"Actu",                   "https://www.caminteresse.fr/",
    	"ART",                    "https://www.caminteresse.fr/tag/art",
        "CERVEAU",                "https://www.caminteresse.fr/tag/cerveau",
        "ÉDUCATION",              "https://www.caminteresse.fr/tag/education",
    	"ENVIRONNEMENT",          "https://www.caminteresse.fr/tag/environnement",
    	"HISTOIRE",               "https://www.caminteresse.fr/tag/histoire",
    	"PSYCHOLOGIE",            "https://www.caminteresse.fr/tag/psychologie",
        "RELIGION",               "https://www.caminteresse.fr/tag/religion",
    	"SCIENCES",               "https://www.caminteresse.fr/tag/sciences",
    	"Sexe",                   "https://www.caminteresse.fr/tag/sexe/",
    	"SPORT",                  "https://www.caminteresse.fr/tag/sport",
    };

    /**
     * The start marker matches the opening of an anchor whose class is card-title and the end
     * marker its closing tag, so each card link lies between one pair.
     */
    private static final ElementFilter cardMarkers = new ElementFilter( new String[] { "<a class=\"card-title\"" }, new String[] { "</a>" } );
    
    /**
     * constructor
     */
    public CaminteresseRssFeeds()
    {
        // Uses the three-argument NewsSource constructor, which adds the element filter to the
        // publication and feed list.
        super( Publication.CAMINTERESSE, feeds, cardMarkers );
    }
}
