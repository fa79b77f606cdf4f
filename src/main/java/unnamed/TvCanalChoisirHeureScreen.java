package unnamed;

/**
 * Choix de l'heure pour les chaînes Canal+ (catégorie 2 du guide).
 */
public final class TvCanalChoisirHeureScreen extends ChoiceHourSource {

	private static final long serialVersionUID = 1L;

	public TvCanalChoisirHeureScreen() {
		super(AliasKind.TVCANAL_CHOISIRHEURE.code, AliasKind.TVCANAL_CHOISIRHEURE.title, "2");
	}
}
