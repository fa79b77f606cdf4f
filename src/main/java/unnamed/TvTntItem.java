/*
 * Configures a ChoiceListSource with the TNT code, the TNT hour-choice code and the TNT title.
 */
package unnamed;

public final class TvTntItem extends ChoiceListSource {
    private static final long serialVersionUID = 1L;

    public TvTntItem() {
        super(AliasKind.TVTNT.code, AliasKind.TVTNT_CHOISIRHEURE.code, AliasKind.TVTNT.title);
    }
}
