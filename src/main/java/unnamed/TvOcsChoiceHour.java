package unnamed;

/**
 * Choix du programme pour les films OCS.
 *
 */
public final class TvOcsChoiceHour extends ChoiceHourSource {

	private static final long serialVersionUID = 1L;

	public TvOcsChoiceHour() {
		// The title comes from the hour-choice category itself, not from TVOCS.
		super(Category.TVOCS_CHOISIRHEURE.code,
				Category.TVOCS_CHOISIRHEURE.label, "4");
	}
}
