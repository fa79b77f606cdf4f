/*
 * Turns two locally saved HTML pages into pipe-separated station files that MetroStationCache
 * later reads. transform ignores its text argument: it takes the options of the "sta_arr" select
 * from the first page as alternating pairs and writes one "first|second" line per pair. It then
 * repeats this for the "station" select of the exit page into a second file. fetchPage only sets
 * placeholder content, so no request is made before transform.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class MetroConnexionImporter extends AbstractTextSource {

	private static final long serialVersionUID = 1L;
	
	public MetroConnexionImporter() {
		super(TransportCity.METROCONNEXION_INDEXATION.label, TransportCity.METROCONNEXION.code);
		query.index = 0;
	}
	
	@Override
	public final String transform(String text) {
		final String listeDepart = new ProtectedFileStore().readText(new File("c:/dalvevo/protect/data/db/mc.html"));
		final HtmlSelectParser p1 = new HtmlSelectParser(listeDepart);
		final List l1 = p1.getSelectOptions("sta_arr");
		StringBuffer sb = new StringBuffer();
		// Options are read two at a time, e.g. " 12 " and "Bastille" become the line
		// "12|Bastille"; only the first of each pair is trimmed.
		for (int i = 0; i < l1.size(); i += 2) {
			sb.append(((String) l1.get(i)).trim());
			sb.append('|');
			sb.append((String) l1.get(i + 1));
			sb.append('\n');
		}
		new ProtectedFileStore().writeText("protect/data/db/metro-connexion-paris.txt", sb.toString(), false);
		final String listeArrivee = new ProtectedFileStore().readText(new File("c:/dalvevo/protect/data/db/mc-sortir.html"));
		l1.clear();
		final HtmlSelectParser p2 = new HtmlSelectParser(listeArrivee);
		final List l2 = p2.getSelectOptions("station");
		sb = new StringBuffer();
		for (int i = 0; i < l2.size(); i += 2) {
			sb.append(((String) l2.get(i)).trim());
			sb.append('|');
			sb.append((String) l2.get(i + 1));
			sb.append('\n');
		}
		new ProtectedFileStore().writeText("protect/data/db/metro-connexion-paris-sortir.txt", sb.toString(), false);
		return "Done !";
	}
	
	@Override
	public final void fetchPage() {
		// Nothing is fetched, because transform works only from local files.
		setContent("***** no xml is needed *****");
	}

}
