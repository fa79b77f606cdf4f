package unnamed;

import java.util.List;

/**
 * Annonce l'approche des stations d'une ligne
 * 
 */
public final class StationArrivalAnnouncer extends AbstractTextSource {
    
	private static final long serialVersionUID = 1L;

	/**
	 * Constructeur
	 */
	public StationArrivalAnnouncer() {
		super( AddressKind.ANNONCEUR_station_horaire_DETAIL.getCode(),
			AddressKind.ANNONCEUR_station_horaire.getLabel() );
		this.query.index = 3;
	}
	
	@Override
	public String transform( String text ) {
		// params[0] and params[1] replace latitude and longitude. Those two fields are the pair
		// passed to distanceMeters as the current position.
		final String key = this.params[2];
		final String urlDecoded = decodeUrl( key );
		final StopRecord station = new StopRecord( urlDecoded );
		station.latitude = this.params[0];
		station.longitude = this.params[1];
		// Localiser l'arret le plus pres d'ou on est
		final PrimStopMonitor monitor = new PrimStopMonitor();
		final String host = getHost();
		PrimStopMonitor oversampler = new PrimStopMonitor();
		List<StopRecord> voisins = oversampler.loadLinePassages( station.line, station.direction, "prim" );
		// Only stations closer than 10000 m are kept. If none qualifies, index1 stays -1.
		int minMeters = 10000;
		int index1 = -1;
		for( int i=0; i<voisins.size(); i++ ) {
			final int meters = new GeoDistance().distanceMeters( station.latitude, station.longitude, 
				voisins.get( i ).latitude, voisins.get( i ).longitude );
			if( meters < minMeters ) {
				minMeters = meters;
				index1 = i;
			}
		}
		StopRecord station2;
		if( index1 == -1 ) {
			station2 = null;
			return "<dalvevoService>\n" + "<view>text</view>\n"
				+ "<repeat>25</repeat>\n" + "<text></text>\n</dalvevoService>\n";
		} else {
			station2 = voisins.get( index1 );
			// An id with three |-separated fields is cut to its first two, so a|b|c becomes a|b.
			// Other ids are kept as they are.
			final String[] fields = station2.id.split( "\\|" );
			if( fields.length == 3 )
				station2.id = fields[0] + "|" + fields[1];
			station2.direction = station.direction;
		}
		StopRecord next2Stop = monitor.nextStop( station2 );
		final int proxim1 = monitor.store.distanceMeters( station.latitude, station.longitude,
			station2.latitude, station2.longitude );
		final int proxim2 = monitor.store.distanceMeters( station.latitude, station.longitude,
			next2Stop.latitude, next2Stop.longitude );
		final String past = new ProtectedFileStore().getGps( host, "message" );
		final String oldindex = new ProtectedFileStore().getGps( host, "ordinal" );
		String message;
		final int metresStation = 250;
		final int metresTrain = 300;
		// The approach threshold is 250 m for buses and 300 m otherwise.
		final int metres = station.isBus()? metresStation : metresTrain;
		// The next stop is tested before the nearest one. Once the next stop is in range, its
		// arrival is announced instead of the wait at the current stop.
		if( proxim2 < metres ) {
			// *** Sommes-nous deja arretes à la nouvelle station ?
			if( next2Stop.getName().equals( past ) ) {
				PrimStopMonitor.resolveFile( "Déjà enregistré, distance " + proxim1 + " " + past );
				// *** Simple incrementaton du compteur
				message = PrimStopMonitor.announceCount( past, host );
			} else {
				// *** Raconter l'arrivee
				new ProtectedFileStore().setGps( host, "count", "0" );
				message = monitor.announceNext( host, 
					station, station2, next2Stop, proxim1, proxim2 );
			}
		} else if( proxim1 < metres ) {
			// *** Le temps d'attente
			if( past.equals( "" ) ) {
				// *** Demarrage
				PrimStopMonitor.resolveFile( "Démarrage " + oldindex );
				new ProtectedFileStore().setGps( host, "count", "0" );
				message = monitor.announceNearby( host, 
					station, station2, next2Stop, proxim1, proxim2 );
			} else if( station2.getName().equals( past ) ) {
				// *** Simple incrementaton du compteur
				PrimStopMonitor.resolveFile( "Déjà enregistré, distance " + proxim1 + " " + past );
				message = PrimStopMonitor.announceCount( past, host );
			} else {
				// *** Debut une nouvelle attente
				new ProtectedFileStore().setGps( host, "count", "0" );
				message = monitor.announceNearby( host, 
					station, station2, next2Stop, proxim1, proxim2 );
			}
		} else {
			// *** Pas encore a l'approche. Dire la prochaine station
			PrimStopMonitor.resolveFile( "Pas à l'approche " + proxim1 + " " + past );
			// *** Raz du compteur passif
			new ProtectedFileStore().setGps( host, "count", "0" );
			// An empty message means nothing has been announced since the reset in
			// StationDirectionChooser. Otherwise nothing is said while travelling.
			if( past.equals( "" ) ) {
				final String stopName = monitor.describeNextStop( station2 );
				message = "Prochaine station " + stopName;
			} else {
				station2.getName().equals( past );
				message = "";
			}
		}
		// The record, now carrying params 0 and 1 in latitude and longitude, is stored URL-encoded
		// under the detail code for the next call.
		final String record = station.toRecordString();
		final String encodedRecord = encodeUrl( record );
		final ProtectedFileStore store1 = new ProtectedFileStore();
		store1.setGps( getHost(), AddressKind.ANNONCEUR_station_horaire_DETAIL.getCode(), encodedRecord );
		return "<dalvevoService>\n" + "<view>text</view>\n"
			+ "<repeat>25</repeat>\n" + "<text>" + message + "</text>\n</dalvevoService>\n";
	}

	@Override
	public void fetchPage() {
		checkStats();
		setContent("***** no xml is needed *****");
	}

	@Override
	public boolean keepsMarkup() {
		return true;
	}

	@Override
	public boolean isArticle() {
		return false;
	}

}
