package unnamed;

/**
 * Its display name is the same one TvTntItem passes as its second argument.
 */
public final class TvChoisirHeureItem extends ChoiceHourSource {
    private static final long serialVersionUID = 1L;

    public TvChoisirHeureItem() {
        super(ServiceKind.TVTNT_CHOISIRHEURE.displayName, ServiceKind.TVTNT_CHOISIRHEURE.code, "0");
    }
}
