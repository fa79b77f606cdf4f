package unnamed;

/**
 * Choix du jour pour les chaînes Canal+.
 */
public final class TvCanalScreen extends ChoiceListSource {

	private static final long serialVersionUID = 1L;

	public TvCanalScreen() {
		super(AliasKind.TVCANAL.code, AliasKind.TVCANAL_CHOISIRHEURE.code, AliasKind.TVCANAL.title);
	}
}
