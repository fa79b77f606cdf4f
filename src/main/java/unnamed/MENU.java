package unnamed;

/**
 * Entries of the nearby menu read by the nearby pages. Each one takes its code and label from the
 * AddressKind entry of the same name, and codes is the Google Maps place list of AddressKind.
 */
public enum MENU {

	PROXIMITE_MENU(AddressKind.PROXIMITE_MENU),
	PROXIMITE_STATION(AddressKind.PROXIMITE_STATION),
	PROXIMITE_STATION_DETAIL(AddressKind.PROXIMITE_STATION_DETAIL),
	PROXIMITE_STATION_MOBILE(AddressKind.PROXIMITE_STATION_MOBILE),
	PROXIMITE_HORAIRETRANSPORT(AddressKind.PROXIMITE_HORAIRETRANSPORT),
	PROXIMITE_HORAIRE_SNCF_CONNECT(AddressKind.PROXIMITE_HORAIRE_SNCF_CONNECT),
	PROXIMITE_HORAIRE_SNCF_CONNECT_DETAIL(AddressKind.PROXIMITE_HORAIRE_SNCF_CONNECT_DETAIL),
	PROXIMITE_GOOGLEPLACE_DETAIL(AddressKind.PROXIMITE_GOOGLEPLACE_DETAIL),
	SNCF_CONNECT(AddressKind.SNCF_CONNECT),
	ALENTOURS(AddressKind.ALENTOURS),
	PASSAGESONORE(AddressKind.PASSAGESONORE),
	GIC(AddressKind.GIC),
	TAXI(AddressKind.TAXI);

	public static final String[] codes = AddressKind.codes;

	public final String code;
	public final String label;

	private MENU(AddressKind p_kind) {
		this.code = p_kind.code;
		this.label = p_kind.label;
	}
}
