package unnamed;

/**
 * The second argument is the TVTNT_CHOISIRHEURE name, which TvChoisirHeureItem also uses.
 */
public final class TvTntItem extends ChoiceListSource {
    private static final long serialVersionUID = 1L;

    public TvTntItem() {
        super(ServiceKind.TVTNT.displayName, ServiceKind.TVTNT_CHOISIRHEURE.displayName, ServiceKind.TVTNT.code);
    }
}
