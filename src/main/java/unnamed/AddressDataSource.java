package unnamed;

/**
 * Postal address of a position ("latitude,longitude") from the Base Adresse Nationale
 * (api-adresse.data.gouv.fr), through AddressGeocoder.
 */
public final class AddressDataSource extends AbstractNoXmlSource {
	private static final long serialVersionUID = 1L;

	public AddressDataSource() {
		super(AddressKind.ADRESSEDATA.code, AddressKind.ADRESSEDATA.title);
		query.index = 1;
	}

	@Override
	public final String transform(String content) {
		if (routeRequest()) {
			return this.content.toString();
		}
		// params[0] is "latitude,longitude".
		String[] position = params[0].split(",");
		if (position.length != 2) {
			resultState.sourceUrl = null;
			return "Position incorrecte, latitude et longitude séparées par une virgule";
		}
		String address = new AddressGeocoder().reverseGeocode(position[0].trim(), position[1].trim());
		// reverseGeocode gives "name, city, postcode", and ", , " when nothing is known there.
		if (address.replace(",", "").trim().equals("")) {
			resultState.sourceUrl = null;
			return "Adresse non reconnue !";
		}
		return "<p>" + address + "</p>";
	}
}
