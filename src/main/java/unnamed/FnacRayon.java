package unnamed;

/**
 * Fnac : les produits d'un rayon ; params[0] est le numéro du rayon dans rayons, comme FnacTree le
 * donne. Chaque produit ouvre sa fiche (FnacRayonDetail).
 */
public final class FnacRayon extends ShelfListPage {

	private static final long serialVersionUID = 1L;

	/**
	 * Pairs: the address of the rayon, then its name.
	 */
	static final String[] rayons = {
		"https://livre.fnac.com/", "Livres",
		"https://musique.fnac.com/", "Musique, CD et vinyles",
		"https://video.fnac.com/", "Films et séries",
		"https://jeux-video.fnac.com/", "Jeux vidéo" };

	/**
	 * Only the links to the product pages ("fnac.com/a" followed by the product number) are kept.
	 */
	private static final ElementFilter productFilter = new ElementFilter(new String[] { "<a " }, new String[] { "</a>" },
			new String[] { "fnac.com/a" });

	public FnacRayon() {
		super(ThirietSite.FNAC_RAYON.url, ThirietSite.FNAC_RAYON_DETAIL.url, ThirietSite.FNAC_RAYON.title, rayons,
				productFilter, "fnacr");
	}

	@Override
	public final boolean supportsFilter() {
		return true;
	}
}
