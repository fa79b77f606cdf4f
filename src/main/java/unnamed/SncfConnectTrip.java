/*
 * Shows the live board of one station from a link built by SncfConnectDepartures: params[0] is the
 * name, params[1] the UIC code, params[2] the board kind. fetchPage must run before transform,
 * because it sets departure and uicCode, which transform passes to SncfBoardProvider.
 */
package unnamed;

import org.joda.time.DateTime;

public final class SncfConnectTrip extends AbstractTextSource {
	private static final long serialVersionUID = 1L;
	private String label = "";
	private boolean departure = true;
	private String uicCode = "";

	public SncfConnectTrip() {
		super(TransportCity.SNCF_CONNECT_DETAIL_DETAIL.code, TransportCity.SNCF_CONNECT.name + "\n");
		query.index = 3;
	}
	
	@Override
	public boolean keepsMarkup() {
		if (isAccessMode())
			return false;
		return true;
	}

	@Override
	public boolean isCacheable() {
		return true;
	}

	@Override
	public void fetchPage() {
		// Only "0" selects departures; any other value selects arrivals.
		if (params[2].equals("0")) {
			departure = true;
			label = " au départ";
		}
		else {
			departure = false;
			label =  " a l'arrivée";
		}
		uicCode = PageFetcher.urlTools.decode2(params[1]);
		label = decodeUrl(params[0]) + label;
		label = label.replace("+", " ");

		DateTime today = new DateTime();
		// Minutes are not zero-padded, so 9:05 gives "9h5".
		String date = today.getHourOfDay() + "h" + today.getMinuteOfHour();
		
		label += " " + date;
		pageInfo.title = label + "\n";
		checkStats();
		setContent("***** no xml is needed *****");			
	}

	@Override
	public String transform(String s) {
		return (new SncfBoardProvider(departure)).getBoardByUic(uicCode);
	}

}
