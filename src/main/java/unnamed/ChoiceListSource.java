package unnamed;

import org.joda.time.DateTime;

/**
 * TV guide screen to choose the day: today, tomorrow, then the following days of the week. Each
 * day leads to the hour-choice screen (nextCode) with the day offset as argument.
 */
public abstract class ChoiceListSource extends ListPage {

	private static final long serialVersionUID = 1L;
	private static final int DAY_COUNT = 7;

	public ChoiceListSource(String code, String nextCode, String title) {
		super(code, nextCode, title);
		this.query.index = 0;
	}

	@Override
	public String transform(final String text) {
		final DateTime today = new DateTime();
		for (int i = 0; i < DAY_COUNT; i++) {
			String label;
			if (i == 0) {
				label = "Aujourd'hui";
			} else if (i == 1) {
				label = "Demain";
			} else {
				label = DateFormatUtil.formatDate(today.plusDays(i));
			}
			addSimpleItem((i + 1) + " " + label, "" + i);
		}
		return buildOutput(getMessage("select.day"));
	}

	@Override
	public final void fetchPage() {
		checkStats();
		setContent("***** no xml is needed *****");
	}
}
