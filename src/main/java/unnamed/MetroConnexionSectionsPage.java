/*
 * Shows one section of the fetched details page: the text from a given offset up to the next h2
 * heading. In access mode it adds a keyboard hint at the end.
 */
package unnamed;

public final class MetroConnexionSectionsPage extends AbstractTextSource {
    private static final long serialVersionUID = 1L;
    private String sectionTemplate = "%1";
    private static final String[] bodyStartMarkers = new String[]{"<body"};
    private static final String[] bodyEndMarkers = new String[]{"/body"};
    private static final String[] cleanupMarkers = new String[]{"&#160;", " ", "<p", "\n<p", "<li", "\n<li", "Modifier</a>", "", "Modifier le code</a>", "</a>"};

    public MetroConnexionSectionsPage() {
        super(AddressKind.METROCONNEXION_DETAIL_DETAIL.code, new StringBuilder(String.valueOf(AddressKind.METROCONNEXION.title)).append(" Jean DUPONT\n").toString());
        this.query.setUrl(this.sectionTemplate);
        this.query.index = 2;
        this.query.encoding = "utf-8";
        replacements = cleanupMarkers;
        boundaries.setMarkers(bodyStartMarkers, bodyEndMarkers);
    }

    @Override
    public final String transform(String query) {
        int startOffset = 0;
        try {
            // A non-numeric second parameter leaves the offset at 0, so the section starts at the
            // beginning of the page.
            startOffset = Integer.valueOf(this.params[1]).intValue();
        } catch (NumberFormatException e) {
            // use default offset
        }
        int queryLength = query.length();
        // Searching from one past the start skips the heading that the section itself begins with.
        // With a start of 120 and the next "<h2" at 480, characters 120 to 479 are kept. If no
        // later heading is found, the rest of the page is kept.
        int endOffset = query.indexOf("<h2", startOffset + 1);
        if (endOffset == -1) {
            endOffset = queryLength;
        }
        query = query.substring(startOffset, endOffset);
        if (this.isAccessMode()) {
            query = new StringBuilder(String.valueOf(query)).append("\n#*Faites Entrer ou Tabulation pour revenir à la liste des sections").toString();
        }
        return query;
    }

    @Override
    public final CacheEntry createOptions() {
        return new CacheEntry("mcp-parcours-d-" + this.encodeUrl(this.params[0]), 87600, "mc", AddressKind.METROCONNEXION.code);
    }
}
