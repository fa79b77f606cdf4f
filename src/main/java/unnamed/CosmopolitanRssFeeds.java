/*
 * Lists seven Cosmopolitan section pages and hands them to NewsSource with a filter for article
 * links. The URLs are HTML pages, not RSS files, so entries come from the filter's markers.
 */
package unnamed;

import java.io.Serializable;

/**
 * fetch rss feeds from the magazine Cosmopolitan
 * 
 */
public final class CosmopolitanRssFeeds extends NewsSource implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    /**
     * list of the feeds
     */
    private static String[] feeds = {
    	"Mode",                   "https://www.cosmopolitan.fr/mode,2002.asp2",
    	"Sexo",                   "https://www.cosmopolitan.fr/love-sexe,2008.asp2",
    	"Psycho",                 "https://www.cosmopolitan.fr/moi-moi-moi,2006.asp2",
    	"Forme",                  "https://www.cosmopolitan.fr/forme,2511090.asp2",
    	"Astrologie",             "https://www.cosmopolitan.fr/astro/",
    	"Style de vie",           "https://www.cosmopolitan.fr/lifestyle,2511052.asp2",
    	"Culture",                "https://www.cosmopolitan.fr/culture,2007.asp2",
    };
    
    /**
     * Each entry starts at a div whose class begins with ArticleLink-title and ends at the next
     * closing anchor tag.
     */
    private static final ElementFilter linkMarkers = new ElementFilter( new String[] { "<div class=\"ArticleLink-title" }, new String[] { "</a>" } );
    
    /**
     * constructor
     */
    public CosmopolitanRssFeeds()
    {
        // Three-argument NewsSource constructor: publication, the flat label/URL array of seven
        // pairs, then the link filter.
        super( Publication.COSMOPOLITAN, feeds, linkMarkers );
    }
}
