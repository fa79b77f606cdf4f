/*
 * Table source for Colissimo rate details that shares the list source's quick-access removals and
 * cache options; its code is the detail kind's, but its description is the list kind's.
 */
package unnamed;

public final class ColissimoRatesDetail extends AbstractTableSource
{
  private static final long serialVersionUID=1;
  private final static String[] quickAccessMarkers={"Accès rapide :","</section>"};  
  public ColissimoRatesDetail()
  {
    super(CalculatorKind.TARIFSPOSTAUXCOLISSIMO_DETAIL.code,CalculatorKind.TARIFSPOSTAUXCOLISSIMO.description);
    removals=quickAccessMarkers;
  }

  @Override
  public final CacheEntry createOptions()
  {
    return new CacheEntry("tpc",120,"quotidien","poste");
  }
}
