package unnamed;

/**
 * Calendrier scolaire : la liste des zones, chacune ouvrant le calendrier de la zone
 * (CalendarSchoolFull).
 */
public final class CalendarSchoolDetail extends SimpleListPage {

	private static final long serialVersionUID = 1L;

	/**
	 * Pairs: the zone as the calendar data names it, then the académies it holds.
	 */
	static final String[] zones = {
		"Zone A", "Besançon, Bordeaux, Clermont-Ferrand, Dijon, Grenoble, Limoges, Lyon, Poitiers",
		"Zone B", "Aix-Marseille, Amiens, Lille, Nancy-Metz, Nantes, Nice, Normandie, Orléans-Tours, Reims, Rennes, Strasbourg",
		"Zone C", "Créteil, Montpellier, Paris, Toulouse, Versailles",
		"Corse", "Corse" };

	public CalendarSchoolDetail() {
		super(Site.CS.code, Site.CS_DETAIL.code, Site.CS.title);
		query.index = 0;
	}

	@Override
	public final String transform(String html) {
		for (int i = 0; i < zones.length; i += 2) {
			addSimpleItem((i / 2 + 1) + ". " + zones[i] + " : " + zones[i + 1], zones[i]);
		}
		return formatCountMessage("msg.list.result", zones.length / 2);
	}
}
