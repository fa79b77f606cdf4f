/*
 * Lists the stations of the stationTable entry chosen by params[0], each twice, as a departures
 * link and an arrivals link for SncfConnectTrip.
 */
package unnamed;

public final class SncfConnectDepartures extends ListPage {
	private static final long serialVersionUID = 1L;

	public SncfConnectDepartures(){
		super(TransportCity.SNCF_CONNECT_DETAIL.code, TransportCity.SNCF_CONNECT_DETAIL_DETAIL.code, TransportCity.SNCF_CONNECT.name);
		query.index = 1;
	}

	@Override
	public void fetchPage() {
		setContent("***** no xml is needed *****");			
    }

	@Override
	public String transform(String s) {
		int index = 0;
		try {
			// A non-numeric param leaves index at 0, so the first entry is shown.
			index = Integer.valueOf(params[0]);
		}
		catch (NumberFormatException e) {
		}
        String[] table = (String[]) TransportCity.stationTable[index];
         String title = table[0];
		// The entry holds its title at 0, then name and UIC pairs; {title, nameA, uicA} gives
		// links "nameA!!uicA!!0" and "nameA!!uicA!!1" before encoding.
		for (int i = 1; i < table.length; i += 2) {
	        String name = table[i];
	        String uic = table[i + 1];
			addSimpleItem(name + " au départ", encodeUrl(name + "!!" + uic + "!!" + "0"));
			addSimpleItem(name + " a l'arrivée", encodeUrl(name + "!!" + uic + "!!" + "1"));
		}
		return buildOutput(title);
	}
}
