package unnamed;

/**
 * Picard : les produits d'un rayon. params[0] est l'adresse du rayon et params[1] son numéro,
 * comme PicardBrowser les donne ; chaque produit ouvre sa fiche (PicardProductDetail).
 */
public final class PicardProduit extends ListPage {

	private static final long serialVersionUID = 1L;

	public PicardProduit() {
		super(ThirietSite.PICARD_PRODUIT.url, ThirietSite.PICARD_PRODUITDETAIL.url, ThirietSite.PICARD_PRODUIT.title);
		query.setUrl("%1");
		query.index = 2;
		filter.setFilter(PicardSearch.productFilter);
	}

	@Override
	public final boolean supportsFilter() {
		return true;
	}

	@Override
	public final CacheEntry createOptions() {
		return new CacheEntry(encodeUrl(params[0]), 24, "commerce", "picardp");
	}
}
