package unnamed;

/**
 * Choix du programme pour les films OCS.
 *
 */
public final class TvOcsChoiceHour extends ChoiceHourSource {

	private static final long serialVersionUID = 1L;

	public TvOcsChoiceHour() {
		// The title comes from the hour-choice category itself, not from TVOCS.
		super(AliasKind.TVOCS_CHOISIRHEURE.code,
				AliasKind.TVOCS_CHOISIRHEURE.title, "4");
	}
}
