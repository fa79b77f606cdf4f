/*
 * Shows one journey from the journeys JSON that SncfJourneySearch links to. setParams splits the
 * single param "url,index": the URL becomes the query, and the index picks a journey within the
 * response. transform cuts the response at that journey's "nb_transfers" and reads its fields in
 * document order with JsonScanner. It writes one block per section and appends the stop lists
 * built by formatStopPoints.
 */
package unnamed;

public final class SncfJourneyDetail extends AbstractTextSource {
	private static final long serialVersionUID = 1L;
	private String tripId = "";
	private int journeyIndex = 0;

	public SncfJourneyDetail(){
		super(TransportCity.OD_SNCF_TRAJET_DETAIL.code, TransportCity.OD_SNCF_TRAJET.name + "\n");
		query.setUrl(tripId);
    }

    @Override
    public void setParams(String[] args) throws ArgumentCountException {
        // Example: "...journeys?...,2" sets tripId to the URL part and journeyIndex to 2; other
        // argument counts go straight to super.
        if (args.length == 1) {
			String id = args[0];
			tripId = PageFetcher.urlTools.decode2(id);
			int index = tripId.indexOf(",");
			if (index != -1) {
				journeyIndex = Integer.valueOf(tripId.substring(index + 1));
			}
			tripId = tripId.substring(0, index);
			query.setUrl(tripId);
		}
        // Called after the split so the base class also receives the raw args.
        super.setParams(args);
    }

	@Override
	public String transform(String s) {
		StringBuffer buffer = new StringBuffer("<h1>" + getMessage("msg.sncf.fare") + "</h1>");
		// The split leaves the text before the first journey at index 0, so journeyIndex 0 maps to
		// sections[1]; the key is put back in front so the scanner can find it.
		String[] sections = s.split("\"nb_transfers\"");
		s = "\"nb_transfers\"" + sections[journeyIndex + 1];
		JsonScanner scanner = new JsonScanner(s);
		scanner.dumpKeyValues();
		try {
			// JsonScanner reads forward from its position, so these reads must follow the order of
			// keys in the JSON; reordering them picks other values.
			int nbTransfers = scanner.readInt("\"nb_transfers\"");
			if (nbTransfers != 0) {
				// Moving past "sections" makes the next reads start inside the first section.
				scanner.readRawValue("\"sections");
				String timeDeparture = scanner.readDateFrench("\"departure_date_time\"");
				String cityDeparture = scanner.readRawValue("\"name\"");
				String timeArrival = scanner.readTimeHhMm("\"arrival_date_time\"");
				String headSign = scanner.readRawValue("\"headsign\"");
				String type = scanner.readRawValue("\"commercial_mode\"");
				// Skipping to stop_point makes the next "name" the arrival stop rather than the
				// departure one.
				scanner.readRawValue("\"stop_point\"");
				String cityArrival = scanner.readRawValue("\"name\"");
				buffer.append("<p>Départ " + timeDeparture + " " + cityDeparture + "</p>");
				buffer.append("<p>" + type + " " + headSign + "</p>");
				buffer.append("<p>Arrivée " + timeArrival + " " + cityArrival + "</p>");
				// formatStopPoints advances the scanner; restoring pos lets the transfer loop
				// start right after this section's header fields instead of after its stop list.
				int pos = scanner.pos;
				buffer.append("<p>" + formatStopPoints(scanner) + "</p>");
				scanner.pos = pos;
				// One pass per transfer, each reading the next section found after a "waiting"
				// key.
				for (int i = 1; i <= nbTransfers; i++) {
					//parcourir non pas les transferts mais toutes les sessions de voyage.
					scanner.readRawValue("\"waiting\"");
					cityDeparture = scanner.readRawValue("\"name\"");
					timeArrival = scanner.readTimeHhMm("\"arrival_date_time\"");
		
					headSign = scanner.readRawValue("\"headsign\"");
					type = scanner.readRawValue("\"commercial_mode\"");
					//route_point puis stop_point
					scanner.readRawValue("\"stop_point\"");
					cityArrival = scanner.readRawValue("\"name\"");
					// pos is saved before the departure time is read, so the stop list is scanned
					// from just after the arrival name.
					pos = scanner.pos;
		
					timeDeparture = scanner.readTimeHhMm("\"departure_date_time\"");
					buffer.append("<h1>" + getMessage("msg.sncf.section") + "</h1>");
					buffer.append("<p>Départ " + timeDeparture + " " + cityDeparture + "</p>");
					buffer.append("<p>" + type + " " + headSign + "</p>");
					buffer.append("<p>Arrivée " + timeArrival + " " + cityArrival + "</p>");
					scanner.pos = pos;	
					buffer.append("<p>" + formatStopPoints(scanner) + "</p>");
					scanner.pos = pos;	
				}
			}
			else {
				// In a direct journey the arrival time is read before the departure time, so each
				// value comes from the first matching key after the previous read.
				String timeArrival = scanner.readTimeHhMm("\"arrival_date_time\"");
				String timeDeparture = scanner.readDateFrench("\"departure_date_time\"");
				String cityDeparture = scanner.readRawValue("\"name\"");
				String headSign = scanner.readRawValue("\"headsign\"");
				String type = scanner.readRawValue("\"commercial_mode\"");
				scanner.readRawValue("\"stop_point\"");
				String cityArrival = scanner.readRawValue("\"name\"");
				buffer.append("<p>Départ " + timeDeparture + " " + cityDeparture + "</p>");
				buffer.append("<p>" + type + " " + headSign + "</p>");
				buffer.append("<p>Arrivée " + timeArrival + " " + cityArrival + "</p>");
				buffer.append(formatStopPoints(scanner));
			}
		}
		catch (ParseException e) {
			e.printStackTrace();
			// Any parse failure drops the partial output and returns a fixed message instead.
			return "Aucun trajet trouvé";
		}
		return buffer.toString();
	}

	/**
	 * Jumps to stop_date_times and adds each stop's name and arrival time until the next
	 * stop_point read gives "" or the literal "stop_point"; a parse failure yields "" for the
	 * whole list.
	 */
	private String formatStopPoints(JsonScanner scanner) {
		StringBuffer buffer = new StringBuffer("<h1>" + getMessage("msg.sncf.stoppoint") + "</h1>");
		buffer.append("<ul>");
		try {
			scanner.readRawValue("\"stop_date_times\"");
			String sp = scanner.readRawValue("\"stop_point\"");
			while (!sp.equals("") && !sp.equals("stop_point")) {
				String name = scanner.readRawValue("\"name\"");
				String time = scanner.readTimeHhMm("\"arrival_date_time\"");
				buffer.append("\n<li>" + name + " " + time + "</li>");
				sp = scanner.readRawValue("\"stop_point\"");
			}
			buffer.append("</ul>");
		} catch (ParseException e) {
			return "";
		}
		return buffer.toString();
	}

	@Override
	public boolean keepsMarkup() {
		if (isAccessMode())
			return false;
		return true;
	}

	@Override
	public boolean isRefreshable() {
		return false;
	}		
}
