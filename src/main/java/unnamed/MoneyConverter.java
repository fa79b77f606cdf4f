/*
 * Offers the currency conversion choices without fetching anything. fetchPage only records
 * statistics and sets placeholder content. transform builds eight items whose links join the
 * entered amount and a pair index with "!!". Index n matches the nth triple in
 * CurrencyConverter.conversionUrls.
 */
package unnamed;

/**
 * Class MoneyConverter définit un choix de convertions possible de devises sans contrainte de cache et de XML
 */
public final class MoneyConverter extends ListPage
{

private static final long serialVersionUID=1L;

public MoneyConverter()
{
	super(CalculatorKind.MONEY.label, CalculatorKind.MONEY_DETAIL.label, CalculatorKind.MONEY.code);
	query.index=1;
}

@Override
public final String transform(String rawText)
{
	// When routeRequest() reports true, the content it built is returned and no list is added.
	if(routeRequest())return content.toString();
	String base=params[0];
	// Example: for the amount "50", the first link is "50!!0", Euro to US dollar.
	addSimpleItem("Euro vers Dollar USD", new StringBuilder(String.valueOf(base)).append("!!").append(0).toString());
	addSimpleItem("Dollar USD vers Euro", new StringBuilder(String.valueOf(base)).append("!!").append(1).toString());
	addSimpleItem("Euro vers Livre Sterling, GBP", new StringBuilder(String.valueOf(base)).append("!!").append(2).toString());
	addSimpleItem("Livre Sterling, GBP vers euro", new StringBuilder(String.valueOf(base)).append("!!").append(3).toString());
	addSimpleItem("Euro vers Franc Suisse, CHF", new StringBuilder(String.valueOf(base)).append("!!").append(4).toString());
	addSimpleItem("Franc Suisse, CHF vers Euro", new StringBuilder(String.valueOf(base)).append("!!").append(5).toString());
	addSimpleItem("Euro vers Bitcoin", new StringBuilder(String.valueOf(base)).append("!!").append(6).toString());
	addSimpleItem("Bitcoin vers Euro", new StringBuilder(String.valueOf(base)).append("!!").append(7).toString());
	return buildOutput("Sélectionnez la convertion");
}

@Override
public final void fetchPage()
{
	checkStats();
	// Fixed text stands in for the page content, so no download takes place.
	setContent("***** no xml is needed *****");
}

@Override
public final boolean hasTrailer()
{
	return false;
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

@Override
public final boolean isRefreshable()
{
	return true;
}

}
