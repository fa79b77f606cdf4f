package unnamed;

import org.joda.time.DateTime;

/**
 * TV guide screen to choose the time of day for one group of channels (the category of
 * ProgrammeGuide.getChannelsByCategory). The argument is the day offset; each time slot leads to
 * the channel programme list (TV_LIST) with the key "day,category,from hour,to hour".
 */
public abstract class ChoiceHourSource extends ListPage {

	private static final long serialVersionUID = 1L;
	/**
	 * Label, from hour, to hour. A to hour of 0 runs to the end of the day, a from hour of 1 is the
	 * night after the day.
	 */
	private static final String[] SLOTS = {
		"Nuit et matinée, jusqu'à 8h", "0", "8",
		"Matinée, de 8h à 12h", "8", "12",
		"Après-midi, de 12h à 18h", "12", "18",
		"Début de soirée, de 18h à 21h", "18", "21",
		"Soirée, à partir de 21h", "21", "0",
		"Nuit, à partir de 1h", "1", "6" };

	private final String category;
	private int dayOffset = 0;

	public ChoiceHourSource(String code, String title, String category) {
		super(code, AliasKind.TV_LIST.code, title);
		this.category = category;
		this.query.index = 1;
	}

	@Override
	public void setParams(final String[] args) throws ArgumentCountException {
		super.setParams(args);
		dayOffset = 0;
		if (args.length > 0) {
			try {
				dayOffset = Integer.valueOf(args[0].trim());
			} catch (NumberFormatException e) {
				dayOffset = 0;
			}
		}
	}

	@Override
	public String transform(final String text) {
		for (int i = 0; i < SLOTS.length; i += 3) {
			addSimpleItem((i / 3 + 1) + " " + SLOTS[i], dayOffset + "," + category + "," + SLOTS[i + 1] + "," + SLOTS[i + 2]);
		}
		return buildOutput(DateFormatUtil.formatDate(new DateTime().plusDays(dayOffset)) + ", choisissez l'heure");
	}

	@Override
	public final void fetchPage() {
		checkStats();
		setContent("***** no xml is needed *****");
	}
}
