/*
 * Sets up a text source that fetches a reverse directory search page from a URL template with a %1
 * slot. It hands the zone, description and contact marker tables to the shared boundaries, and
 * sets the rating markers as replacements. createOptions builds a cache entry keyed by the
 * URL-encoded first parameter, with the value 720 and two category labels.
 */
package unnamed;

public final class PagesJaunesReverseLookup extends AbstractTextSource {
    private static final long serialVersionUID = 1;

    private String reverseUrl = "https://www.pagesjaunes.fr/annuaireinverse/recherche?quoiqui=%1&proximite=0";

    private static final String[]
                zoneMarkers = { "<div class=\"zone-bi" },
                descriptionMarkers = { "Des am", "#</header>" },
                contactMarkers = { "<li class=\"item bi-contact-tel", "</li>", "<a  title=\"Plan", "</a>", 
                                    "<li class=\"item hidden", "</li>", "<a  class=\"no-avis", "</a>",
                                    "<h2 class=\"company-name ", "</h2>", "<a  class=\"details-links", "</a>"    },
                ratingMarkers = { "Ecrire un avis ", "", "Visuel indisponible", "" };

    public PagesJaunesReverseLookup() {
        super(PublicServiceSources.PAGESJAUNES_INVERSE.label, PublicServiceSources.PAGESJAUNES_INVERSE.displayName + ", PagesJaunes\n");
        query.setUrl(reverseUrl);
        
        boundaries.setMarkers(zoneMarkers, descriptionMarkers, contactMarkers);
        replacements = ratingMarkers;
    }

    @Override
    public final CacheEntry createOptions() {
        return new CacheEntry(encodeUrl(params[0]), 720, "annuaire", "pgi");
    }
}
