package unnamed;

public final class ColissimoRates extends AbstractHeadingListSource
{
  private static final long serialVersionUID=1;
  private final static String[] quickAccessMarkers={"Accès rapide :","</section>"};  
  public ColissimoRates()
  {
    super(CalculatorKind.TARIFSPOSTAUXCOLISSIMO.code,CalculatorKind.TARIFSPOSTAUXCOLISSIMO.description,"https://tarifs-postaux.fr/tarif-colissimo.htm");
    pageInfo.contentType=String.valueOf(ContentType.LIST_CUSTOM.ordinal());
    // This marker pair is also used by ColissimoRatesDetail; keep both in step.
    stripTags.tags=quickAccessMarkers;
  }

  @Override
  public final CacheEntry createCacheEntry()
  {
    // These are the same cache values as ColissimoRatesDetail.
    return new CacheEntry("tpc",120,"quotidien","poste");
  }
}
