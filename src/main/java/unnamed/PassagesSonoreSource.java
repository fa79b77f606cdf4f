package unnamed;

public final class PassagesSonoreSource extends AbstractTextSource {

	private static final long serialVersionUID = 1L;

	public PassagesSonoreSource() {
		super(AddressKind.PASSAGESONORE.code, AddressKind.PASSAGESONORE.title + "\n");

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

		// Searches the Paris, Toulouse and Meudon data within 500 m.
		FeuSonoreCities cities = new FeuSonoreCities();

		// params[0] must be "latitude,longitude"; the content argument is not used.
		String[] pos = params[0].split(",");
		return cities.listNearby(pos[0], pos[1]);
	}

}
