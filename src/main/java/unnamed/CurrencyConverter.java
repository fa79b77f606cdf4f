/*
 * Converts an amount between two currencies. setParams takes the amount and a pair index and picks
 * that pair's URL. transform reads the "value" attribute from the fetched form inputs, then prints
 * the entered amount with the source currency and the result with the target currency.
 * conversionUrls holds triples of URL, source and target, so pair n starts at entry 3n.
 */
package unnamed;

/**
 * Class CurrencyConvertisseur gère la récupération du taux de changes entre deux
 * devices sur www.coinmill.com et l'application de la convertion au montant entré par
 * utilisateur
 */
public final class CurrencyConverter extends AbstractTextSource
{
	
private static final long serialVersionUID=1L;
/**
 * Eight pairs, indexes 0 to 7, in the same order as the choice list built by MoneyConverter; "%1"
 * receives the amount.
 */
private static String[] conversionUrls=new String[] {"https://fr.coinmill.com/EUR_USD.html?EUR=%1","EUR","USD",
	"https://fr.coinmill.com/EUR_USD.html?USD=%1","USD","EUR",
	"https://fr.coinmill.com/EUR_GBP.html?EUR=%1","EUR","GBP",
	"https://fr.coinmill.com/EUR_GBP.html?GBP=%1","GBP","EUR",
	"https://fr.coinmill.com/EUR_CHF.html?EUR=%1","EUR","CHF",
	"https://fr.coinmill.com/EUR_CHF.html?CHF=%1","CHF","EUR",
	"https://fr.coinmill.com/EUR_BTC.html?EUR=%1","EUR","BTC",
	"https://fr.coinmill.com/EUR_BTC.html?BTC=%1","BTC","EUR"};
private String currentUrl=conversionUrls[0];
private int rateIndex=0;
private static final String[] inputTags=new String[] {"<input","<input"}, formTags=new String[] {"</form>"};

public CurrencyConverter()
{
	super(CalculatorKind.MONEY_DETAIL.label,new StringBuilder(String.valueOf(CalculatorKind.MONEY.code)).append("\n").toString());
	query.setUrl(currentUrl);
	query.index=2;
	boundaries.setMarkers(inputTags, formTags);
}

@Override
public final String transform(String cleandRawText)
{
	// The converted amount is the value attribute of the extracted input markup.
	String re=TextExtractor.extractValue(cleandRawText, "value");
	String c1=conversionUrls[rateIndex+1],c2=conversionUrls[rateIndex+2];
	// The entered amount is HTML-escaped before it is placed between paragraph tags.
	return cleandRawText="<p>"+escapeHtml(params[0])+" "+c1+"</p><p>"+re+" "+c2+"</p>";
}

private static String escapeHtml(String value)
{
	if(value==null)return "";
	StringBuilder sb=new StringBuilder(value.length());
	for(int i=0; i < value.length(); i++)
	{
		char c=value.charAt(i);
		switch(c)
		{
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
		}
	}
	return sb.toString();
}

@Override
public final void setParams(String[] params) throws ArgumentCountException
{
	if(params!=null&&params.length==2){
	rateIndex=0;
	// Example: index "2" gives rateIndex 6, the EUR to GBP URL, with EUR and GBP at entries 7 and
	// 8. A non-numeric index falls back to pair 0.
	try{	rateIndex=Integer.valueOf(params[1]);
		rateIndex=rateIndex*3;}		
	catch(NumberFormatException e){rateIndex=0;}
	currentUrl=conversionUrls[rateIndex];
	query.setUrl(currentUrl);}
	super.setParams(params);
}

@Override
public final CacheEntry createOptions()
{
	return new CacheEntry("%1", 1, "finance", "money");
}

}
