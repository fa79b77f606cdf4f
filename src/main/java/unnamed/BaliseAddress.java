/*
 * Turns an address into a remembered position: fetchPage geocodes the third parameter and keeps
 * its latitude and longitude in fields, then transform saves them in the first free slot of the
 * host's DistanceStore and links to the list of saved places. fetchPage must run first, because
 * transform only reads the fields it fills.
 */
package unnamed;

public final class BaliseAddress extends AbstractNoXmlSource {
	private static final long serialVersionUID = 1L;
	private boolean ready = false;
	private boolean unknown = false;
	private String addressText = "";
	private String latitude = "";
	private String longitude = "";

	public BaliseAddress() {
		super(AddressKind.BALISE_ADRESSE.code, AddressKind.BALISE_ADRESSE.label);
		query.index = 3;
	}

	@Override
	public String transform(String content) {
		if (this.routeRequest())
			return this.content.toString();

		int freeSlot = -1;
		DistanceStore store = new DistanceStore(getHost());
		freeSlot = store.findFreeSlot();

		// The slot check comes before the unknown-address check, so a full store reports the limit
		// even for an address that failed to geocode.
		if (freeSlot == -1)
			return getMessage("msg.balise.max");

		if (unknown) {
			return "Adresse inconnue !";
		}
		if (addressText.trim().equals(", ,")) {
		}
		this.setLid(MenuSection.LISTER_BALISE.code + "/" + encodeUrl(latitude + "!!" + longitude), "Lister mes lieux mémorisés");
		return store.rememberPosition(latitude, longitude, freeSlot);
	}

	@Override
	public void fetchPage() {
		if (this.params.length != 3) {
			this.setContent("***** no xml is needed *****");
			return;
		}

		checkStats();
		NominatimGeocoder geocoder = new NominatimGeocoder();
		addressText = geocoder.lookupAddress(this.params[2]);
		latitude = geocoder.latitude;
		longitude = geocoder.longitude;
		if (latitude.equals(""))
			unknown = true;
		this.setContent("***** no xml is needed *****");
	}
}
