package unnamed;

/**
 * Menu des services de proximité autour d'une adresse ou d'une position.
 */
public final class AddressNearbyPage extends ListPage {

	/**
	 * After fetchPage, latitude and longitude hold the position, in both the address and the
	 * coordinate branch.
	 */
	private static final long serialVersionUID = 1L;

	private String latitude = "";
	private String longitude = "";
	private boolean coordinateInput = false;
	private boolean skipXml = false;
	private boolean emptyAddress = false;
	private String lookupResult = "";

	public AddressNearbyPage() {
		super(MENU.PROXIMITE_MENU.code, MENU.PROXIMITE_MENU.code, MENU.PROXIMITE_MENU.label);
		query.index = 0;
	}

	@Override
	public String transform(String content) {
		// A cached page returns its stored content before any menu item is added, so cached output
		// is never extended twice.
		if (routeRequest()) {
			return this.content.toString();
		}
		// Set in fetchPage when geocoding yields no latitude; the result state and session text are
		// cleared so nothing stale is shown.
		if (emptyAddress) {
			resultState.sourceUrl = null;
			session.text = "";
			return "Adresse incorrecte !";
		}
		TransitFinder transitFinder = new TransitFinder();
		String area = transitFinder.detectNetwork(latitude, longitude);
		if (!area.equals("")) {
			addLabeledItem(MENU.PROXIMITE_HORAIRETRANSPORT.label, latitude + "!!" + longitude, "", MENU.PROXIMITE_HORAIRETRANSPORT.code);
			if (isMobileMode()) {
				addLabeledItem(MENU.PROXIMITE_STATION_MOBILE.label, latitude + "!!" + longitude, "", MENU.PROXIMITE_STATION_MOBILE.code);
			} else {
				addLabeledItem(MENU.PROXIMITE_STATION.label, latitude + "!!" + longitude, "", MENU.PROXIMITE_STATION.code);
			}
		}
		addLabeledItem(MENU.PROXIMITE_HORAIRE_SNCF_CONNECT.label, latitude + "!!" + longitude, "", MENU.PROXIMITE_HORAIRE_SNCF_CONNECT.code);
		
		// Nine entries: i takes 0, 2, …, 16 and the value starts with i+1, so the labels are
		// codes[0], codes[2]… paired with numbers 1, 3, … 17.
		for (int i = 0; i < 18; i += 2) {
			addLabeledItem(MENU.codes[i], (i+1) + "!!" + latitude + "!!" + longitude, "", MENU.PROXIMITE_GOOGLEPLACE_DETAIL.code);
		}
		addLabeledItem(MENU.ALENTOURS.label, latitude + "," + longitude, "", MENU.ALENTOURS.code);
		addLabeledItem(MENU.PASSAGESONORE.label, latitude + "," + longitude, "", MENU.PASSAGESONORE.code);
		addLabeledItem(MENU.GIC.label, latitude + "," + longitude, "", MENU.GIC.code);
		addLabeledItem(MENU.TAXI.label, latitude + "," + longitude, "", MENU.TAXI.code);
		String sr = lookupResult.trim();
		// A lookup result made only of separators means no part of the address was recognised.
		if (sr.equals(", ,")) {
			sr = "Adresse non reconnue !";
		}
		return buildOutput(sr);
	}

	@Override
	public void fetchPage() {
		if (skipXml) {	// mobile service without address
			setContent("***** no xml is needed *****");
			return;
		}
		checkStats();
		// get coordinate
		if (!coordinateInput) {
			// get coordinate from the address
			NominatimGeocoder ag = new NominatimGeocoder();
			lookupResult = ag.lookupAddress(params[0]);
			latitude = ag.latitude;
			longitude = ag.longitude;
			if (latitude.equals("")) {
				emptyAddress = true;
			}
		} else {
			// The coordinate input must contain a comma, otherwise s[1] throws.
			if (params.length > 0) {
				// get address from the coordinate
				String[] s = params[0].split(",");
				latitude = s[0];
				longitude = s[1];
				lookupResult = new NominatimGeocoder().locate(latitude, longitude);
			}
		}
		setContent("***** no xml is needed *****");
	}

	@Override
	public void setParams(String[] args) throws ArgumentCountException {
		if (args.length == 1) {
			// The pattern accepts only digits, '-', '.' and ',', with at least one comma followed
			// by a non-comma character, so an empty or comma-less argument is treated as an address.
			coordinateInput = args[0].matches("(-|\\.|,|\\d)*,(-|\\.|,|\\d)*(-|\\.|\\d)");
			skipXml = isMobileMode()
					&& (args[0].equals("0") || args[0].equals(""));
		}
		super.setParams(args);
	}

	@Override
	public boolean supportsOrganize() {
		return true;
	}
}
