package unnamed;

/**
 * Page relative à la navigation vers une adresse
 * 
 */
public final class AddressArrivalNavigation extends ListPage {

	private static final long serialVersionUID = 1L;

	private boolean addressFound = false;
	private boolean addressError = false;
	private String fullAddress = "";
	private String street = "";
	private String cityName = "";

	/**
	 * Constructeur par defaut
	 */

	public AddressArrivalNavigation() {
		super( AddressKind.NAVIGATION_ADDRESS_ARRIVEE.getCode(),
			AddressKind.NAVIGATION_ADDRESS_ARRIVEE.getCode(),
			AddressKind.NAVIGATION_ADDRESS_ARRIVEE.getLabel() );
		this.query.index = 3;
	}

	@Override
	public String transform( String text ) {
		if( routeRequest() )
			return this.content.toString();
		if( this.addressError ) {
			this.resultState.sourceUrl = null;
			this.session.text = "";
			return "Adresse inconnue !";
		}
		this.fullAddress.trim().equals( ", ," );
		ServiceXmlBuilder xmlBuilder = new ServiceXmlBuilder();
		return xmlBuilder.buildNavigationXml( this.params[0], this.params[1], street, cityName );
	}

	@Override
	public void fetchPage() {
		// Geocoding runs only with exactly three params. With any other count, transform uses params
		// 0 and 1 with an empty street and city.
		if( this.params.length != 3 ) {
			setContent( "***** no xml is needed *****" );
			return;
		}
		checkStats();
		final NominatimGeocoder gecoder = new NominatimGeocoder();
		this.fullAddress = gecoder.lookupAddress( this.params[2] );
		// street and cityName take the geocoder's latitude and longitude fields. An empty latitude
		// marks the address as unknown.
		this.street = gecoder.latitude;
		this.cityName = gecoder.longitude;
		if( this.street.equals( "" ) )
			this.addressError = true;
		setContent( "***** no xml is needed *****" );
	}

}
