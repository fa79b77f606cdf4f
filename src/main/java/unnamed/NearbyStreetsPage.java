/*
 * Lists streets near a place given either by name or by coordinates, using StreetLookup, without
 * fetching any page. The lookup results become list items in label and target pairs.
 */
package unnamed;

import java.util.List;

/**
 * Nearby streets lookup.
 *
 */
public final class NearbyStreetsPage extends ListPage {
    private static final long serialVersionUID = 1L;

    public NearbyStreetsPage() {
        super(AddressKind.ALENTOURS.code, AddressKind.ALENTOURS.code, AddressKind.ALENTOURS.title);
        this.query.encoding = "iso-8859-1";

        this.query.index = 1;
    }

    @Override
    public final void fetchPage() {
        this.checkStats();
        this.setContent("***** no xml is needed *****");
    }

    @Override
    public final void setParams(String[] args) throws ArgumentCountException {
        // Two arguments set the query index to 2 instead of 1, before the base class stores them.
        if (args.length == 2) {
            this.query.index = 2;
        }

        super.setParams(args);
    }

    @Override
    public final String transform(String prompt) {
        if (this.routeRequest()) {
            return content.toString();
        }

        StreetLookup nearby;
        // Text made only of digits, '-', '.' and ',' is read as coordinates "x,y", with an
        // optional second "left,right" pair. Any other text is passed on as a name.
        if (!params[0].matches("(-|\\.|,|\\d)*")) {
            nearby = new StreetLookup(params[0]);
        } else {
            String[] xyRange = params[0].split(",");
            if (params.length == 1) {
                nearby = new StreetLookup(xyRange[0], xyRange[1]);
            } else {
                String[] leftRight = params[1].split(",");
                nearby = new StreetLookup(xyRange[0], xyRange[1],
                                          leftRight[0], leftRight[1]);
            }
        }

        List<String> results = nearby.getStreets();
        // The lookup returns a flat list that alternates label and target, so six strings make
        // three items.
        for (int i = 0; i < results.size(); i += 2) {
            addSimpleItem(results.get(i), results.get(i + 1));
        }

        if (results.size() > 0) {
            return formatCountMessage("msg.list.rues", results.size() / 2);
        }

        this.resultState.sourceUrl = null;
        this.resultState.showSource = false;
        return getMessage("msg.error.notfound");
    }
}
