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
		super(Category.TVSPORT.code, Category.TVSPORT_CHOISIRHEURE.code,
				Category.TVSPORT.label);
	}
}
