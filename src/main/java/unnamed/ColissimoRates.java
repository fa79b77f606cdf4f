/*
 * Configures a heading-list source for the Colissimo rates page, marking its output as a custom
 * list, removing the quick-access markers and giving its cache options.
 */
package unnamed;

public final class ColissimoRates extends AbstractHeadingListSource
{
  private static final long serialVersionUID=1;
  private final static String[] quickAccessMarkers={"Accès rapide :","</section>"};  
  public ColissimoRates()
  {
    super(CalculatorKind.TARIFSPOSTAUXCOLISSIMO.code,CalculatorKind.TARIFSPOSTAUXCOLISSIMO.description,"https://tarifs-postaux.fr/tarif-colissimo.htm");
    pageInfo.type=String.valueOf(ContentType.LIST_CUSTOM.ordinal());
    removals=quickAccessMarkers;
  }

  @Override
  public final CacheEntry createOptions()
  {
    return new CacheEntry("tpc",120,"quotidien","poste");
  }
}
