package dalvevo;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Date;
import java.util.HexFormat;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.mockftpserver.fake.FakeFtpServer;
import org.mockftpserver.fake.UserAccount;
import org.mockftpserver.fake.filesystem.DirectoryEntry;
import org.mockftpserver.fake.filesystem.FileEntry;
import org.mockftpserver.fake.filesystem.UnixFakeFileSystem;

import unnamed.CredentialStore;

/** The audiobook libraries, book reviews, registration and the shared library. */
class AudiobookJobsTest {

	static final String BOOK = "https://eole.avh.asso.fr/livre/les-miserables-12345";
	static final Path HOME = Paths.get("/home/dalvevo/protect");

	/** Installs the data files these jobs read, as the README does, and the user folders they write in. */
	@BeforeAll
	static void install() throws Exception {
		for (String dir : new String[] { "data/index", "data/doc/index", "data/doc/bibliotheque" }) {
			Files.createDirectories(HOME.resolve(dir));
			try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get("src/main/resources/protect", dir))) {
				for (Path f : files) {
					Files.copy(f, HOME.resolve(dir).resolve(f.getFileName()), StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
		for (String dir : new String[] { "user/conn", "user/temp", "user/param" }) {
			Files.createDirectories(HOME.resolve(dir));
		}
	}

	@Test
	void eoleSearchDetailAndDownloadOnlyOnceSignedIn() throws Exception {
		String found = SiteRun.autoit("9603s", "Victor Hugo");
		assertTrue(found.contains("1 Les Mis\u00e9rables, Victor Hugo\n9603d$$$$" + BOOK));
		assertTrue(found.contains("Page suivante\n9603s$$$$Victor+Hugo!!1"));
		assertTrue(SiteRun.internet("9629", "0").contains("Vous \u00eates d\u00e9connect\u00e9"));
		String detail = SiteRun.internet("9603d", BOOK);
		assertTrue(detail.contains("Jean Valjean, ancien for\u00e7at") && detail.contains("extraits/12345.mp3"));
		assertTrue(detail.contains("connectez-vous d'abord") && detail.contains("/rest/service/9602m"));
		assertTrue(SiteRun.internet("9605i", BOOK).contains("connectez-vous d'abord"));
		// signing in from the book page offers its download at once; the book page then offers it too
		assertTrue(SiteRun.internet("9602", "jean!!secret").contains("/download/service/lid/9605i/"));
		assertTrue(SiteRun.internet("9603d", BOOK).contains("/download/service/lid/9605i/"));
		assertTrue(SiteRun.internet("9602", "jean!!secret").contains("action=\"/ilocalisateur/rest/service/9629.0\""));
		DalvevoResponse download = new Dalvevo().internet(new String[] { "9605i", BOOK }, "127.0.0.1", "test");
		assertArrayEquals(Files.readAllBytes(Paths.get("src/test/resources/sites/eole.avh.asso.fr/download/12345/les-miserables.zip")),
				download.stream.readAllBytes());
		SiteRun.internet("9629", "0");
	}

	@Test
	void eoleGenreLeadsToTheSearchWithGenreAndNewsToTheBook() throws Exception {
		assertTrue(SiteRun.autoit("9603g", "Victor Hugo").contains("Roman historique\n9603$$$$Victor+Hugo!!1961"));
		assertTrue(SiteRun.autoit("9603", "Victor Hugo!!1961").contains("2 Notre-Dame de Paris\n9603d$$$$https://eole.avh.asso.fr/livre/notre-dame-de-paris-23456"));
		assertTrue(SiteRun.autoit("9604").contains("1 La Peste\n9603d$$$$https://eole.avh.asso.fr/livre/la-peste-34567"));
	}

	@Test
	void audibleSearchAndBook() throws Exception {
		assertTrue(SiteRun.autoit("9633", "Harry Potter").contains(
				"Harry Potter \u00e0 l'\u00e9cole des sorciers\n9633d$$$$/pd/Harry-Potter-a-lecole-des-sorciers-Livre-Audio/B01N9X6M2Q!!Harry+Potter"));
		String book = SiteRun.internet("9633d", "/pd/Harry-Potter-a-lecole-des-sorciers-Livre-Audio/B01N9X6M2Q!!Harry Potter");
		assertTrue(book.contains("<p>De : J.K. Rowling</p><p>8H45Min</p><p>Lu par : Bernard Giraudeau</p>"));
		assertTrue(book.contains("src=\"https://samples.audible.fr/bk/gall/000123/bk_gall_000123_sample.mp3\""));
		// each shelf of the tree opens its own address
		assertTrue(SiteRun.autoit("9633r", "2").contains("https://www.audible.fr/cat/Science-fiction-et-fantasy?"));
	}

	@Test
	void audiociteListDetailAndSummary() throws Exception {
		String horla = "https://www.audiocite.net/livres-audio-gratuits-nouvelles/guy-de-maupassant-le-horla.html";
		String list = SiteRun.autoit("9630", "Maupassant");
		assertTrue(list.contains("2 livres audio trouv\u00e9s pour Maupassant"));
		assertTrue(list.contains("1 Guy de Maupassant - Le Horla\n9630d$$$$https://www.audiocite.net/livres-audio-gratuits-nouvelles/"));
		assertTrue(SiteRun.mobile("9630d", horla + "!!Maupassant!!0")
				.contains("<url>https://www.audiocite.net/mp3/guy-de-maupassant-le-horla.mp3</url>"));
		assertTrue(SiteRun.autoit("9630r", horla).contains("Le narrateur tient le journal de ses angoisses"));
	}

	@Test
	void litteratureAudioRayonSearchBookAndSynopsis() throws Exception {
		String book = "http://www.litteratureaudio.com/livre-audio-gratuit-mp3/grimm-jacob-et-wilhelm-blanche-neige.html";
		String rayon = SiteRun.autoit("9631c", "1");
		assertTrue(rayon.startsWith("Litt\u00e9rature audio, les rayons\n3 r\u00e9sultats"));
		assertTrue(rayon.contains("1. Blanche-Neige\n9631d$$$$http://www.litteratureaudio.com/livre-audio-gratuit-mp3/grimm"));
		// another shelf lists its own books
		String myths = SiteRun.autoit("9631c", "2");
		assertTrue(myths.contains("Les Travaux d Hercule") && !myths.contains("Blanche-Neige"), myths);
		assertTrue(SiteRun.autoit("9631", "Blanche").contains("1. Blanche-Neige\n9631d$$$$"));
		String twoSpaces = SiteRun.autoit("9631", "blanche  neige");
		assertTrue(twoSpaces.contains("1 résultat") && !twoSpaces.contains("Hercule"), twoSpaces);
		String detail = SiteRun.autoit("9631d", book + "!!1");
		assertTrue(detail.contains("1. Ecouter Grimm Blanche Neige\n9631dd$$v$$ecouter?a=https://www.litteratureaudio.net/mp3/Grimm_-_Blanche-Neige.mp3"));
		assertTrue(detail.contains("Retour Contes de GRIMM\n9631c$$$$1"));
		assertFalse(SiteRun.autoit("9631d", book).contains("Retour"));
		assertTrue(SiteRun.autoit("9631s", book).contains("une reine qui cousait"));
		// the web page's "Ecouter" link plays the mp3
		String listen = SiteRun.internet("9631dd", PressJobsTest.link(SiteRun.internet("9631d", book), "9631dd"));
		assertTrue(listen.contains("<source type=\"audio/mpeg\" src=\"https://www.litteratureaudio.net/mp3/Grimm_-_Blanche-Neige.mp3\">"), listen);
	}

	@Test
	void bookReviewsSearchAndReview() throws Exception {
		assertTrue(SiteRun.autoit("9632", "Le Petit Prince")
				.contains("1 Le Petit Prince - Antoine de Saint-Exup\u00e9ry\n9632d$$$$http://www.critiqueslibres.com/i.php/vcrit/1234"));
		assertTrue(SiteRun.autoit("9632d", "http://www.critiqueslibres.com/i.php/vcrit/1234").contains("Un conte pour tous les \u00e2ges"));
	}

	@Test
	void registrationPagesPerLibrary() throws Exception {
		assertTrue(SiteRun.autoit("9626").contains("3. Biblioth\u00e8que sonore romande, BSR\n9626d$$$$2"));
		String bsr = SiteRun.autoit("9626d", "2");
		assertTrue(bsr.startsWith("https://www.bibliothequesonore.ch/inscription\n"));
		assertTrue(bsr.contains("La BSR pr\u00eate ses livres audio") && bsr.contains("ctrl+t pour acc\u00e9der au formulaire en ligne"));
	}

	@Test
	void sharedLibraryUploadsByFtpAndListsTheBooksOfTheMobile(@TempDir Path dir) throws Exception {
		FakeFtpServer ftp = new FakeFtpServer();
		ftp.setServerControlPort(21);
		UnixFakeFileSystem files = new UnixFakeFileSystem();
		files.add(new DirectoryEntry("/"));
		FileEntry old = new FileEntry("/11111-0001-vieux-livre.zip", "ancien");
		old.setLastModified(new Date(System.currentTimeMillis() - 3 * 24 * 3600 * 1000L));
		files.add(old);
		files.add(new FileEntry("/11111-7777-les.contes(1).mp3", "conte"));
		ftp.setFileSystem(files);
		ftp.addUserAccount(new UserAccount("envoi", "secret", "/"));
		UserAccount dev = new UserAccount("devftp", "", "/");
		dev.setPasswordCheckedDuringValidation(false);
		ftp.addUserAccount(dev);
		Path settingsFile = HOME.resolve("dalvevo.txt");
		byte[] saved = Files.exists(settingsFile) ? Files.readAllBytes(settingsFile) : null;
		Properties settings = new Properties();
		if (saved != null) {
			settings.load(new java.io.ByteArrayInputStream(saved));
		}
		settings.setProperty("ftp.host", "127.0.0.1");
		settings.setProperty("ftp.user", "envoi");
		settings.setProperty("ftp.password", "secret");
		try (OutputStream out = Files.newOutputStream(settingsFile)) {
			settings.store(out, null);
		}
		ftp.start();
		while (!ftp.isStarted()) {
			Thread.sleep(10);
		}
		try {
			Path book = Files.writeString(dir.resolve("livre.zip"), "PK livre");
			String hex = "0x" + HexFormat.of().withUpperCase().formatHex(book.toString().getBytes(StandardCharsets.UTF_8));
			assertTrue(SiteRun.autoit("9627", "#" + hex + "!!11111").contains("D\u00e9marrez votre mobile"));
			assertFalse(files.exists("/11111-0001-vieux-livre.zip"));
			String sent = "";
			for (Object name : files.listNames("/")) {
				sent = ((String) name).matches("11111-\\d{4}-livre\\.zip") ? (String) name : sent;
			}
			assertEquals("PK livre", new String(((FileEntry) files.getEntry("/" + sent)).createInputStream().readAllBytes()));

			String mine = SiteRun.mobile("9628d");
			assertTrue(mine.contains("<title>2 ouvrages dans votre biblioth\u00e8que partag\u00e9e</title>"));
			assertTrue(mine.contains("<desc>1 les-miserables.zip</desc>") && mine.contains("<desc>2 le-horla.mp3</desc>") && !mine.contains("la-peste"));
			assertTrue(files.exists("/11111-7777-les-contes-1-.mp3"));
			assertTrue(SiteRun.mobile("9628dd", "11111-5932-le-horla.mp3").contains("<url>http://phlftp.free.fr/11111-5932-le-horla.mp3</url>"));
		} finally {
			ftp.stop();
			if (saved != null) {
				Files.write(settingsFile, saved);
			}
		}
	}

	/** The number the phone app is given for a client address. */
	static String number(String host) {
		Matcher m = Pattern.compile("Le num\u00e9ro de votre mobile est (\\d{5})").matcher(new Dalvevo().mobile(new String[] { "9628" }, host, "test"));
		assertTrue(m.find());
		return m.group(1);
	}

	@Test
	void aDeviceIsLinkedOnlyOnceTheMobileAuthorisesIt() throws Exception {
		SiteRun.start();
		String device = number("10.17.0.2");
		// a link left by an earlier run is undone first
		new Dalvevo().mobile(new String[] { "9628", device + "!!bibliothequePartageeNonAutorisee" }, "10.17.0.1", "test");
		String phone = number("10.17.0.1");
		assertTrue(SiteRun.autoit("9628a", phone + "!!" + device).contains("Une authorisation du mobile est requise"));
		String asked = new Dalvevo().mobile(new String[] { "9628" }, "10.17.0.1", "test");
		assertTrue(asked.contains("Le mobile " + device + " demande l'acc\u00e8s") && asked.contains(device + "!!bibliothequePartageeAutorisee"));
		new Dalvevo().mobile(new String[] { "9628", device + "!!bibliothequePartageeAutorisee" }, "10.17.0.1", "test");
		assertTrue(SiteRun.autoit("9628a", phone + "!!" + device).contains("Le mobile " + phone + " a accept\u00e9 la liaison avec l'appareil " + device));
		assertTrue(SiteRun.autoit("9628v", phone).contains("Num\u00e9ro de mobile valide"));
		assertTrue(SiteRun.autoit("9628a", "00000!!" + device).contains("00000 n'est pas un num\u00e9ro de mobile valide"));
	}

	@Test
	void refusedSignInIsForgottenAndArgumentAndCodeRules() throws Exception {
		assertTrue(SiteRun.internet("9622", "jean!!faux").contains("<input name=\"s\" type=\"hidden\" value=\"9622m\" />"));
		assertTrue(Files.readString(HOME.resolve("user/conn/127.0.0.1.txt")).contains("bnfa=\n"));
		// the BNFA logout forgets the BNFA login and leads back to its menu
		new CredentialStore("127.0.0.1").saveCredentials("bnfa", "jean|secret");
		assertTrue(SiteRun.internet("9629", "3").contains("action=\"/ilocalisateur/rest/service/9621\""));
		assertTrue(Files.readString(HOME.resolve("user/conn/127.0.0.1.txt")).contains("bnfa=\n"));
		assertTrue(SiteRun.autoit("9630").contains("1 Valeur(s) attendue(s)"));
		assertTrue(SiteRun.autoit("9699").contains("Source non d\u00e9finie"));
		assertTrue(SiteRun.autoit("9603s", "Balzac").contains("Aucun r\u00e9sultat, v\u00e9rifiez votre saisie."));
	}
}
