/*
 * Answers a date query given as jjmm or jjmmaaaa. It validates the parameter and builds the date
 * with Joda-Time, then puts the French weekday, day, month and year in the title. It returns the
 * week number and the saint of the day, read from a file for that month. Without a year, the
 * current year is used; an invalid format or date yields the format-error paragraph.
 */
package unnamed;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

public final class SaintCalendar extends AbstractNoXmlSource
{
  private static final long serialVersionUID=1;
  public SaintCalendar()
  {
    super(CalculatorKind.QUELJOUR.code,CalculatorKind.QUELJOUR.description+"\n");
    query.index=0;
  }

  @Override
  public final String transform(String content)
  {
    if(done) return content;
    String temp=params[0];
    content="<p>Erreur de format, format attendu, jjmmaaaa ou jjmm</p>";
    // Only 4 or 8 characters pass, e.g. 1503 means day 15 of month 03 in the current year.
    if(temp.matches("[+]*[-]*{0,1}[0-9]+[.]{0,1}[.]{0,1}[0-9]*") && (temp.length()==4||temp.length()==8))
    {
      String day=temp.substring(0,2),month=temp.substring(2,4);
      DateTime today=new DateTime(); // current year when none is given
      String year=String.valueOf(today.getYear());
      if(temp.length()==8) year=temp.substring(4);
      DateTime date;
      try
      {
        date=new DateTime(year+"-"+month+"-"+day);
      }
      catch(IllegalArgumentException e)
      {
        return content;
      }
      Calendar calendar=Calendar.getInstance();
      calendar.set(Calendar.DAY_OF_MONTH,Integer.valueOf(day));
      calendar.set(Calendar.MONTH,Integer.valueOf(month)-1);
      calendar.set(Calendar.YEAR,Integer.valueOf(year));
      int week=calendar.get(Calendar.WEEK_OF_YEAR);
      String text=date.dayOfWeek().getAsText(Locale.FRENCH)+" "+date.dayOfMonth().getAsText()+" "+date.monthOfYear().getAsText(Locale.FRENCH)+" "+date.getYear();
      text=text.substring(0,1).toUpperCase()+text.substring(1);
      pageInfo.title=text;
      List names=new ProtectedFileStore().readLines("protect/data/doc/calendrier/"+month+"saint.txt");
      content="<p>Semaine "+week+"</p><p>Saint "+names.get(Integer.valueOf(day)-1)+"</p>";	
    }
    return content;
  }

  @Override
  public final boolean keepsMarkup()
  {
    if(isAccessMode()) return false; else return true;
  }
}
