package unnamed;

/**
 * Choix de l'heure pour les chaînes de cinéma (catégorie 5 du guide).
 */
public final class TvCineChoisirHeureScreen extends ChoiceHourSource {

	private static final long serialVersionUID = 1L;

	public TvCineChoisirHeureScreen() {
		super(AliasKind.TVCINE_CHOISIRHEURE.code, AliasKind.TVCINE_CHOISIRHEURE.title, "5");
	}
}
