/*
 * Reverse lookup by phone number. The constructor sets h2 and div boundary markers for the
 * inherited text transform, transform passes the raw page through in access mode, and
 * createOptions keys the cache on the encoded number.
 */
package unnamed;

public final class ProReverseLookup118718 extends AbstractTextSource
{
    private static final long serialVersionUID = 1L;
    private String reverseUrl = "https://www.118218.fr/recherche?category_id=&geo_id=&distance=&category=&phone=%1";
    private static final String[] headerMarkers = new String[] { "<h2", "<h2" };
    private static final String[] divMarkers = new String[] { "<div" };

    public ProReverseLookup118718()
    {
        super(PublicServiceSources.PRO118718_INVERSE.searchKey, PublicServiceSources.PRO118718_INVERSE.sourceLabel + ", 118718\n");
        query.setUrl(reverseUrl);
        boundaries.setMarkers(headerMarkers, divMarkers);
    }

    @Override
    public final String transform(String content)
    {
        if (isAccessMode())
        {
            // In access mode the page goes back unparsed.
            return content;
        }
        else
        {
            return super.transform(content);
        }
    }

    @Override
    public final CacheEntry createOptions()
    {
        String phoneNumber = params[0];

        // The cache group and id are fixed, and 720 is passed as is.
        return new CacheEntry(encodeUrl(phoneNumber), 720, "annuaire", "118718i");
    }
}
