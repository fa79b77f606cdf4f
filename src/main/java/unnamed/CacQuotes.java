/*
 * Lists the quotes of one market page by page. setParams picks the market and page from a
 * market/page pair. transform parses each table row link into an item titled with the stock name
 * and its first two span values, then adds links to the market's other pages, written as
 * "market!!page". The CAC list has 2 pages, and switchToSbf moves to the other market's 5 pages,
 * URL and codes.
 */
package unnamed;

import java.util.ArrayList;

/** 
 * Class CacQuotes définit une liste de cotations du cac40 à paris au format article
 */

public class CacQuotes extends ListPage
{
private static final long serialVersionUID=1L;

private String cacUrl="https://www.boursorama.com/bourse/actions/cotations/?quotation_az_filter[market]=1rPCAC";
private String ppxUrl="https://www.boursorama.com/bourse/actions/cotations/?quotation_az_filter%5Bmarket%5D=1rPPX4";
/**
 * currentUrl is the base URL for links parsed in transform and the template where applyParams inserts
 * the page number.
 */
private String currentUrl=cacUrl;

/**
 * Rows run from an "<a" to "</tr>", and only links containing "/cours/" are kept.
 */
private ElementFilter rowParser=new ElementFilter( new String[] {"<a"}, new String[] {"</tr>"}, new String[] {"/cours/"}, null);

private static final String[] tableStartTags=new String[] {"#<table"};
private static final String[] tableEndTags=new String[] {"</table>"};
/**
 * maxPages bounds the page links; currentPage is skipped among them and shown in the heading.
 */
private int firstPageCount=2, sbfPageCount=5, maxPages=firstPageCount, currentPage=1;
private String marketCode="0", marketName;

public CacQuotes()
{
	super(QuoteKind.CAC.label, QuoteKind.CAC_DETAIL.label,QuoteKind.CAC.code);
	marketName=QuoteKind.CAC.code;
	query.setUrl(currentUrl);
	filter.addFilter(rowParser);
	boundaries.setMarkers(tableStartTags, tableEndTags);
	query.index=0; 
}

@Override
public final String transform(String rawText)
{
	HtmlResultParser parser=new HtmlResultParser(rawText, rowParser, currentUrl);
	parser.useAltText=true;
	ArrayList links=parser.parseEntries();
	String title="";
	int count=0;
	for(int i=0; i < links.size(); i++)
	{
		HtmlLink link=((HtmlLink) links.get(i));
		String href=link.content;
		// Only entries whose content has "title" and at least four span pieces become items.
		if(href.indexOf("title")==-1)continue;
		String[] parts=href.split("<span");
		if(parts.length > 3)
		{
			title=parts[0];
			// For content "ABC<span x>12,3</span><span>+1%</span><span>…" the pieces give "ABC.
			// 12,3. +1%". A piece without '>' adds ". " with empty text.
			for(int j=1; j < 3; j++)
			{
				href=parts[j];
				int k=href.indexOf(">");
				int l=-1;
				String text="";
				if(k!=-1)l=href.indexOf("<", k);
				if(l!=-1)text=href.substring(k + 1, l);
				title+=". "+text;
			}
			addSimpleItem(title, link.url.trim());
			count++;
		}
	}
	if(count!=0)
	{
		addPageLinks();
		return buildOutput(new StringBuilder(String.valueOf(marketName)).append(", page ").append(currentPage)
					.append(", ").append(count).append(" valeurs").toString());
	}
	else resultState.sourceUrl=null;resultState.showSource=false;
	// Reached only when no row qualified; the source link is cleared before the not-found message.
	return getMessage("msg.error.notfound");
}

/**
 * Method addPageLinks
 * Ajoute à la fin de page les liens vers toutes les autres pages
 */
private void addPageLinks()
{
	for(int i=1; i<=maxPages; i++)
	{
		if(i==currentPage)continue;
		// Example: on page 2 of the CAC list, the item "Page 1" links to "0!!1".
		addLabeledItem(new StringBuilder("Page ").append(i).toString(),new StringBuilder(marketCode).append("!!").append(i).toString(),"",QuoteKind.CAC.label);
	}
}

@Override
public final void setParams(String[] params) throws ArgumentCountException
{
	if(params!=null&&params.length==2)
	{
		String market=params[0];
		String page=params[1];
		// The switch comes first so the page number is inserted into the selected market's URL.
		if(market.equals("1"))switchToSbf();
		if(page.length()==1)
		{
			// A page "3" turns the '?' into "page-3?". Only single-character pages are applied, so
			// page 10 keeps the first-page URL. A non-numeric page changes the URL but sets
			// currentPage to 1.
			String url=currentUrl.replace("?", new StringBuilder("page-").append(page).append("?").toString());
			query.setUrl(url);
			try{	currentPage=Integer.valueOf(page);}catch(NumberFormatException e){currentPage=1;}
		}
	}
	super.setParams(params);
}

@Override
public final boolean isCacheable()
{
	return false;
}

@Override
public final boolean isFavorite()
{
	return true;
}

public final void switchToSbf()
{
	maxPages=sbfPageCount;
	currentUrl=ppxUrl;
	query.setUrl(currentUrl);
	marketCode="1";
	marketName=QuoteKind.SBF.code;
}

@Override
public final String getCode() {
	// Returns the CAC label whichever market is selected.
	return QuoteKind.CAC.label;
}
	
}
