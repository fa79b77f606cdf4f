package unnamed;

/**
 * Choix du programme pour le SPORT.
 *
 */
public final class TvSportChoiceHour extends ChoiceHourSource {

	private static final long serialVersionUID = 1L;

	public TvSportChoiceHour() {
		// The title uses the TVSPORT label, not the hour-choice label.
		super(AliasKind.TVSPORT_CHOISIRHEURE.code,
				AliasKind.TVSPORT.title, "1");
	}
}
