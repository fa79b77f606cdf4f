package unnamed;

/**
 * Météo, recherche de la ville : les villes qu'OpenWeather trouve pour le nom saisi, chacune
 * menant aux prévisions (METEO_OPENWEATHER_DETAIL) avec l'argument lat!!lon!!ville.
 */
public final class MeteoOpenWeatherScreen extends ListPage {

	private static final long serialVersionUID = 1L;
	private String urlTemplate = "https://api.openweathermap.org/geo/1.0/direct?q=%1&limit=5&appid=key.openweather";
	private int count = 0;

	public MeteoOpenWeatherScreen() {
		super(AliasKind.METEO_OPENWEATHER.code, AliasKind.METEO_OPENWEATHER_DETAIL.code, AliasKind.METEO_OPENWEATHER.title);
		query.setUrl(urlTemplate);
	}

	/**
	 * Each city of the answer gives its name, its names by language (local_names), lat, lon,
	 * country and, when known, state; the French name is shown when there is one.
	 */
	@Override
	public final String transform(final String text) {
		if (done) {
			return text;
		}
		final JsonScanner scanner = new JsonScanner(text);
		String[] city = null;
		for (KeyValue kv = scanner.nextKeyValue(); kv != null; kv = scanner.nextKeyValue()) {
			if (kv.key.equals("name")) {
				addCity(city);
				// name, French name, lat, lon, country, state
				city = new String[] { kv.value, "", "", "", "", "" };
			} else if (city != null) {
				if (kv.key.equals("fr")) {
					city[1] = kv.value;
				} else if (kv.key.equals("lat")) {
					city[2] = kv.value;
				} else if (kv.key.equals("lon")) {
					city[3] = kv.value;
				} else if (kv.key.equals("country")) {
					city[4] = kv.value;
				} else if (kv.key.equals("state")) {
					city[5] = kv.value;
				}
			}
		}
		addCity(city);
		if (count == 0) {
			return getMessage("msg.error.notfound");
		}
		return formatCountMessage("msg.list.result.detail", count);
	}

	private void addCity(String[] city) {
		if (city == null || city[2].equals("") || city[3].equals("")) {
			return;
		}
		final String name = city[1].equals("") ? city[0] : city[1];
		count++;
		addSimpleItem(count + " " + name + (city[5].equals("") ? "" : ", " + city[5]) + ", " + city[4],
				city[2] + "!!" + city[3] + "!!" + name.replace(" ", "+"));
	}
}
