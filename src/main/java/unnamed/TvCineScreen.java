package unnamed;

/**
 * Choix du jour pour les chaînes de cinéma.
 */
public final class TvCineScreen extends ChoiceListSource {

	private static final long serialVersionUID = 1L;

	public TvCineScreen() {
		super(AliasKind.TVCINE.code, AliasKind.TVCINE_CHOISIRHEURE.code, AliasKind.TVCINE.title);
	}
}
