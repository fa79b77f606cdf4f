package dalvevo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.Permission;
import java.util.HexFormat;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

import jakarta.mail.internet.MimeMessage;
import unnamed.ClipboardHelper;

/** The start, the menus, the web service, help pages, favourites and tools. */
class ProgramJobsTest {

	/** main as the desktop runs it; its System.exit is stopped, the answer is read from the clipboard. */
	static String desktop(String... args) {
		SecurityManager before = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit");
			}

			@Override
			public void checkPermission(Permission perm) {
			}
		});
		try {
			Dalvevo.main(args);
		} catch (SecurityException e) {
		} finally {
			System.setSecurityManager(before);
		}
		return ClipboardHelper.getClipboard();
	}

	@Test
	void mainRoutesACodeAndFallsBackToTheDefaultRequest() {
		assertTrue(desktop("9922").startsWith(System.getProperty("java.version") + "|"));
		assertTrue(desktop("9922.view").startsWith(System.getProperty("java.version") + "|"));
		assertTrue(desktop("nocode").contains("Source non d\u00e9finie sur le web et en local"));
	}

	/** A user of its own (the host is the user's id), so that other tests' favourites and histories are left alone. */
	static final String USER = "127.0.0.77";

	static String user(String... args) throws Exception {
		SiteRun.start();
		return new Dalvevo().autoit(args, USER, "test");
	}

	static String userPhone(String... args) throws Exception {
		SiteRun.start();
		return new Dalvevo().mobile(args, USER, "test");
	}

	/** A value of a key=value file that the program keeps under /home/dalvevo ("" when absent). */
	static String setting(String file, String key) throws Exception {
		Properties p = new Properties();
		Path path = Paths.get("/home/dalvevo/protect", file);
		if (Files.exists(path)) {
			try (InputStream in = Files.newInputStream(path)) {
				p.load(in);
			}
		}
		return p.getProperty(key, "");
	}

	static int visits(String code) throws Exception {
		String n = setting("data/stat/source/" + code + ".txt", "127.0.0.1");
		return n.equals("") ? 0 : Integer.parseInt(n);
	}

	@Test
	void webMenusListCategoriesAndSectionsRunASectionAndRecordAVisit() throws Exception {
		assertTrue(SiteRun.internet("mi", "", "").contains("<a href=\"/ilocalisateur/rest/service/annuaire\">1. Annuaires</a>"));
		assertTrue(SiteRun.internet("mi", "13", "").contains("<a href=\"/ilocalisateur/rest/service/8801\">1. Annuaire sant\u00e9 Ameli</a>"));
		String synonyms = SiteRun.internet("mi", "9301", "paisible");
		assertTrue(synonyms.contains("<h1>4 r\u00e9sultats</h1>") && synonyms.contains("2 serein</a>"), synonyms);
		int before = visits("menutest");
		assertEquals("Statistiques", SiteRun.internet("si", "menutest"));
		assertEquals(before + 1, visits("menutest"));
	}

	@Test
	void webMenuGivesASectionTheFormOfItsFieldCount() throws Exception {
		String one = SiteRun.internet("mi", "9301", "");
		assertTrue(one.contains("<label for=\"id1\">Mot</label>") && !one.contains("name=\"p2\""), one);
		String two = SiteRun.internet("mi", "8801", "");
		assertTrue(two.contains("<label for=\"id2\">Ville ou code postal</label>") && !two.contains("name=\"p3\""), two);
		String four = SiteRun.internet("mi", "9512", "");
		assertTrue(four.contains("name=\"p3\"") && four.contains("<label for=\"id4\">Heure</label>"), four);
		String languages = SiteRun.internet("mi", "9002", "");
		assertTrue(languages.contains("<select id=\"id4\" name=\"p2\">") && languages.contains("selected=\"selected\">Fran\u00e7ais"), languages);
		assertTrue(SiteRun.internet("mi", "8902", "").contains("<h1>10 rayons</h1>"));
	}

	@Test
	void webServiceServesMenusFormsThePhoneAndDownloads() throws Exception {
		SiteRun.start();
		int port;
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		DalvevoServer.main(new String[] { String.valueOf(port) });
		String base = "http://127.0.0.1:" + port + "/ilocalisateur/";
		assertTrue(http(base + "rest/service/accueil", null).contains("href=\"/ilocalisateur/rest/service/annuaire\""));
		assertTrue(http(base + "rest/service/annuaire", null).contains("href=\"/ilocalisateur/rest/service/8801\""));
		assertTrue(http(base + "rest/service/8801", null).contains("name=\"p2\""));
		assertTrue(http(base + "rest/html", "s=9922&p=").contains(System.getProperty("java.version") + "|"));
		assertTrue(http(base + "v2/mobile/service/lid/9922", null).startsWith("<dalvevoService>"));
		assertTrue(http(base + "css/dalvevo.css", null).contains("body"));
		// the phone specials take their values as separate path parts; an address keeps its slashes
		assertEquals("Bus 21, Châtelet a 18m", http(base + "v2/mobile/service/lid/ms00/48.8584/2.347", null));
		assertEquals("2 Place du Châtelet, Paris, 75001", http(base + "v2/mobile/service/lid/ms07/48.8584/2.347", null));
		// a visit moves the serial number's count
		Path visits = Paths.get("/home/dalvevo/protect/data/stat/source/web-test.txt");
		Files.deleteIfExists(visits);
		http(base + "rest/si/web-test", null);
		http(base + "rest/si/web-test", null);
		assertTrue(Files.readString(visits).contains("=2"), Files.readString(visits));
		// a download: the book of a signed-in reader comes back as the answer's stream
		Files.createDirectories(Paths.get("/home/dalvevo/protect/user/conn"));
		SiteRun.internet("9602", "jean!!secret");
		assertEquals(Files.readString(Paths.get("src/test/resources/sites/eole.avh.asso.fr/download/12345/les-miserables.zip"), StandardCharsets.ISO_8859_1),
				http(base + "v2/download/service/lid/9605i/" + AudiobookJobsTest.BOOK, null));
		SiteRun.internet("9629", "0");
	}

	private static String http(String url, String form) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		if (form != null) {
			connection.setDoOutput(true);
			connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
		}
		try (InputStream in = connection.getInputStream()) {
			return new String(in.readAllBytes(), url.contains("/download/") ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
		}
	}

	@Test
	void helpPagesAndPhoneMenu() throws Exception {
		assertTrue(SiteRun.autoit("9906").contains("2. Raccourcis clavier\n9906d$$$$2"));
		assertTrue(SiteRun.autoit("9906d", "2").contains("2. Page originale\n9906h$$$$2!!2"));
		assertTrue(SiteRun.autoit("9906h", "2!!2").contains("Ctrl+T lance le navigateur sur la page originale du site."));
		assertTrue(SiteRun.autoit("9908t").contains("2 podcasts"));
		assertTrue(SiteRun.autoit("9900").contains("Le Dalvevo, copyright Jean Dupont"));
		String statistics = SiteRun.internet("9903");
		assertTrue(statistics.contains("Statistiques globales") && statistics.contains("par catégorie en " + java.time.Year.now()), statistics);
		assertTrue(SiteRun.mobile("9911", "0").contains("/lid/9911/1</url><desc>Suivant</desc>"));
		assertTrue(SiteRun.mobile("9911", "3").contains("/lid/9911/1</url><desc>Suivant</desc>"));
		assertTrue(SiteRun.autoit("gui", "5").contains("|1. Annuaire sant\u00e9 Ameli|8801##2|Nom du praticien, ex : Martin|"));
		// the phone's home menu, after the news flash it shows once
		userPhone("8700", "0");
		assertTrue(userPhone("8700", "0").contains("<title>Mes rubriques</title>"));
		assertTrue(SiteRun.mobile("8703", "").contains("<desc>3. M\u00e9t\u00e9o</desc>"));
	}

	@Test
	void favouritesSynchronisationAndHistories() throws Exception {
		userPhone("9907", USER);
		assertTrue(user("9931a", "9301").contains("Dictionnaire des synonymes a \u00e9t\u00e9 ajout\u00e9 \u00e0 vos favoris."));
		user("9931a", "8801");
		assertTrue(user("9931", "first!!8801").contains("*\nAnnuaire sant\u00e9 Ameli\n8801$$$$\nDictionnaire des synonymes\n9301$$$$"));
		user("9931b", "srf!!1");
		assertTrue(user("9101").contains("France Culture\nsrf$$$$https://icecast.radiofrance.fr/franceculture-midfi.mp3"));
		Files.deleteIfExists(Paths.get("/home/dalvevo/protect/user/" + USER + ".txt"));
		Matcher code = Pattern.compile("Votre code de synchronisation est (\\d{4})").matcher(user("9930"));
		assertTrue(code.find());
		assertEquals(USER, setting("user-cfg/" + code.group(1) + ".txt", "cfg.nb"));
		user("9920", "La Terre au carre!!https://www.radiofrance.fr/franceinter/podcasts/la-terre-au-carre.rss");
		assertTrue(user("9939p").startsWith("Success : "));
		assertTrue(Files.readString(Paths.get("/home/dalvevo/protect/user/config/" + USER + ".txt"), StandardCharsets.ISO_8859_1)
				.contains("=La Terre au carre"));
	}

	@Test
	void deletingAUsersFilesNeedsItsOwnIdOfSixCharactersOrMore() throws Exception {
		user("9931a", "9301");
		userPhone("9907", "12345");
		assertFalse(userPhone("9907", "127.0.0.78").contains("<title>Done</title>"));
		assertTrue(user("9931").contains("9301$$$$"));
		assertTrue(userPhone("9907", USER).contains("<title>Done</title>"));
		assertTrue(user("9931").contains("Votre historique est vide."));
	}

	/** A RAR 4 archive holding lisez-moi.txt ("bonjour"), stored without compression (no rar tool here). */
	static final String RAR = "526172211a0700cf907300000d00000000000000204c7400802d000700000007000000"
			+ "00c8f0b6a50000215a14300d0020000000" + "6c6973657a2d6d6f692e747874" + "626f6e6a6f7572" + "c43d7b00400700";

	@Test
	void tools(@TempDir Path dir) throws Exception {
		Path zip = dir.resolve("livre.zip");
		try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(zip))) {
			out.putNextEntry(new ZipEntry("dossier/lisez-moi.txt"));
			out.write("bonjour".getBytes());
		}
		assertTrue(SiteRun.autoit("unzip", zip.toString(), "-dd", dir + "/zip").contains("d\u00e9compress\u00e9 dans"));
		assertEquals("bonjour", Files.readString(dir.resolve("zip/dossier/lisez-moi.txt")));
		assertTrue(SiteRun.autoit("sb", "https://locator.example").contains("Le navigateur internet"));
		assertTrue(SiteRun.autoit("9914").contains("Transfert termin\u00e9."));
		assertTrue(Files.readString(Paths.get("/home/dalvevo/e5.mp3")).startsWith("ID3"));
		int before = visits("trackertest");
		SiteRun.autoit("9999", "trackertest");
		assertEquals(before + 1, visits("trackertest"));
		assertTrue(SiteRun.autoit("gui", "6,profil-test,8.0.0,R33").contains("|8.1.0|127.0.0.1|R35|"));
		assertTrue(setting("maj.txt", "profil-test").startsWith("8.1.0 R35 "));
		assertFalse(SiteRun.autoit("9901").contains("r35 0 "));
	}

	@Test
	void unzipTriesARarWhenTheArchiveIsNoZipAndReportsAMissingOne(@TempDir Path dir) throws Exception {
		Path rar = Files.write(dir.resolve("livre.rar"), HexFormat.of().parseHex(RAR));
		SiteRun.autoit("unzip", rar.toString(), "-dd", dir + "/rar");
		assertEquals("bonjour", Files.readString(dir.resolve("rar/lisez-moi.txt")));
		assertTrue(SiteRun.autoit("unzip", dir + "/absent.zip", "-dd", dir + "/rar").contains("Erreur fichier "));
	}

	/** Sends the clipboard by mail (SENDMAIL: sender, whose address is the subject, and recipient) through the SMTP server set in dalvevo.txt. */
	static String mail(String host, int port) throws Exception {
		Path file = Paths.get("/home/dalvevo/protect/dalvevo.txt");
		byte[] saved = Files.exists(file) ? Files.readAllBytes(file) : null;
		Properties settings = new Properties();
		if (saved != null) {
			settings.load(new ByteArrayInputStream(saved));
		}
		settings.setProperty("mail.smtp.host", host);
		settings.setProperty("mail.smtp.port", String.valueOf(port));
		settings.setProperty("mail.from", "dalvevo@example.org");
		try (OutputStream out = Files.newOutputStream(file)) {
			settings.store(out, null);
		}
		try {
			ClipboardHelper.setClipboard("Programme de la soir\u00e9e\nBas de page, Le Dalvevo");
			return SiteRun.autoit("9913s", "auditeur@example.org!!lecteur@example.org");
		} finally {
			if (saved != null) {
				Files.write(file, saved);
			} else {
				Files.delete(file);
			}
		}
	}

	@Test
	void sendMailGoesThroughTheServerOfTheSettingsOrSaysItFailed() throws Exception {
		GreenMail smtp = new GreenMail(ServerSetupTest.SMTP.dynamicPort());
		smtp.start();
		try {
			assertTrue(mail("127.0.0.1", smtp.getSmtp().getPort()).contains("Un courriel a \u00e9t\u00e9 envoy\u00e9 \u00e0 lecteur@example.org"));
			MimeMessage sent = smtp.getReceivedMessages()[0];
			assertEquals("auditeur@example.org", sent.getSubject());
			assertTrue(GreenMailUtil.getBody(sent).contains("Programme de la soir"));
			assertFalse(GreenMailUtil.getBody(sent).contains("Bas de page"));
		} finally {
			smtp.stop();
		}
		int closed;
		try (ServerSocket s = new ServerSocket(0)) {
			closed = s.getLocalPort();
		}
		assertTrue(mail("127.0.0.1", closed).contains("Le courriel n'a pas \u00e9t\u00e9 envoy\u00e9 \u00e0 lecteur@example.org"));
	}
}
