package unnamed;

import java.io.Serializable;

/**
 * Thiriet, page produit
 */
public final class ThirietProductPage extends HtmlTablePage implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The four entries are passed to the replacer in this order.
	 */
	private static final String[] replacements = {
		"{qte_mobile}",
		"",
		"En savoir +",
		""};

	private static final String[] mentionsMarkers = { "!<div class=\"mentions\">", "<footer" };

	private static final String[] productTitleMarkers = { "<h1 class=\"product-title" };

	private static final String[] selectMarkers = { "<select", "</select>", "Vous aimerez aussi</h2>", "</h2>"};

	/**
	 * Constructeur
	 */
	public ThirietProductPage() {
		super(ShopSource.THIRIET_RAYON_DETAIL.url, ShopSource.THIRIET_RAYON_DETAIL.title + "\n");
		super.replacements = replacements;
		removals = selectMarkers;
		boundaries.setMarkers(productTitleMarkers, mentionsMarkers);
		// the product page address is the argument
		query.setUrl("%1");
	}

	/**
	 * Extrait la référence du produit
	 */
	@Override
	public String toText(StringBuffer text) {
		// The reference keeps its "Réf. : " label and stops before the closing span. Either marker
		// missing gives an empty string.
		int start = text.indexOf("Réf. : ");
		if (start != -1) {
			int end = text.indexOf("</span>", start);
			if (end > start) {
				String ref = text.substring(start,end);
				return ref;
			}
		}
		return "";
	}

	@Override
	public String getCode() {
		return ShopSource.THIRIET_RAYON.url;
	}

	@Override
	public CacheEntry createOptions() {
		// The query string is dropped, so every variant of one product URL shares one cache entry.
		String url = params[0];
		int index = url.indexOf("?");
		if (index != -1)
			url = url.substring(0, index);
		// The cache owner is the first four characters of the page title. A shorter title
		// throws here.
		String cookie = pageInfo.getTitle().substring(0, 4);
		return new CacheEntry(encodeUrl(url), 24, "commerce", cookie);
	}

}
