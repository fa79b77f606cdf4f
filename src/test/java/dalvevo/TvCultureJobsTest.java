package dalvevo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.ServerSetupTest;

import jakarta.mail.internet.MimeMessage;
import unnamed.ProtectedFileStore;

/** TV guide, tonight's programme and its mail, cinema, weather, horoscope; culture and language. */
class TvCultureJobsTest {

	@RegisterExtension
	static GreenMailExtension smtp = new GreenMailExtension(ServerSetupTest.SMTP.dynamicPort());

	/** the guide pages (service.example) and the forecast (api.openweathermap.org) are those of 12 May 2024 */
	static void evening() {
		DateTimeUtils.setCurrentMillisFixed(new DateTime(2024, 5, 12, 20, 0).getMillis());
	}

	@AfterEach
	void clock() {
		DateTimeUtils.setCurrentMillisSystem();
	}

	@BeforeAll
	static void settings() throws Exception {
		SiteRun.start();
		set("key.openweather", "cle-essai");
		// pages kept by an earlier run are dropped, so that the sites are read
		clear("/home/dalvevo/protect/cache/plurimedia", "");
		new File("/home/dalvevo/protect/cache/plurimedia").delete();
		clear("/home/dalvevo/protect/cache/get/culture", "");
		clear("/home/dalvevo/protect/cache/get/langue", "");
		clear("/home/dalvevo/protect/cache/get/quotidien", "9240 ");
		clear("/home/dalvevo/protect/cache/get/quotidien", "ugc ");
	}

	static void set(String key, String value) {
		new ProtectedFileStore().setProtectProperty("dalvevo.txt", key, value);
	}

	static void clear(String folder, String prefix) {
		File[] files = new File(folder).listFiles();
		for (int i = 0; files != null && i < files.length; i++) {
			if (files[i].getName().startsWith(prefix)) {
				files[i].delete();
			}
		}
	}

	static String code(String page, String regex) {
		Matcher m = Pattern.compile(regex).matcher(page);
		assertTrue(m.find(), page);
		return m.group(1);
	}

	@Test
	void tvGuideCinemaWeatherAndHoroscope() throws Exception {
		evening();
		String tonight = SiteRun.autoit("9203");
		assertTrue(tonight.contains("TF1\nLes Enquêtes du commissaire Marceau\nDe 21h10 à 23h00\nUn corps est retrouvé sur les quais de Lyon."), tonight);
		assertTrue(SiteRun.autoit("9203t").contains("2 France 2 Le Voyage de Chihiro\n9202d$$$$4,2024-05-12,2105"));
		String audio = SiteRun.autoit("9203a");
		assertTrue(audio.contains("7 Arté Les Temps modernes\n9202d$$$$111,2024-05-12,2055") && !audio.contains("Chihiro"), audio);
		// a category, a day, an hour, a programme
		assertTrue(SiteRun.autoit("9205h", "0").contains("5 Soirée, à partir de 21h\n9202$$$$0,0,21,0"));
		assertTrue(SiteRun.autoit("9202", "0,0,21,0").contains("1 TF1 Esprits criminels\n9202d$$$$192,2024-05-12,2300"));
		assertTrue(SiteRun.autoit("9202d", "192,2024-05-12,2110").contains("Série policière, en audiodescription"));
		// weather: the city, then the days of its forecast
		assertTrue(SiteRun.autoit("9220", "Lyon").contains("1 Lyon, Auvergne-Rhône-Alpes, FR\n9220d$$$$45.7578137!!4.8320114!!Lyon"));
		assertTrue(SiteRun.autoit("9220d", "45.7578137!!4.8320114!!Lyon").contains("Demain de 9° à 21°, ciel degage et peu nuageux"));
		// a day below zero keeps its lowest and highest temperature
		assertTrue(SiteRun.autoit("9220d", "1!!2!!Givre").contains("Demain de -3° à -1°"));
		assertTrue(SiteRun.autoit("9220dd", "45.7578137!!4.8320114!!Lyon!!1").contains("15h, 21°, peu nuageux\nVent 11kmh, 205°, Sud-Sud-Ouest"));
		clock();
		// cinema: a city's UGC cinemas, the audio-described shows of one, the films of the week
		assertTrue(SiteRun.autoit("9232d", "3!!Lyon").contains("UGC Astoria\n9232dd$$$$33"));
		assertTrue(SiteRun.autoit("9232dd", "33").contains("Le Comte de Monte-Cristo, mercredi à 14h et samedi à 20h\nUn p'tit truc en plus"));
		assertTrue(SiteRun.autoit("9230", "1").contains("1 Le Comte de Monte-Cristo\n9231d$$$$https://www.allocine.fr/film/fichefilm_gen_cfilm=298851.html"));
		assertTrue(SiteRun.autoit("9231d", "https://www.allocine.fr/film/fichefilm_gen_cfilm=298851.html").contains("le jeune Edmond Dantès est arrêté"));
		assertTrue(SiteRun.autoit("9240", "0").contains("Verseau - Horoscope, elle.fr\nVerseau \nDimanche 12 mai 2024\nAmour\nUne rencontre inattendue"));
	}

	@Test
	void tonightsProgrammeIsMailedToTheSmtpServerOfTheSettings() throws Exception {
		evening();
		set("mail.smtp.host", smtp.getSmtp().getBindTo());
		set("mail.smtp.port", "" + smtp.getSmtp().getPort());
		set("mail.from", "dalvevo@example.org");
		assertEquals("Le programme télé de la soirée a été envoyé à moi@example.org",
				ProgramJobsTest.desktop("9203m", "#Ce soir à la télé!!moi@example.org"));
		MimeMessage[] mails = smtp.getReceivedMessages();
		assertEquals(1, mails.length);
		assertEquals("moi@example.org", mails[0].getAllRecipients()[0].toString());
		assertEquals("Ce soir à la télé", mails[0].getSubject());
		String body = (String) mails[0].getContent();
		assertTrue(body.contains("<h2>Le Voyage de Chihiro</h2>") && !body.contains("##"), body);
		// a server that does not answer: the mail is not sent, and the user is told so
		try (ServerSocket closed = new ServerSocket(0)) {
			set("mail.smtp.port", "" + closed.getLocalPort());
		}
		assertTrue(ProgramJobsTest.desktop("9203m", "#Ce soir!!moi@example.org").startsWith("Le courriel n'a pas été envoyé à moi@example.org\n"));
	}

	@Test
	void cultureAndLanguage() throws Exception {
		assertTrue(SiteRun.autoit("9301", "paisible").contains("2 serein\n9301$$$$http://www.synonymo.fr/synonyme/serein"));
		assertTrue(SiteRun.autoit("9302", "serpent").contains("1. Serpent\n9302d$$$$serpent"));
		assertTrue(SiteRun.autoit("9302d", "serpent").contains("Symbole associé Dragon\n9302dd$$$$dragon"));
		assertTrue(SiteRun.autoit("9302dd", "serpent").contains("Un serpent qui attaque annonce une trahison"));
		assertTrue(SiteRun.autoit("9303", "venir").contains("venir\n9303d$$$$28"));
		assertTrue(SiteRun.autoit("9303dd", "28!!0").contains("Indicatif présent\rje viens\rtu viens"));
		assertTrue(SiteRun.autoit("9304", "maison").contains("maison Nom féminin\nbâtiment servant d'habitation;"));
		assertTrue(SiteRun.autoit("9307", "m?is?n").contains("MAISON MOISON"));
		assertTrue(SiteRun.autoit("9309", "1").contains("Algérie, Alger\n9309d$$$$DZA"));
		assertTrue(SiteRun.autoit("9310", "debussy").contains("1. Debussy, Claude (1862-1918)\n9305d$$$$https://fr.wikipedia.org/wiki/Claude_Debussy"));
		assertTrue(SiteRun.autoit("9310", "claude debussy").contains("1. Debussy, Claude (1862-1918)\n9305d$$$$https://fr.wikipedia.org/wiki/Claude_Debussy"));
		assertTrue(SiteRun.autoit("9311", "pasteur").contains("1. Pasteur, Louis (1822-1895)\n9305d$$$$https://fr.wikipedia.org/wiki/Louis_Pasteur"));
		// Wikipedia: search, the sections of an article, one section
		assertTrue(SiteRun.autoit("9305", "Victor Hugo").contains("1 Victor Hugo\n9305d$$$$https://fr.wikipedia.org/wiki/Victor_Hugo"));
		String sections = SiteRun.autoit("9305d", "https://fr.wikipedia.org/wiki/Victor_Hugo");
		String biography = code(sections, "1\\.1\\. Biographie\n9305dd\\$\\$\\$\\$(https://fr.wikipedia.org/wiki/Victor_Hugo!!\\d+)");
		String section = SiteRun.autoit("9305dd", biography);
		assertTrue(section.contains("Fils d'un général d'Empire") && !section.contains("Jersey"), section);
		String words = SiteRun.autoit("9306", "maison");
		assertTrue(SiteRun.autoit("9306d", code(words, "3 Nom commun\n9306d\\$\\$\\$\\$(\\S+)")).contains("Bâtiment construit pour servir d'habitation."));
		assertTrue(SiteRun.autoit("gettext").contains("Grand mammifère ongulé domestique"));
		assertTrue(SiteRun.autoit("9308", "0").contains("Le Petit Prince, Théâtre de la Croix-Rousse\n9308d$$$$0,1"));
		assertTrue(SiteRun.autoit("9308d", "0,0").contains("Le Malade imaginaire, audiodescription\nVendredi 24 mai 2024 à 20h"));
		// translation
		assertTrue(SiteRun.autoit("9001", "en!!fr!!good morning everyone").contains("Bonjour à tous"));
		assertTrue(SiteRun.autoit("9004", "maison").contains("Déf. maison nf\n(habitation)\nhouse n"));
		assertTrue(SiteRun.autoit("9003").contains("Via, le guide de traduction du Dalvevo"));
	}

	@Test
	void tvTreeInEachClientAndItsChoices() throws Exception {
		evening();
		// web and phone: the tree page lists the screens (it has no list of its own for the menus)
		String web = SiteRun.internet("mi", "prgtv", "");
		assertTrue(web.contains("<a href=\"/ilocalisateur/rest/service/9205.") && web.contains(">Chaînes de la TNT</a>"), web);
		assertTrue(SiteRun.mobile("8703").contains("/lid/prgtv/0</url>\n<desc>4. Programme télé</desc>"));
		assertTrue(SiteRun.mobile("prgtv", "0").contains("/lid/9203t/"));
		// desktop: the choice number of the tree picks the screen, anything else is tonight's programme
		assertTrue(SiteRun.autoit("9201.4").startsWith("Chaînes de la TNT\nChoisissez le jour\n*\n1 Aujourd'hui\n9205h$$$$0"));
		assertTrue(SiteRun.autoit("9201.2").contains("9202d$$$$192,2024-05-12,2110"));
		assertTrue(SiteRun.autoit("9201.11").contains("France 2\nLe Voyage de Chihiro"));
		// the day and channel read once are kept, in a folder made on the first read (removed before the tests)
		assertTrue(new File("/home/dalvevo/protect/cache/plurimedia/2024-05-12.192.txt.gz").isFile());
	}

	@Test
	void cultureListsAndTheirErrors() throws Exception {
		// nothing found, and a search without its word
		assertTrue(SiteRun.autoit("9305", "Xyzzyqw").contains("Aucun résultat, vérifiez votre saisie."));
		assertTrue(SiteRun.autoit("9301", "inconnu").contains("Aucun résultat, vérifiez votre saisie."));
		assertTrue(SiteRun.autoit("9305").contains("1 Valeur(s) attendue(s)"));
		// a country's card is read field by field, the web list of a region keeps its links
		String card = SiteRun.autoit("9309d", "DEU");
		assertTrue(card.startsWith("Allemagne, Europe\nCapitale : Berlin\nSuperficie : 357114 km\n"), card);
		assertTrue(card.contains("Population : 83240525\n"), card);
		assertTrue(SiteRun.internet("9309", "0").contains("<li><a href=\"/ilocalisateur/rest/service/9309d."));
		// Accès culture: the date view is a view of the same search page
		String shows = SiteRun.autoit("9308", "0");
		assertTrue(shows.contains("Afficher par date\n9308$$$$0!!date"), shows);
		String dates = SiteRun.autoit("9308", "0!!date");
		assertTrue(dates.contains("Afficher par spectacle\n9308$$$$0\n") && dates.contains(" à 16h, Le Petit Prince, Théâtre de la Croix-Rousse\n9308d$$$$0,1"), dates);
	}
}
