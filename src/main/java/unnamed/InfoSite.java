package unnamed;

/**
 * Code et titre des pages Ameli lus par AmeliDetailPage, repris de DirectorySources.
 */
public enum InfoSite {

	AMELI(DirectorySources.AMELI),
	AMELI_DETAIL(DirectorySources.AMELI_DETAIL);

	public final String code;
	public final String title;

	private InfoSite(DirectorySources source) {
		this.code = source.code;
		this.title = source.title;
	}
}
