package unnamed;

public final class TaxiSource extends AbstractTextSource {

	private static final long serialVersionUID = 1L;
	private static String[] cities = { "paris" };

	public TaxiSource() {
		super(AddressKind.TAXI.code, AddressKind.TAXI.title + "\n");

		query.index = 1;

	}

	@Override
	public void fetchPage() {
		checkStats();

		// pas de fichier xml; on se base sur les données du programme

		setContent("***** no xml is needed *****");

	}

	/**
	 * latitude, longitude
	 */
	@Override
	public String transform(String content) {

		// Lists points from the Paris data within 10 km, at most 10 distinct names.
		ProximityLookup lookup = new ProximityLookup("taxi", cities, 10000); // 10 km

		// params[0] must be "latitude,longitude".
		String[] pos = params[0].split(",");

		return lookup.listNearby(pos[0], pos[1]);
	}

}
