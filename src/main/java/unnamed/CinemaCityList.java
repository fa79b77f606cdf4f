/*
 * Lists the cinema cities from a fixed array, and each item's value joins the array position and
 * the label with "!!", as in "6!!Paris, 13 cinémas". The array order matches
 * CinemaDirectory.cinemaTables (Bordeaux, Caen, Lille and so on), which CinemaDetail indexes by
 * number. fetchPage only sets placeholder content.
 */
package unnamed;

public final class CinemaCityList extends ListPage {
    private static final long serialVersionUID = 1L;
    private static String[] cinemaCityNames = {"Bordeaux, 3 cinémas", "Caen, 1 cinéma", "Lille, HAUTS-DE-FRANCE, 6 cinémas", "Lyon, 4 cinémas", "Nancy, 2 cinémas", "Nantes, 1 cinéma", "Paris, 13 cinémas", "Region parisienne, 20 cinémas", "Strasbourg, 1 cinéma", "Toulouse, 1 cinéma"};

    public CinemaCityList() {
        super(AliasKind.UGC.code, AliasKind.UGC_DETAIL.code, AliasKind.UGC.title);
        this.query.index = 0;
    }

    @Override
    public final String transform(String content){
        // content n'est pas utilisé ici
        int count = cinemaCityNames.length;
        for (int i = 0; i < cinemaCityNames.length; i++) {
            addSimpleItem(cinemaCityNames[i], i + "!!" + cinemaCityNames[i]);
        }
        return formatCountMessage("msg.list.cinema", count);
    }

    @Override
    public final void fetchPage() {
        // This is a placeholder, because transform builds the list from the static array.
        setContent("***** no xml is needed *****");
    }
}
