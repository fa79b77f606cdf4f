package unnamed;

/**
 * Numéros d'urgence : la table des numéros, réduite aux services dont le nom contient le mot
 * recherché (sans accents ni majuscules) ; sans mot recherché, toute la table.
 */
public final class UrgenceSearch extends AbstractNoXmlSource {

	private static final long serialVersionUID = 1L;

	/**
	 * Pairs: the service, then its number.
	 */
	private static final String[] numbers = {
		"SAMU, urgence médicale", "15",
		"Police secours, gendarmerie", "17",
		"Sapeurs-pompiers", "18",
		"Numéro d'urgence européen", "112",
		"Urgences pour les personnes sourdes ou malentendantes, par SMS", "114",
		"SAMU social, hébergement d'urgence", "115",
		"Enfance en danger", "119",
		"Enfants disparus", "116 000",
		"Sauvetage en mer", "196",
		"Urgence aéronautique", "191",
		"Prévention du suicide", "3114",
		"Violences femmes info", "3919" };

	public UrgenceSearch() {
		super(DirectorySources.URGENCE.code, DirectorySources.URGENCE.title + "\n");
		query.index = 1;
	}

	@Override
	public final String transform(String text) {
		if (routeRequest()) {
			return content.toString();
		}
		String wanted = params.length > 0 ? params[0] : "";
		return listNumbers(numbers, wanted);
	}

	/**
	 * One paragraph "service : number" for each pair whose service contains wanted, or whose
	 * number is wanted; an empty wanted keeps every pair.
	 */
	static String listNumbers(String[] pairs, String wanted) {
		String key = TextUtils.normalize(PageFetcher.urlTools.decode2(wanted.replace("+", " ")).trim());
		String html = "";
		for (int i = 0; i < pairs.length; i += 2) {
			if (key.equals("") || TextUtils.normalize(pairs[i]).indexOf(key) != -1 || pairs[i + 1].replace(" ", "").equals(key.replace(" ", ""))) {
				html += "<p>" + pairs[i] + " : " + pairs[i + 1] + "</p>\n";
			}
		}
		if (html.equals("")) {
			return getMessage("msg.error.notfound");
		}
		return html;
	}
}
