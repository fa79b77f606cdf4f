package unnamed;

/**
 * Choix de l'heure pour les chaînes du câble et du satellite (catégorie 3 du guide).
 */
public final class TvCableChoisirHeureScreen extends ChoiceHourSource {

	private static final long serialVersionUID = 1L;

	public TvCableChoisirHeureScreen() {
		super(AliasKind.TVCABLE_CHOISIRHEURE.code, AliasKind.TVCABLE_CHOISIRHEURE.title, "3");
	}
}
