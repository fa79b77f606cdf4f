/*
 * Shows one cinema's page as paragraphs, with its address added at the end. setParams looks up the
 * cinema name by id in CinemaDirectory for the title and puts the id into the URL template. toText
 * stores the address found in the raw page and returns "". transform cleans the extracted text,
 * cuts it at the first "UGC Illimit", turns it into paragraphs and appends the stored address.
 * createOptions gives the cache entry for this page.
 */
package unnamed;

public final class UgcCinemaPage extends AbstractTextSource {
    private static final long serialVersionUID = 1L;
    /**
     * Start markers of the extracted section, paired with sectionEndMarkers in
     * boundaries.setMarkers.
     */
    private static final String[] audioDescriptionMarkers = {"!audio description", "!AUDIO DESCRIPTION", "!AUDIO-DESCRIPTION",
            "!audio description","!Films propos","!en audio","accessibles aux personnes à mobilité "};

    private static final String[] sectionEndMarkers = {"!</section>"};

    private static final String[] hiddenContentMarkers = {"<div", "#*<br/><div", "VEUILLEZ NOUS EXCUSER POUR LA GÈNE OCCASIONNÉE", ""};

    // localisation
    private String address = "";

    private String cinemaUrlTemplate = "https://www.ugc.fr/cinema.html?id=%1";

    public UgcCinemaPage() {
        super(AliasKind.UGC.code, AliasKind.UGC.title+"\n");
        this.query.setUrl(cinemaUrlTemplate);
        this.query.index = 1;

        this.resultState.showSource = true;

        this.replacements = hiddenContentMarkers;
        this.boundaries.setMarkers(audioDescriptionMarkers, sectionEndMarkers);
        this.query.enabled = true;
    }

    /**
     * The address is kept in a field and the empty return carries nothing; transform shows the
     * address only if this ran before it.
     */
    @Override
    public final String toText(StringBuffer page) {
        // cherche l'adresse du cinéma
        String query = "address d-none d-md-block\">";
        // The address is the text between the marker and the next "</p>"; if either is missing,
        // the field stays as it was.
        if (page.indexOf(query) != -1) {
            int debut = page.indexOf(query) + query.length();
            if (page.indexOf("</p>", debut) != -1){
                address = page.substring(debut, page.indexOf("</p>", debut));
                // "<br/>" becomes ", " and "<br>" becomes "," with no space, so "A<br/>B" gives
                // "A, B".
                address = address.replace("<br/>", ", ").replace("<br>", ",");
            }
        }
        return "";
    }

    @Override
    public final String transform(String content) {
        // Quotes become spaces; line-break tags and "- " become newlines, and each "<p" gets a
        // newline before it, so every paragraph and dash item starts its own line before the
        // paragraph conversion.
        content = content.replace("\"", " ").replace("<br/>", "\n").replace("<br>", "\n").replace("- ", "\n").replace("<p", "\n<p");
        content = TextUtils.decodeEntities(content);
        int fin;
        // Everything from the first "UGC Illimit" onward is dropped.
        if ((fin = content.indexOf("UGC Illimit")) != -1) {
            content = content.substring(0, fin);
        }

        content = TextUtils.toHtmlParagraphs(content);
        // The address is trimmed and added as its own paragraph only when toText found one.
        if (!address.equals("")) {
            content += "\n<p>Adresse : " + address.trim() + "</p>";
        }

        return content;
    }

    @Override
    public final boolean keepsMarkup() {
        if (isAccessMode()) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final void setParams(String[] params) throws ArgumentCountException {
        // Only a single parameter sets the title and URL; with any other count the template keeps
        // its %1. An unknown id gives an empty name, so the title then begins with ". ".
        if ((params != null) && (params.length == 1)) {
            String cinemaId = params[0];
            String localisation = (new CinemaDirectory()).findNameById(cinemaId);
            this.pageInfo.title = localisation + ". " + AliasKind.UGC.title;
            String url = cinemaUrlTemplate.replace("%1", cinemaId);
            this.query.setUrl(url);
        }
        super.setParams(params);
    }

    @Override
    public final CacheEntry createOptions() {
        return new CacheEntry("%1", 8, "quotidien", "ugc");
    }
}
