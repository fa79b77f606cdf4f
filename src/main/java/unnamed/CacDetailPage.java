/*
 * Builds a quote detail article from a fetched page. toText runs first: it pulls the page title
 * and the historical data table into fields and returns nothing. transform then strips the markup,
 * drops the reference-index section, appends the stored history and wraps each remaining line in a
 * paragraph. When a title was captured, transform also replaces the feed entry named by the first
 * parameter with that title and moves it first. Both fields stay empty until toText has run on
 * this instance.
 */
package unnamed;

/** Class CacDetailPage définit une page de détail pour une section de booursorama
 * 
 */
public final class CacDetailPage extends HtmlTablePage
{
	
private static final long serialVersionUID=1L;
private static final String[] h1Tags=new String[] {"<h1"},
		eligibilityTags=new String[] {"Éligibilité"};
private static String[] sectorTags=new String[] {"<div class=\"c-faceplate__toggle-values\"><", "secteur"};
private String pageTitle="", historyText="";

public CacDetailPage()
{
	super(QuoteKind.CAC_DETAIL.label, new StringBuilder(String.valueOf(QuoteKind.CAC.code)).append(", Boursorama\n").toString());
	// Content is cut between the h1 markers and the eligibility or sector markers.
	boundaries.setMarkers(h1Tags, eligibilityTags, sectorTags);
	// the quote's page address is the argument
	query.setUrl("%1");
}

@Override
public final String transform(String text)
{
	text=TextUtils.stripTags(text);
	// Everything from "indice de r" up to the next "ouverture" is replaced by a newline; if no
	// "ouverture" follows, the text is kept whole.
	int i=text.indexOf("indice de r");
	if(i != -1)
	{
		int j=text.indexOf("ouverture", i);
		if(j != -1)
		text=new StringBuilder(text.substring(0, i)).append("\n").append(text.substring(j)).toString();		
	}
	String[] lines=(new StringBuilder(String.valueOf(text)).append(historyText).toString()).split("\n");
	text="";
	for(i=0; i < lines.length; i++)
	{
		String line=lines[i].trim();
		// Lines of one character or less, and lines starting with "Qu&#039", are dropped.
		if(line.length() > 1)
		{
			if(line.startsWith("Qu&#039"))continue;
			text=new StringBuilder(text).append("<p>").append(line).append("</p>\n").toString();
		}
	}
	if(!pageTitle.equals(""))
	{
		// Deleting before adding keeps a single entry for the title, and organize with "first"
		// moves it to the head.
		FinanceFeed cacFeed=new FinanceFeed(getHost()); String title=params[0];
		cacFeed.delete(title, cacFeed.load());
		cacFeed.add(title, pageTitle);
		cacFeed.organize("first", title, cacFeed.load());
	}
	return text;
}

@Override
public final String toText(StringBuffer buff)
{
	int i=buff.indexOf("<title>");
	if(i!=-1)
	{
		int j=buff.indexOf("Cours",i);
		// For "<title> ABC Cours action" the title is "ABC"; without a following "Cours",
		// pageTitle keeps its previous value.
		if(j!=-1)pageTitle=buff.substring(i+"<title>".length(), j).trim();
	}
	i = buff.indexOf("historiques");
	if(i == -1)return "";
	i = buff.indexOf("<table", i);
	if(i == -1)return "";
	int j = buff.indexOf("</table>", i);
	if(j == -1)return "";
	historyText = buff.substring(i, j);
	historyText = TextUtils.stripTags(historyText);
	historyText = new StringBuilder("Données historiques\n").append(historyText).toString();
	// Always returns an empty string, since only transform uses the history. If any marker is
	// missing, historyText keeps its previous value.
	return "";
}

@Override
public final boolean isFavorite()
{
	if(isAccessMode())return false;
	return true;
}

@Override
public final boolean keepsMarkup()
{
	return true;
}

}
