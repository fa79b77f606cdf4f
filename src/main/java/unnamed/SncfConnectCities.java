/*
 * Lists the first 14 entries of TransportCity.stationTable by their title, each linked with its
 * index, which SncfConnectDepartures reads back as params[0]; no remote page is fetched.
 */
package unnamed;

public final class SncfConnectCities extends ListPage {
	private static final long serialVersionUID = 1L;

	public SncfConnectCities() {
		super(TransportCity.SNCF_CONNECT.code, TransportCity.SNCF_CONNECT_DETAIL.code, TransportCity.SNCF_CONNECT.name);
		query.index = 0;
	}

	@Override
	public void fetchPage() {
		setContent("***** no xml is needed *****");			
	}

	@Override
	public String transform(String s) {
		for (int i = 0; i < 14; i++) {
			addSimpleItem(((String[]) TransportCity.stationTable[i])[0], i + "");
		}
		return buildOutput(getMessage("select.city"));
	}
}
