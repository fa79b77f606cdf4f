package unnamed;

/**
 * Ecran avec choix du programme pour le SPORT.
 * 
 *
 */
public final class TvSportChoice extends ChoiceListSource {

	private static final long serialVersionUID = 1L;

	public TvSportChoice() {
		// The second code leads to the sport hour-choice screen.
		super(AliasKind.TVSPORT.code, AliasKind.TVSPORT_CHOISIRHEURE.code,
				AliasKind.TVSPORT.title);
	}
}
