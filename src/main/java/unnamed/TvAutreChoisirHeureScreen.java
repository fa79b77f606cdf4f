package unnamed;

/**
 * Choix de l'heure pour les autres chaînes (catégorie 6 du guide).
 */
public final class TvAutreChoisirHeureScreen extends ChoiceHourSource {

	private static final long serialVersionUID = 1L;

	public TvAutreChoisirHeureScreen() {
		super(AliasKind.TVAUTRE_CHOISIRHEURE.code, AliasKind.TVAUTRE_CHOISIRHEURE.title, "6");
	}
}
