/*
 * Lists the cinemas of one city group. params[0] selects a table in CinemaDirectory.cinemaTables,
 * and params[1] gives the heading, with "+" turned back into spaces. Each table alternates id and
 * name, so each item shows a name and carries its id. The page is neither refreshed nor cached,
 * and fetchPage only sets placeholder content.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class CinemaDetail extends ListPage {
    private static final long serialVersionUID = 1L;

    public CinemaDetail() {
        super(AliasKind.UGC_DETAIL.code, AliasKind.UGC_DETAIL_DETAIL.code, AliasKind.UGC.title);
        this.query.index = 2;
    }

    @Override
    public final String transform(String content){
        // content n'est pas utilisé ici
        String localisation = this.params[1].replace("+", " ");
        // A non-numeric first parameter leaves index 0, the Bordeaux group; "6" selects the Paris
        // table.
        int cinemaIndex = 0;
        try {
            cinemaIndex = Integer.valueOf(this.params[0]);
        } catch (Exception e) {
            // index invalide : on garde le premier groupe
        }
        CinemaDirectory liste = new CinemaDirectory();

        List<String> listeCinema = Arrays.asList((String[]) liste.cinemaTables[cinemaIndex]);

        // Steps over id and name pairs: {"30", "Strasbourg"} gives an item shown as "Strasbourg"
        // with the value "30".
        for (int i = 0; i < listeCinema.size(); i +=2) {
            addSimpleItem(listeCinema.get(i + 1), listeCinema.get(i));
        }
        return buildOutput(localisation);
    }

    @Override
    public final boolean isRefreshable(){
        return false;
    }

    @Override
    public final boolean isCacheable(){
        return false;
    }

    @Override
    public final boolean keepsMarkup() {
        return true;
    }

    @Override
    public final void fetchPage() {
        setContent("***** no xml is needed *****");
    }
}
