package unnamed;

/**
 * Fnac : les produits d'un rayon ; params[0] est le numéro du rayon dans rayons, comme FnacTree le
 * donne. Chaque produit ouvre sa fiche (FnacRayonDetail).
 */
public final class FnacRayon extends ListPage {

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
		super(ThirietSite.FNAC_RAYON.url, ThirietSite.FNAC_RAYON_DETAIL.url, ThirietSite.FNAC_RAYON.title);
		query.setUrl(rayons[0]);
		query.index = 1;
		filter.setFilter(productFilter);
	}

	/**
	 * A number out of the list, or not a number, opens the first rayon.
	 */
	@Override
	public final void setParams(String[] args) throws ArgumentCountException {
		if (args.length > 0) {
			int index = 0;
			try {
				index = Integer.valueOf(args[0].trim());
			} catch (NumberFormatException e) {
				index = 0;
			}
			if (index < 0 || index >= rayons.length / 2) {
				index = 0;
			}
			query.setUrl(rayons[index * 2]);
			pageInfo.title = rayons[index * 2 + 1] + " - " + ThirietSite.FNAC_RAYON.title;
		}
		super.setParams(args);
	}

	@Override
	public final boolean supportsFilter() {
		return true;
	}

	@Override
	public final CacheEntry createOptions() {
		return new CacheEntry(encodeUrl(query.getUrl()), 24, "commerce", "fnacr");
	}
}
