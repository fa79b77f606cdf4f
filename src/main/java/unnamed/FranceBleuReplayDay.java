/*
 * Builds a France Bleu replay day picker from the current clock without downloading anything.
 * params[0] names the station, and params[1] chooses a view: "0" is the current month, "-1" the
 * previous month and "-2" the month before that. Each day item carries "year!!MM!!dd!!station" for
 * the detail page. Month items point back into this page with "station!!offset", so stepping
 * between views is just another call to transform.
 */
package unnamed;

import org.joda.time.DateTime;

public final class FranceBleuReplayDay extends ListPage {

	private static final long serialVersionUID = 1L;
	/**
	 * Folder code used for the month navigation items, so they reopen this same day picker.
	 */
	private String category;
	/**
	 * Kept between calls: when params has only one entry, the offset from the previous call, or
	 * the initial "0", is reused.
	 */
	private String dayOffset;

	public FranceBleuReplayDay() {
		super(DownloadType.FRANCEBLEU_REPLAY_CHOISIRJOUR.code, DownloadType.FRANCEBLEU_REPLAYDETAIL.code, DownloadType.FRANCEBLEU_REPLAY.title);
		this.category = DownloadType.FRANCEBLEU_REPLAY_CHOISIRJOUR.code;
		this.dayOffset = "0";
		this.query.index = 0;
	}

	@Override
	public final void fetchPage() {
		// No download is made; transform builds every item from the clock.
		this.checkStats();
		this.setContent("***** no xml is needed *****");
	}

	@Override
	public final boolean hasTrailer() {
		return false;
	}

	@Override
	public final boolean shouldCleanText() {
		return false;
	}

	@Override
	public final String transform(final String text) {
		DateTime date = new DateTime();
	    final int currentMonth = date.getMonthOfYear(); 
		final DateFormatUtil df = new DateFormatUtil();	    
		final String station = this.params[0];
		// A blank second parameter is treated as the current month.
		if (this.params.length >= 2) {
			this.dayOffset = this.params[1].trim();
			if (this.dayOffset.equals("")) {
				this.dayOffset = "0";
			}
		}
		// Lists today, then earlier days until the month changes. On the 3rd of a month that gives
		// today, the 2nd and the 1st; the 31-step bound is never the limit.
		if (this.dayOffset.equals("0")) {
			final String labelDay = "Aujourd'hui";
			String day = formatDate(date);
			day = day + "!!" + station;
			this.addSimpleItem(labelDay, day);
			for (int i = 1; i <= 31; i++) {
				date = date.minusDays(1);
				final int tmpMonth = date.getMonthOfYear();
				if (tmpMonth != currentMonth) {
					break;
				}
				final String dateLabel = DateFormatUtil.formatDate(date);
				day = formatDate(date);
				day = day + "!!" + station;
				this.addSimpleItem(dateLabel, day);
			}			
			// date has stepped into the previous month here, so the label names it and links to
			// offset -1.
			final String labelMonth = DateFormatUtil.formatMonth(date);
			final String previousMonth = station + "!!-1";
			final String folder = this.category;
			this.addLabeledItem(labelMonth, previousMonth, "", folder);
		} else if (this.dayOffset.equals("-1")) {
			final String labelMonth = DateFormatUtil.formatMonth(date);
			final String currentMonth1 = station + "!!0";
			final String folder = this.category;
			this.addLabeledItem(labelMonth, currentMonth1, "", folder);
			// Joda clamps the day when the target month is shorter, and withMaximumValue then
			// moves to that month's last day, so the loop starts at the end of the previous month.
			date = date.minusMonths(1);
            final int secondMonth = date.getMonthOfYear();
            date = date.dayOfMonth().withMaximumValue();
            // Counts down from the last day to the 1st, adding each day before the month check, so
            // the 1st is included.
            for (int i = 0; i < 31; i++) {
                final String dateLabel = DateFormatUtil.formatDate(date);
                String day = formatDate(date);
                day = day + "!!" + station;
                this.addSimpleItem(dateLabel, day);
                date = date.minusDays(1);
                final int currentSecondMonth = date.getMonthOfYear();
                if (currentSecondMonth != secondMonth) {
                    break;
                }
            }
            // After the loop, date has moved into the month two back, so this item names that
            // month and opens offset -2.
            final String labelMonth2 = DateFormatUtil.formatMonth(date);
			final String fs = station + "!!-2";
			this.addLabeledItem(labelMonth2, fs, "", folder);
        } else if (this.dayOffset.equals("-2")) {
        	date = date.minusMonths(1);
			final String labelMonth = DateFormatUtil.formatMonth(date);
			final String folder = this.category;
			final String fs = station + "!!-1";
			this.addLabeledItem(labelMonth, fs, "", folder);
			// A second one-month step reaches the month two back, and its days are listed from the
			// last day down to the 1st.
			date = date.minusMonths(1);
            final int firstMonth = date.getMonthOfYear();
            date = date.dayOfMonth().withMaximumValue();
            for (int i = 0; i < 31; i++) {
                final String dateLabel = DateFormatUtil.formatDate(date);
                String day = formatDate(date);
                day = day + "!!" + station;
                this.addSimpleItem(dateLabel, day);
                date = date.minusDays(1);
                final int currentThirdMonth = date.getMonthOfYear();
                if (currentThirdMonth != firstMonth) {
                    break;
                }
            }
        }
        return this.buildOutput(this.getMessage("select.day"));
    }
	
	/**
	 * Zero-pads month and day to two digits; year Y, month 3, day 5 gives "Y!!03!!05".
	 */
	private static String formatDate(final DateTime date) {
		String dateTemp = date.getYear() + "!!";
		if (date.getMonthOfYear() < 10) {
			dateTemp = dateTemp + "0" + date.getMonthOfYear()  + "!!";
		} else {
			dateTemp = dateTemp + date.getMonthOfYear() + "!!";
		}
		if (date.getDayOfMonth() < 10) {
			dateTemp = dateTemp + "0" + date.getDayOfMonth();
		} else {
			dateTemp = dateTemp + date.getDayOfMonth();
		}
		return dateTemp;
	}

	@Override
	public final boolean isFavorite() {
		return true;
	}

	@Override
	public final boolean usesXml() {
		return false;
	}
}
