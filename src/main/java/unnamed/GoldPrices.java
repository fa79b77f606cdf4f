/*
 * Lists gold prices: transform gathers the header and data cells of the fetched page and prints
 * each product name with its price, one paragraph per row.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Class GoldPrices est responsable de l'affichage des cours de l'or
 */
public final class GoldPrices extends AbstractTextSource
{
	
private static final long serialVersionUID=1L;
private String goldUrl="http://cours.or-de-bourse.com/cours-or-bourse-paris.html";

private static final ElementFilter rowParser=new ElementFilter( new String[] {"<th","<td"}, new String[] {"</th>","</td>"} );

public GoldPrices()
{
	super(QuoteKind.OR.label, new StringBuilder(String.valueOf(QuoteKind.OR.code)).append(", Or de bourse").toString());
	query.setUrl(goldUrl);
}

@Override
public final String transform(String rawText)
{
	HtmlResultParser parser=new HtmlResultParser(rawText, rowParser, goldUrl);
	parser.useAltText=true;
	ArrayList links=parser.parseEntries();
	String text="";
	// Cells are read in groups of four from index 2, taking the first two of each: cells 2 and 3,
	// then 6 and 7. The bound keeps both cells in range, and too few cells yield an empty string.
	for(int i=2; i+1 < links.size(); i+=4)
	{
		String type=TextUtils.stripTags(((HtmlLink) links.get(i)).label).trim();
		String price=TextUtils.stripTags(((HtmlLink) links.get(i+1)).label).trim();
		text=new StringBuilder(text).append("<p>").append(type).append(" ").append(price).append("</p>").toString();
	}
	return text;
}

@Override
public final boolean isFavorite()
{
	// Shown as a favorite only in mobile mode.
	return isMobileMode();
}

@Override
public final CacheEntry createOptions()
{
	return new CacheEntry("cours-de-l-or", 4, "finance", "or");
}

}
