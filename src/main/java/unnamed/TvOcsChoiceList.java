package unnamed;

/**
 * Ecran avec choix du programme pour les films OCS.
 * 
 *
 */
public final class TvOcsChoiceList extends ChoiceListSource {

	private static final long serialVersionUID = 1L;

	/**
	 * The second code leads to the OCS hour-choice screen.
	 */
	public TvOcsChoiceList() {
		super(AliasKind.TVOCS.code, AliasKind.TVOCS_CHOISIRHEURE.code,
				AliasKind.TVOCS.title);
	}
}
