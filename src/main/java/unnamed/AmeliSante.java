/*
 * Searches a public directory of health professionals by profession and place and lists each hit
 * as a numbered item. The constructor gives the query a URL template whose %1 and %2 tokens match
 * searchParams. transform splits the returned page at each result number and takes the link text
 * as the label and a serialized HtmlParser value as the key. createOptions builds the cache key
 * from the same two parameters.
 */
package unnamed;

/**
 * Amelisante
 */
public final class AmeliSante extends ListPage {
    private static final long serialVersionUID = 1L;
    private String searchUrl = "https://annuairesante.ameli.fr/recherche.html?type=ps&ps_profession=%1&ps_localisation=%2";
    private String[] searchParams = new String[]{"%1", "%2"};

    private static final String[]  itemMarkers        = new String[] { "<div class=\"liste-professionnel" };
    private static final String[]  footerMarkers      = new String[] { "<div id=\"footer\">" };

    public AmeliSante() {
        super(PublicServiceSources.AMELI_SPECIALITE.key, PublicServiceSources.AMELI_DETAIL.key, PublicServiceSources.AMELI_SPECIALITE.label);
        this.query.setUrl(searchUrl);
        this.query.setArguments(searchParams);
        this.query.index = 2;
        this.boundaries.setMarkers(itemMarkers, footerMarkers);
    }

    @Override
    public final String transform(String html) {
        if (done) {
            return html;
        }
        
        // Every chunk, including the one before the first marker, yields an item only if it holds
        // "<a".
        String[] arr = html.split("<span class=\"num\">");
        int iCount = 0;
        int s;
        StringEncoder tools = new StringEncoder();
        for (int j=0; j<arr.length; j++) {
            if (((s = arr[j].indexOf("<a")) != -1)){
                int e = arr[j].indexOf("</a>",s);
                String username = arr[j].substring(s, e);
                username = username.replace("</strong>", ",");
                username = TextUtils.cleanText(username);
                HtmlParser parser = new HtmlParser();
                String value = parser.parseItem(arr[j]);
                String d = StringEncoder.serialize(value);
                // Numbering follows matched chunks only and starts at 1.
                addSimpleItem((iCount+1)+". "+username, d);
                iCount++;
            }
        }
        if (iCount == 0) {
            resultState.sourceUrl = null;
            return getMessage("msg.error.notfound");
        }
        return formatCountMessage("msg.list.result", iCount);
    }
    
    @Override
    public final CacheEntry createOptions() {
        // Both parameters must be present; profession "x" and place "y" give the key "x , y".
        String keyWord = this.params[0].trim() + " , " + this.params[1].trim();     // use keyword as argument
        return new CacheEntry(encodeUrl(keyWord), 240, "annuaire", PublicServiceSources.AMELI_SPECIALITE.key);
    }

}
