/*
 * Configures a ChoiceHourSource with the TNT hour-choice code, its title and "0".
 */
package unnamed;

public final class TvChoisirHeureItem extends ChoiceHourSource {
    private static final long serialVersionUID = 1L;

    public TvChoisirHeureItem() {
        super(AliasKind.TVTNT_CHOISIRHEURE.code, AliasKind.TVTNT_CHOISIRHEURE.title, "0");
    }
}
