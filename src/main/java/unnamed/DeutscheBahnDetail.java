/*
 * Builds a trip detail text from the first parameter. transform URL-decodes it, splits it on
 * semicolons, and concatenates the text TransportService returns for each trip id. fetchPage
 * fetches nothing and stores only placeholder content, so all the work happens in transform.
 */
package unnamed;

/** <p>
 * 
 * DeutscheBahnDetail est une fiche qui renvoie le détail d'un itinéraire à partir de son label
 * </p>
 */
public final class DeutscheBahnDetail extends AbstractTextSource {
    private static final long serialVersionUID = 1;

    public DeutscheBahnDetail() {
        super(TransportCity.DEUTSCHEBAHN_DETAIL.networkKey, new StringBuilder(String.valueOf(TransportCity.DEUTSCHEBAHN.displayName)).append("\n").toString());
        query.index = 1;
    }

    @Override
    public final String transform(String url) {


        String output = "";
        TransportService service = new TransportService();

        String decoded = urlTools.decode(params[0]);
        String[] tripIds = decoded.split(";");
        for (int i = 0; i < tripIds.length; i++) {
            String details = service.getTripDetails(tripIds[i]);
            output += details;
        }

        return output;
    }

    @Override
    public final void fetchPage() {
        checkStats();
        setContent("***** no xml is needed *****");
    }

    @Override
    public final boolean keepsMarkup() {
        // Markup is kept except in access mode.
        if (isAccessMode()) {
            return false;
        }
        return true;
    }
}
