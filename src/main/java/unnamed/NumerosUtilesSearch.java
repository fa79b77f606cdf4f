package unnamed;

/**
 * Numéros utiles : les numéros des services publics et d'écoute, réduits comme dans
 * UrgenceSearch aux services qui contiennent le mot recherché.
 */
public final class NumerosUtilesSearch extends AbstractNoXmlSource {

	private static final long serialVersionUID = 1L;

	/**
	 * Pairs: the service, then its number.
	 */
	private static final String[] numbers = {
		"Allô Service public, renseignements administratifs", "3939",
		"Assurance maladie", "3646",
		"Caisse d'allocations familiales", "3230",
		"France Travail, demandeurs d'emploi", "3949",
		"Assurance retraite", "3960",
		"Impôts, numéro des finances publiques", "0 809 401 401",
		"SNCF, information et réservation", "3635",
		"Pharmacie de garde", "3237",
		"SOS Médecins", "3624",
		"Sida info service", "0 800 840 800",
		"Drogues info service", "0 800 23 13 13",
		"Maltraitance des personnes âgées et des personnes handicapées", "3977",
		"Harcèlement à l'école", "3020",
		"Cyberharcèlement", "3018" };

	public NumerosUtilesSearch() {
		super(DirectorySources.NUMEROSUTILES.code, DirectorySources.NUMEROSUTILES.title + "\n");
		query.index = 0;
	}

	@Override
	public final String transform(String text) {
		String wanted = params.length > 0 ? params[0] : "";
		return UrgenceSearch.listNumbers(numbers, wanted);
	}
}
