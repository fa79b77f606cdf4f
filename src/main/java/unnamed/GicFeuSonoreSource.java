package unnamed;

public final class GicFeuSonoreSource extends AbstractTextSource {

	private static final long serialVersionUID = 1L;
	private static String[] cities = { "paris" };

	public GicFeuSonoreSource() {
		super(AddressKind.GIC.code, AddressKind.GIC.title + "\n");

		query.index = 1;

	}

	@Override
	public void fetchPage() {
		// Nothing is downloaded; transform builds the answer from local csv files and ignores this
		// content.
		checkStats();

		// pas de fichier xml; on se base sur les données du programme

		setContent("***** no xml is needed *****");

	}

	/**
	 * latitude, longitude
	 */
	@Override
	public String transform(String content) {

		// Only the Paris data is searched, within 500 m; other cities get the coverage message.
		ProximityLookup lookup = new ProximityLookup("gic", cities, 500); // 500 m

		// params[0] must be "latitude,longitude"; without a comma pos[1] is out of bounds.
		String[] pos = params[0].split(",");

		return lookup.listNearby(pos[0], pos[1]);
	}

}
