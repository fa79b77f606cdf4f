/*
 * Shows the SNCF board of one station: params[0] is the UIC code and params[1] picks departures or
 * arrivals, as emitted by NearbyDistancePage. transform sets the session heading, then returns the
 * provider's board text.
 */
package unnamed;

/**
 * Affichage du tableau des horaires SNCF d'une gare.
 */
public final class TimetableDetailPage extends AbstractTextSource {

	private static final long serialVersionUID = 1L;

	public TimetableDetailPage() {
		super(MENU.PROXIMITE_HORAIRE_SNCF_CONNECT_DETAIL.code, MENU.PROXIMITE_HORAIRE_SNCF_CONNECT.label+"\n");
		query.index = 2;
	}

	@Override
	public boolean supportsOrganize() {
		return false;
	}
	@Override
	public boolean wantsIcon() {
		return true;
	}
	@Override
	public boolean hasTrailer() {
		return true;
	}

	@Override
	public String transform(String content) {
		// render the result
		String uic = urlTools.decode(params[0]);
		// Only the exact value "depart" selects departures; "arrivee" or anything else shows
		// arrivals.
		boolean departure = urlTools.decode(params[1]).equals("depart");
		if (departure) {
			session.text = MENU.PROXIMITE_HORAIRE_SNCF_CONNECT.label+" au départ\n";
		} else {
			session.text = MENU.PROXIMITE_HORAIRE_SNCF_CONNECT.label+" à l'arrivée\n";
		}
		SncfBoardProvider sncf = new SncfBoardProvider(departure);
		String board = sncf.getBoardByUic(uic);
		// Access mode appends a line prompting the user to go back to the list.
		if (isAccessMode()) {
			board += "\n#*Entrer pour revenir à la liste des horaires";
		}
		return board;
	}

	@Override
	public void fetchPage() {
		checkStats();
		setContent("***** no xml is needed *****");
	}

}
