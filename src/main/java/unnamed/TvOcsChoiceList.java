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
		super(Category.TVOCS.code, Category.TVOCS_CHOISIRHEURE.code,
				Category.TVOCS.label);
	}
}
