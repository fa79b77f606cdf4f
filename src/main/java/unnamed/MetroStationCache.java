/*
 * Reads each station lookup file from the protected store on first request and keeps the lines in
 * a static field. Later calls from any caller get that same list without reading the file again.
 */
package unnamed;

import java.util.List;

public final class MetroStationCache {

	private static List stationsCache = null;
	private static List exitsCache = null;
	
	public static List getStations() {
		if (stationsCache == null)
			stationsCache = new ProtectedFileStore().readLines("protect/data/db/metro-connexion-paris.txt");
		return stationsCache;
	}

	public static List getExitStations() {
		if (exitsCache == null)
			exitsCache = new ProtectedFileStore().readLines("protect/data/db/metro-connexion-paris-sortir.txt");
		return exitsCache;
	}

}
