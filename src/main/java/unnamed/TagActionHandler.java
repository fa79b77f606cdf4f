/*
 * Builds the action menu for one stored tag: params 0 and 1 are carried along as coordinates and
 * params 2 is the tag number, whose stored record supplies the two values used for navigation,
 * transit lookup and reverse geocoding. The combined line is saved under balise.temp before the
 * items are added, and a non-empty reverse-geocoded name replaces the default title.
 */
package unnamed;

/**
 * Actions possibles sur une balise
 * 
 */
public final class TagActionHandler extends SimpleListPage {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructeur
	 */
	public TagActionHandler() {
		super( MenuSection.MESACTIONS_BALISE.getCode(), MenuSection.MESACTIONS_BALISE.getCode(),
			MenuSection.MESACTIONS_BALISE.getLabel() );
		this.query.index = 3;
	}

	@Override
	public String transform( String text ) {
		final String coord0 = this.params[0];
		final String coord1 = this.params[1];
		// A non-numeric params[2] throws NumberFormatException, which is not caught here.
		final int id = Integer.valueOf( this.params[2] );
		final DistanceStore manager = new DistanceStore( getHost() );
		final String record = manager.loadBalise( id );
		final String[] fields = record.split( "," );
		// A record with fewer than three comma fields counts as missing: sourceUrl is cleared and
		// the not-found message is returned instead of a menu.
		if( fields.length < 3 ) {
			this.resultState.sourceUrl = null;
			return getMessage( "msg.balise.notfound" );
		} else {
			final String swap0 = fields[0];
			final String swap1 = fields[1];
			final DistanceStore manager2 = new DistanceStore( getHost() );
			// The saved line has five fields; coordinates 48.8 and 2.3, tag 4 and stored values
			// 48.9 and 2.4 give 48.8,2.3,4,48.9,2.4.
			final String param = coord0 + "," + coord1 + "," + id
				+ "," + swap0 + "," + swap1;
			new ProtectedFileStore().setBalise( manager2.storageKey, "balise.temp", param );
			// The navigation value is joined with commas into the four-field shape NavigationTag
			// splits, while the other items use !! as separator.
			addLabeledItem( MenuSection.NAVIGATION_BALISE.getLabel(), coord0 + "," + coord1
				+ "," + swap0 + "," + swap1, "", MenuSection.NAVIGATION.getCode() );
			addLabeledItem( MenuSection.RENOMMER_BALISE.getLabel(), id + "",
				"", MenuSection.RENOMMER_BALISE.getCode() );
			// *** Horaires de transport seulement si un reseau est detecte
			final TransitFinder finder = new TransitFinder();
			// The two transit items appear only when detectNetwork returns a non-empty string for
			// the stored values; the SNCF Connect item below is added in every case.
			if( ! finder.detectNetwork( swap0, swap1 ).equals( "" ) ) {
				addLabeledItem( AddressKind.PROXIMITE_HORAIRETRANSPORT.getLabel(),
					swap0 + "!!" + swap1, "",
					AddressKind.PROXIMITE_HORAIRETRANSPORT.getCode() );
				addLabeledItem( AddressKind.PROXIMITE_STATION_MOBILE.getLabel(),
					swap0 + "!!" + swap1, "",
					AddressKind.PROXIMITE_STATION_MOBILE.getCode() );
			}
			addLabeledItem( AddressKind.PROXIMITE_HORAIRE_SNCF_CONNECT.getLabel(),
				swap0 + "!!" + swap1, "",
				AddressKind.PROXIMITE_HORAIRE_SNCF_CONNECT.getCode() );
			// Proposer la suppression
			addLabeledItem( MenuSection.SUPPRIMER_BALISE.getLabel(), coord0 + "!!" + coord1
				+ "!!" + id, "", MenuSection.SUPPRIMER_BALISE.getCode() );
			addLabeledItem( MenuSection.LISTER_BALISE.getLabel(), coord0 + "!!" + coord1,
				"", MenuSection.LISTER_BALISE.getCode() );
			addLabeledItem( MenuSection.AIDEGUIDAGE_MENU.getLabel(), coord0 + "!!" + coord1,
				"", MenuSection.AIDEGUIDAGE_MENU.getCode() );
			String title = "Sélectionnez une action";
			// Déterminer un nom de ville
			final AddressGeocoder gecoder = new AddressGeocoder();
			String text1 = gecoder.reverseGeocode( swap0, swap1 );
			if( ! text1.equals( "" ) ) title = text1;
			return buildOutput( title );
		}
	}


	@Override
	public boolean usesXml() {
		return true;
	}

}
