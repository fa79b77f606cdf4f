package unnamed;

/**
 * Choix du jour pour les chaînes du câble et du satellite.
 */
public final class TvCableScreen extends ChoiceListSource {

	private static final long serialVersionUID = 1L;

	public TvCableScreen() {
		super(AliasKind.TVCABLE.code, AliasKind.TVCABLE_CHOISIRHEURE.code, AliasKind.TVCABLE.title);
	}
}
