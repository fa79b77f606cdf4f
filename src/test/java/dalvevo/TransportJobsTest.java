package dalvevo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/**
 * Timetables, journeys, places and the phone specials, on the station files the
 * program ships (installed under /home/dalvevo/protect/data) and the stand-in pages.
 */
class TransportJobsTest {

	private static final String CHATELET = "48.8584,2.347";

	/** The argument of the link labelled label to the page code, as the web page gives it. */
	static String link(String page, String code, String label) {
		Matcher m = Pattern.compile("service/" + Pattern.quote(code) + "\\.(0x[0-9A-F]*)\">" + Pattern.quote(label) + "<").matcher(page);
		assertTrue(m.find(), label + " in " + page);
		return m.group(1);
	}

	@Test
	void stationsPassagesHistoryAndSoundBeacons() throws Exception {
		String stations = SiteRun.internet("9540", "Chatelet");
		String passages = SiteRun.internet("9540", link(stations, "9540", "Châtelet ligne 1"));
		assertTrue(passages.contains("<p>Châtelet, Ligne 1</p>") && passages.contains("<p>La Défense. 8h1, "), passages);
		assertTrue(SiteRun.internet("gpsh").contains(">1, Châtelet</a>"));
		assertTrue(SiteRun.internet("9522", CHATELET).contains("a 33m, Place du Châtelet, traversée de l'avenue Victoria"));
		// another network's station file, a name of several words
		assertTrue(SiteRun.autoit("9542", "Gare Saint-Charles").contains("1 résultat\n*\nGare Saint-Charles ligne M2\n9542$$$$stop!!"));
	}

	@Test
	void journeys() throws Exception {
		String prim = SiteRun.internet("9511", "2 place du Châtelet, Paris!!place de la Bastille, Paris");
		assertTrue(prim.contains("<p>Métro 1 direction Château de Vincennes, 3 stations</p>") && prim.contains("<p>1800 m de marche</p>"), prim);
		String sncf = SiteRun.internet("9514", "https://key.sncf:@api.sncf.com/v1/coverage/sncf/journeys?from=admin:fr:75056"
				+ "&to=admin:fr:69123&datetime=20250325T080000&min_nb_journeys=5&min_nb_transfers=0");
		String train = "08h00 Paris Gare de Lyon Hall 1 - 2 10h00 Lyon Part Dieu direct. 2h0";
		assertTrue(sncf.contains(train), sncf);
		assertTrue(SiteRun.internet("9514d", link(sncf, "9514d", train)).contains("<p>Départ Mardi 25 mars à 08h00 Paris Gare de Lyon"));
		String metro = SiteRun.internet("9518", "170!!180");
		assertTrue(metro.contains(">Parcours 1 : 19 minutes, 1 correspondance</a>"), metro);
	}

	/** SNCF Connect: the web menu lists the cities, a city its stations, a station its board from the address set in the settings. */
	@Test
	void sncfConnectCitiesStationsAndBoard() throws Exception {
		String cities = SiteRun.internet("mi", "9513", "");
		String stations = SiteRun.internet("9513d", link(cities, "9513d", "Paris"));
		TvCultureJobsTest.set("key.sncf_connect.azure.departures", "https://service.example/sncf/departures/%c");
		String board = SiteRun.internet("9513dd", link(stations, "9513dd", "Paris Gare de Lyon au départ"));
		assertTrue(board.contains("<p>18h7. Marseille Saint-Charles. Train 6611. Voie K</p><p>18h16. Dijon Ville. Train 17763. Retard 10mn. Hall 2</p>"), board);
	}

	@Test
	void nearbyStationsReverseGeocodingAndParisStreets() throws Exception {
		assertTrue(SiteRun.internet("9531", "48.8584!!2.347").contains(">2. Métro 1, 50m, Châtelet</a>"));
		assertTrue(SiteRun.internet("9503", CHATELET).contains("<p>2 Place du Châtelet, Paris, 75001</p>"));
		assertTrue(SiteRun.internet("9509", "chatelet").contains(">1 Place du Châtelet</a>"));
		// a postal code is an address, not coordinates
		assertTrue(SiteRun.autoit("9530", "69001").contains("Stations de taxis à proximité"));
	}

	@Test
	void phoneSpecialsAndBeacons() throws Exception {
		assertEquals("Bus 21, Châtelet a 18m", SiteRun.mobile("ms00", "48.8584", "2.347"));
		assertEquals("2 Place du Châtelet, Paris, 75001", SiteRun.mobile("ms07", "48.8584", "2.347"));
		assertEquals("<mobileIdent>11111</mobileIdent>", SiteRun.mobile("ms09", ""));
		String phone = "10.21.0.1";
		Files.deleteIfExists(Paths.get("/home/dalvevo/protect/user/balise/" + phone + ".txt"));
		assertTrue(new Dalvevo().mobile(new String[] { "8763", "48.8584!!2.347" }, phone, "test").contains("<p>2 Place du Châtelet, Paris, 75001 mémorisé</p>"));
		assertTrue(new Dalvevo().mobile(new String[] { "8763l", "48.8584!!2.347" }, phone, "test").contains("<title>1 emplacement mémorisé</title>"));
		assertEquals("A 13m de 2 Place du Châtelet Paris 75001", new Dalvevo().mobile(new String[] { "ms06", "48.8585", "2.3471" }, phone, "test"));
	}

	/** The line lists of a network: menu of modes, numbered lines, a line's stations with its reverse direction. */
	@Test
	void networkLineListsLeadToTheLineStations() throws Exception {
		String modes = SiteRun.internet("9540", "----");
		assertTrue(modes.contains(">Métro</a>") && modes.contains(">Transilien</a>") && modes.contains(">Bus</a>"), modes);
		String lines = SiteRun.internet("9540", link(modes, "9540", "Métro"));
		String line = SiteRun.internet("9540", link(lines, "9540", "1. Métro 1, La Défense - Château de Vincennes"));
		assertTrue(line.contains("<h1>8 stations</h1>") && line.contains(">Afficher le sens inverse</a>"), line);
		// each stop of a phone list keeps its own label and actions
		String nearby = SiteRun.mobile("9508", "48.8584!!2.347");
		assertTrue(nearby.contains("<desc>1. Bus 21, 18m, Châtelet</desc>") && nearby.contains("<desc>2. Métro 1, 50m, Châtelet</desc>"), nearby);
		String timetable = SiteRun.mobile("9508d", PressJobsTest.link(nearby, "9508d"));
		assertTrue(timetable.contains("<dalvevoService>") && !timetable.contains("localisateurService"), timetable);
		// a stop without its network field
		assertFalse(SiteRun.internet("9508d", "C01371|22087;Châtelet;1;1;48.8587;2.3475").contains("out of bounds"));
	}

	/** Error paths: no station or beacon near, a badly formed date, a journey link from another site. */
	@Test
	void outOfReachPositionsAndBadInputGiveTheirMessages() throws Exception {
		assertTrue(SiteRun.internet("9531", "45.0!!1.0").contains("Aucune station à proximité."));
		assertTrue(SiteRun.mobile("9507d", "45.0!!1.0!!C01371|22087;Châtelet;1;1;48.8587;2.3475;prim;A;").contains("<repeat>25</repeat>"));
		assertTrue(SiteRun.internet("9522", "45.0,1.0").contains("Les feux sonores sont recensés à : paris, toulouse, meudon"));
		assertTrue(SiteRun.internet("9512", "2 place du Châtelet, Paris!!place de la Bastille, Paris!!25!!08")
				.contains("Format de la date incorrect"));
		assertTrue(SiteRun.internet("9514", "https://api.example/v1/journeys").contains("Le trajet n'a pas pu être calculé"));
	}
}
