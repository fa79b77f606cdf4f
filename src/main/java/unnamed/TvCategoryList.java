package unnamed;

import java.util.Arrays;

public final class TvCategoryList extends AbstractTextSource {
    private static final long serialVersionUID = 1L;
    /**
     * Entries go in pairs, an empty string then a service code, so the length must stay even.
     */
    private static final String[] categoryLabels = {"", ServiceKind.TVSOIREE.code, "", ServiceKind.TVSOIREE_AUDIODESCRIPTION.code, "", ServiceKind.TVSOIREE_TITRE.code,
            "", ServiceKind.TVAUDIODESCRIPTION.code, "", ServiceKind.TVTNT.code, "", ServiceKind.TVSPORT.code, "", ServiceKind.TVCANAL.code,
            "", ServiceKind.TVCABLE.code, "", ServiceKind.TVCINE.code, "", ServiceKind.TVOCS.code, "", ServiceKind.TVAUTRE.code};

    public TvCategoryList() {
        super(ServiceKind.TVTREE.displayName, ServiceKind.TVTREE.code);
        // Arrays.asList gives a fixed-size view of the static array, so adding or removing entries
        // throws.
        this.query.pairs = Arrays.asList(categoryLabels);
    }

    /**
     * Grouped under TV rather than under TVTREE, which names this page.
     */
    @Override
    public final String getGroupName() {
        return ServiceKind.TV.displayName;
    }
}
