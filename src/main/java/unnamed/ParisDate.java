package unnamed;

import java.util.Calendar;
import java.util.Locale;

import lombok.SneakyThrows;

import org.joda.time.DateTime;

public final class ParisDate extends SimpleListPage {
	private static final long serialVersionUID = 1L;
	private String monthYear ="";
	private String dateLabel = "";

	public ParisDate() {
		super(AddressKind.ADP.code, AddressKind.ADP_DETAIL.code, AddressKind.ADP.title);
		this.query.index=2;
	}

	@Override
	@SneakyThrows
	public void fetchPage() {
		this.setContent("***** no xml is needed *****");
		// The second parameter is day then month as four digits, with spaces removed, so "25 03"
		// gives "2503". Without it, monthYear and dateLabel stay empty.
		if (this.params.length == 2) {// the date is given
			String dd_mm = this.params[1];
			
			// format check
			dd_mm = dd_mm.replace(" ", "");
			monthYear = dd_mm;
			int l = dd_mm.length();
			// Any length other than four is rejected; non-digits fail later in Integer.valueOf.
			if (l != 4) {
				throw new ConnectionException(getMessage("format.date"));
			}
			String mm = dd_mm.substring(2);
			String dd = dd_mm.substring(0, 2);
			
			DateTime now = new DateTime();
			int iCurrentYear = now.getYear();
			int iCurrentMonth  = now.getMonthOfYear();
			int iMonth = Integer.valueOf(mm);
			
			// A month already past this year moves to next year, while the current month stays in
			// this year.
			if(iCurrentMonth>iMonth) {
				iCurrentYear+=1;
			}
			// Year, month, day: day "25" and month "03" give the year followed by "0325".
			monthYear= iCurrentYear+ mm + dd;
			
			// build the French date label
			Calendar cal=Calendar.getInstance();
			cal.set(Calendar.DAY_OF_MONTH, Integer.valueOf(dd));
			cal.set(Calendar.MONTH,Integer.valueOf(mm)-1 );
			cal.set(Calendar.YEAR, iCurrentYear );
			DateTime dt= new DateTime(cal);
			
			String dayOfWeek = dt.dayOfWeek().getAsText(Locale.FRENCH);
			// Capitalises the first letter of the French weekday name.
			dateLabel = dayOfWeek.substring(0, 1).toUpperCase() + dayOfWeek.substring(1) +" ";
			dateLabel +=  dt.getDayOfMonth() + " ";
			// This local hides the field, so the field keeps its year-month-day value.
			String monthYear = dt.monthOfYear().getAsText(Locale.FRENCH);
			dateLabel += monthYear.substring(0, 1).toUpperCase() + monthYear.substring(1) + " " + iCurrentYear;
			
		}
	}

	@Override
	public boolean isCacheable() {
		return false;
	}
	@Override
	public String transform(String s) {
		
		if (this.routeRequest())
			return this.content.toString();
		
		String lib0="paris " + this.params[0];
		// Two entries for the first parameter and date, differing only in the trailing False/True
		// flag.
		this.addSimpleItem(lib0, this.params[0] + "!!" + this.monthYear+"!!"+"False" );
		
		String lib1=this.params[0] + " paris";
		this.addSimpleItem(lib1, this.params[0] + "!!" + this.monthYear+"!!"+"True" );
		
		return buildOutput(this.dateLabel);
		
	}

}
