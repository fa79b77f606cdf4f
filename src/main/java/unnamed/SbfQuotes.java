package unnamed;

/** 
 * Class SbfQuotes définit une liste de cotations du SBF à paris au format article ( cours de la bourse de Paris)
 * Les patterns de tags utilisés pour la selection des valeurs dans la page de cotations sont identiques à ceux
 * des cotations du CAC40. Seuls l'URL, le nombre de pages et le nom de la catégorie changent
 * 
 */
public final class SbfQuotes extends CacQuotes
{
	
private static final long serialVersionUID=1L;


public SbfQuotes()
{
	super();
	// Parsing stays the same as CacQuotes. switchToSbf changes the URL, sets the page count to 5
	// and the market code to "1"; label and code are then replaced.
	switchToSbf();
	pageInfo.code=QuoteKind.SBF.label;
	pageInfo.title=QuoteKind.SBF.code;
}


}
