package unnamed;

import java.util.List;

/**
 * Choix d'une station et d'une direction
 *
 */
public final class StationDirectionChooser extends SimpleListPage {
    
	private static final long serialVersionUID = 1L;

	/**
	 * Constructeur
	 */
	public StationDirectionChooser() {
		super( AddressKind.ANNONCEUR_station_horaire.getCode(), AddressKind.ANNONCEUR_station_horaire_DETAIL.getCode(),
			AddressKind.ANNONCEUR_station_horaire.getLabel() );
		this.query.index = 1;
	}
	
	@Override
	public String transform( String text ) {
		// 1. Decode entries
		final String key = this.params[0];
		final String urlDecoded = urlTools.decode2( key );
		final StopRecord station = new StopRecord( urlDecoded );
		final String latitude = station.latitude;
		final String longitude = station.longitude;
		final TransitFinder finder = new TransitFinder( station );
		// 2. Init storage / server environment
		new ProtectedFileStore().setGps( getHost(), "distance", "" );
		// Together with the distance reset just above, this clears the announcer state for this
		// host and sets count to "0". StationArrivalAnnouncer then finds an empty message and
		// announces as a start.
		new ProtectedFileStore().setGps( getHost(), "ordinal", "" );
		new ProtectedFileStore().setGps( getHost(), "ordinalDemmarage", "" );
		new ProtectedFileStore().setGps( getHost(), "count", "0" );
		new ProtectedFileStore().setGps( getHost(), "message", "" );
		new ProtectedFileStore().setGps( getHost(), AddressKind.ANNONCEUR_station_horaire_DETAIL.getCode(), "" );
		// 3. Determiner la liste des directions possibles
		final FileLogger logger = finder.logger;
		logger.printDebug( "getDirections " + station.line + " "
				+ station.getName() + " " + finder.network );
		// 3.1 Recuperer la liste des directions depuis le réseau des monitorings
		List<String> directions = null;
		// Only the "prim" network gives directions. Any other network leaves the list null, which
		// produces the not-available message.
		if( finder.network.equalsIgnoreCase( "prim" ) ) {
			final PrimStopMonitor monitor = new PrimStopMonitor();
			directions = monitor.findNeighbours( station );
		}
		// 3.2 Elaborer la réponse
		if( directions == null ) {
			this.resultState.sourceUrl = null;
			return "L'annonceur est disponible pour l'instant uniquement"
				+ " sur les métros et bus d'Ile-de-France";
		}
		// La liste alterne le nom de la direction et sa valeur
		for( int i=0; i<directions.size(); i+=2 ) {
			final String directionName = directions.get( i );
			final String directionValue = directions.get( i+1 );
			// The same station object is reused on every pass. Setting direction before
			// serialising gives each item its own direction value.
			station.direction = directionValue;
			final String label = "Vers " + directionName;
			final String record = station.toRecordString();
			// The value has the form latitude!!longitude!!record.
			final String code = latitude + "!!" + longitude
				+ "!!" + record;
			addSimpleItem( label, code );
		}
		return buildOutput( "Sélectionnez la direction" );
	}

	@Override
	public boolean isArticle() {
		return false;
	}

	@Override
	public boolean keepsMarkup() {
		return false;
	}

	@Override
	public boolean shouldCleanText() {
		return false;
	}
}
