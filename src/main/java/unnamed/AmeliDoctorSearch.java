/*
 * Searches a public health-care directory by name and place and turns the returned page into a
 * numbered list of entries. The constructor sets the url template, its two placeholder tokens and
 * the markers framing the listing; transform builds the items, and createOptions derives the cache
 * record from the same two arguments.
 */
package unnamed;

public final class AmeliDoctorSearch extends ListPage {

	private static final long serialVersionUID = 1L;
	private String searchUrlTemplate;
	private String[] urlParams;

	
    private static final String[] doctorBlockMarker;
    private static final String[] footerMarker;

    static {
        // Start of the listing; footerMarker ends it.
        doctorBlockMarker = new String[] { "<div class=\"liste-professionnel" };
        footerMarker = new String[] { "<div id=\"footer\">" };
    }
    
	public AmeliDoctorSearch() {
		super(PublicServiceSources.AMELI.key, PublicServiceSources.AMELI_DETAIL.key, PublicServiceSources.AMELI.title);
		this.searchUrlTemplate = "https://annuairesante.ameli.fr/recherche.html?type=ps&ps_nom=%1&ps_localisation=%2";
		this.urlParams = new String[] { "%1", "%2" };
		this.query.setUrl(this.searchUrlTemplate);
		this.query.setArguments(this.urlParams);
		this.query.index = 2;
		this.boundaries.setMarkers(AmeliDoctorSearch.doctorBlockMarker, AmeliDoctorSearch.footerMarker);
	} 
	
    @Override
    public final String transform(String html) {
        if (this.done) {
            return html;
        }
        // Each piece after a number span holds one entry; the piece before the first span is
        // scanned too, so a link there would also be listed.
        String[] doctorBlocks = html.split("<span class=\"num\">");
        int index = 0;
        for (int i = 0; i < doctorBlocks.length; ++i) {
            int linkStart;
            if ((linkStart = doctorBlocks[i].indexOf("<a")) != -1) {
                final int linkEnd = doctorBlocks[i].indexOf("</a>", linkStart);
                // Closing strong tags become commas before the tags are stripped, which keeps the
                // parts of a name apart.
                final String name = TextUtils.stripTags(doctorBlocks[i].substring(linkStart, linkEnd).replace("</strong>", ","));
                final String decoded = HtmlParser.parseItem(doctorBlocks[i]);
                final String linkID = StringEncoder.serialize(decoded);
                addSimpleItem(++index + ". " + name, linkID);
            }
        }
        // With no link found, sourceUrl is cleared and the not-found message replaces the count.
        if (index == 0) {
            this.resultState.sourceUrl = null;
            return this.getMessage("msg.error.notfound");
        }
        return this.formatCountMessage("msg.list.result", index);
    }
    
    @Override
    public final CacheEntry createOptions() {
        // Both arguments are trimmed and joined, e.g. " martin" and "lyon " give "martin , lyon".
        final String params = this.params[0].trim() + " , " + this.params[1].trim();
        return new CacheEntry(encodeUrl(params), 240, "annuaire", PublicServiceSources.AMELI.key);
    }

}
