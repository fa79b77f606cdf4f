/*
 * Supplies the fixed list of TV categories as query pairs. getCode reports the TV code rather than
 * the tree code given to the constructor.
 */
package unnamed;

import java.util.Arrays;

public final class TvCategoryList extends AbstractTextSource {
    private static final long serialVersionUID = 1L;
    /**
     * Even positions hold empty strings and odd positions the 11 category titles, so the length
     * must stay even.
     */
    private static final String[] categoryLabels = {"", AliasKind.TVSOIREE.title, "", AliasKind.TVSOIREE_AUDIODESCRIPTION.title, "", AliasKind.TVSOIREE_TITRE.title,
            "", AliasKind.TVAUDIODESCRIPTION.title, "", AliasKind.TVTNT.title, "", AliasKind.TVSPORT.title, "", AliasKind.TVCANAL.title,
            "", AliasKind.TVCABLE.title, "", AliasKind.TVCINE.title, "", AliasKind.TVOCS.title, "", AliasKind.TVAUTRE.title};

    public TvCategoryList() {
        super(AliasKind.TVTREE.code, AliasKind.TVTREE.title);
        this.query.pairs = Arrays.asList(categoryLabels);
    }

    @Override
    public final String getCode() {
        return AliasKind.TV.code;
    }
}
