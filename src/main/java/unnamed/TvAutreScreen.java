package unnamed;

/**
 * Choix du jour pour les autres chaînes.
 */
public final class TvAutreScreen extends ChoiceListSource {

	private static final long serialVersionUID = 1L;

	public TvAutreScreen() {
		super(AliasKind.TVAUTRE.code, AliasKind.TVAUTRE_CHOISIRHEURE.code, AliasKind.TVAUTRE.title);
	}
}
