/*
 * Builds a day-picker list for a replay source without downloading anything. fetchPage only
 * records stats and sets placeholder content. transform then reads the first parameter as a month
 * offset: "0" for the current month, "-1" and "-2" for the two before. It adds one item per day,
 * keyed by toDayKey, plus labeled items that jump to the neighbouring offset. The subclass's
 * DownloadType supplies the code that names the list, the detail page (code plus "d") and the jump
 * targets.
 */
package unnamed;

import org.joda.time.DateTime;

/**
 * AbstractDayReplay
 */
public abstract  class AbstractDayReplay extends ListPage {
    private static final long serialVersionUID = 1L;
    private String title = "";
    /**
     * Month offset in use; it keeps its previous value when params is empty.
     */
    private String dayFilter = "0";

    public AbstractDayReplay(DownloadType dt) {
        super(dt.code, dt.code+"d", dt.title);
        this.query.index = 0;
        this.title = dt.code;
    }

    @Override
    public final boolean isFavorite() {
        return true;
    }

    @Override
    public final boolean usesXml() {
        return false;
    }

    @Override
    public final boolean shouldCleanText() {
        return false;
    }

    @Override
    public final boolean isStreaming() {
        return false;
    }

    /**
     * Nothing is downloaded: transform builds the list from the clock alone.
     */
    @Override
    public final void fetchPage() {
        checkStats(); // no xml is needed
        setContent("***** no xml is needed *****");
    }

    @Override
    public final String transform(String html) {    // html is ignored
        DateTime dt;

        dt = new DateTime();
        int mth = dt.getMonthOfYear();
        DateFormatUtil dtu = new DateFormatUtil();
        if (params.length>0) {
            dayFilter = params[0].trim();
            if (dayFilter.equals("")) {
                dayFilter ="0";     // default to current month
            }
        }

        // Any other offset adds no items and falls through to the plain output.
        if (dayFilter.equals("0")) {    // current month
            addSimpleItem("Aujourd'hui", toDayKey(dt));
            // Counts back from today until the month changes, at most 31 steps. On day 3 this adds
            // today, day 2 and day 1, leaving dt in the previous month, which the label below
            // names.
            for (int j=1; j<32; j++) {
                dt = dt.minusDays(1);
                if (dt.getMonthOfYear() != mth) {
                    break;
                }
                addSimpleItem(DateFormatUtil.formatDate(dt), toDayKey(dt));
            }
            addLabeledItem(DateFormatUtil.formatMonth(dt), "-1", "", this.title);
        } else if (dayFilter.equals("-1")) {     // month before
            addLabeledItem(DateFormatUtil.formatMonth(dt), "0", "", this.title);
            dt = dt.minusMonths(1);
            mth = dt.getMonthOfYear();
            // From whichever day minusMonths lands on, this moves to that month's last day, so the
            // whole month is listed.
            dt = dt.dayOfMonth().withMaximumValue();    // start from the last day of the month
            for (int j=0; j<31; j++) {
                addSimpleItem(DateFormatUtil.formatDate(dt), toDayKey(dt));
                dt = dt.minusDays(1);
                if (dt.getMonthOfYear() != mth) {
                    break;
                }
            }
            addLabeledItem(DateFormatUtil.formatMonth(dt), "-2", "", this.title);
        } else if (dayFilter.equals("-2")) {    // 2 months before
            // The oldest offset has only a forward label back to "-1".
            dt = dt.minusMonths(1);
            addLabeledItem(DateFormatUtil.formatMonth(dt), "-1", "", this.title);
            dt = dt.minusMonths(1);
            mth = dt.getMonthOfYear();
            dt = dt.dayOfMonth().withMaximumValue();    // start from the last day of the month
            for (int j=0; j<31; j++) {
                addSimpleItem(DateFormatUtil.formatDate(dt), toDayKey(dt));
                dt = dt.minusDays(1);
                if (dt.getMonthOfYear() != mth) {
                    break;
                }
            }
        } 
        return this.buildOutput(getMessage("select.day"));
    }

    /**
     * Joins year, two-digit month and two-digit day with "!!", so day 5 of month 3 in year Y gives
     * "Y!!03!!05".
     */
    private static String toDayKey(DateTime dt) {
        String key = "";
        key += dt.getYear()+"!!";
        int m = dt.getMonthOfYear();
        if (m<10) {
            key += "0"+m+"!!";
        } else {
            key += m+"!!";
        }
        int day = dt.getDayOfMonth();
        if (day<10) {
            key += "0"+day;
        }else {
            key += day;
        }
        return key;
    }

}
