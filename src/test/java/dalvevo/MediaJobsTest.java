package dalvevo;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import unnamed.StringEncoder;

/** Podcasts and replay, radio streams and music. */
class MediaJobsTest {

	private static final String FEED = "https://www.radiofrance.fr/franceinter/podcasts/la-terre-au-carre.rss";
	private static final String EPISODE = "https://media.example/franceinter/la-terre-au-carre/glaciers-alpes.mp3";

	@Test
	void podcastsReplayAndMyPodcasts() throws Exception {
		String programmes = SiteRun.autoit("pcfi", "");
		assertTrue(programmes.contains("1. Le replay") && programmes.contains("La Terre au carré"));
		String episodes = SiteRun.internet("pcfi", "1");
		assertTrue(episodes.contains("3 podcasts") && episodes.contains("le retour du loup dans le jura")
				&& episodes.contains("href=\"/ilocalisateur/rest/service/pcplayer."));
		String episode = SiteRun.internet("pcplayer", EPISODE + "!!Les glaciologues mesurent la perte de masse des glaciers.!!les glaciers!!pcfi");
		assertTrue(episode.contains("Les glaciologues mesurent") && episode.contains("<a href=\"" + EPISODE + "\">"));
		// the desktop downloads the episode to the folder and file name of its switches
		Path folder = Files.createTempDirectory("podcast");
		assertTrue(SiteRun.autoit("pcdownload", EPISODE, "-dd", folder.toString(), "-UP", "les glaciers").contains("#player|" + folder + "/les glaciers.mp3"));
		assertTrue(Files.size(folder.resolve("les glaciers.mp3")) > 0);
		// France Inter replay: the days, then the programmes of one day
		assertTrue(SiteRun.autoit("pcreplayfi", "").contains("Aujourd'hui\npcreplayfid$$$$"));
		String day = SiteRun.autoit("pcreplayfid", "2026!!12!!15");
		assertTrue(day.contains("3 résultats") && day.contains(". Le 7/9") && day.contains(". La Terre au carré"));
		// France Bleu concerts: a date may be written with dashes as well as with dots
		String concerts = SiteRun.autoit("pcconcertfb", "");
		assertTrue(concerts.contains("2 podcasts") && concerts.contains("1. Concert du 12-05-2023"), concerts);
		// my podcasts
		assertTrue(SiteRun.autoit("9920", "La Terre au carré!!" + FEED).contains("ajouté à vos favoris"));
		assertTrue(SiteRun.autoit("pcuserlist", "").contains("pcfi$$$$" + FEED));
		SiteRun.autoit("9921", FEED);
		assertFalse(SiteRun.autoit("pcuserlist", "").contains(FEED));
	}

	@Test
	void radioStreamsBookmarksLyricsVideosAndDeezer() throws Exception {
		assertTrue(SiteRun.internet("mi", "srr", "").contains("service/srr.2\">3. Fun Radio"));
		assertTrue(SiteRun.internet("srr", "2").contains("src=\"https://streamer-01.rtl.fr/fun-1-44-128\""));
		assertTrue(SiteRun.autoit("9931b", "srf!!1").contains("France Culture"));
		assertTrue(SiteRun.autoit("9101", "").contains("srf$$$$https://icecast.radiofrance.fr/franceculture-midfi.mp3"));
		String songs = SiteRun.autoit("9107", "la bohème");
		assertTrue(songs.contains("1 La Bohème par Charles Aznavour\n9107d$$$$https://www.lacoccinelle.net/245385.html"));
		assertTrue(SiteRun.autoit("9107d", "https://www.lacoccinelle.net/245385.html").contains("Que les moins de vingt ans"));
		String videos = SiteRun.autoit("9102", "la bohème");
		assertTrue(videos.contains("2 résultats") && videos.contains("9102d.Z7xDZPfSVJk"));
		assertTrue(SiteRun.internet("9102d", "Z7xDZPfSVJk").contains("data-youtube-id=\"Z7xDZPfSVJk\""));
		SiteRun.autoit("9920y", "Z7xDZPfSVJk!!La boheme en direct");
		assertTrue(SiteRun.autoit("9105", "").contains("9102d.Z7xDZPfSVJk"));
		assertTrue(SiteRun.autoit("9920y", "Z7xDZPfSVJk!!La boheme en direct").contains("est déjà dans vos favoris"));
		assertTrue(SiteRun.autoit("9104", "").contains("La boheme en direct\n9102d$$v$$"));
		String tracks = SiteRun.autoit("9106", "la bohème");
		assertTrue(tracks.contains("1 La bohème. Charles Aznavour. La bohème") && tracks.contains("https://www.deezer.com/track/1151316"));
	}

	@Test
	void codesRouteByTheirArgument() throws Exception {
		// "0" on a Radio France station opens its replay days, anything else its programmes
		assertTrue(SiteRun.autoit("pcfi", "0").startsWith("France Inter, le replay"));
		assertTrue(SiteRun.autoit("pcfi", "").contains("France Inter\n3 podcasts"));
		// an address is looked up in the station's list, not taken as a number
		assertTrue(SiteRun.autoit("pcfi", FEED).contains("3 podcasts"));
		assertTrue(SiteRun.autoit("pcinconnu", "").contains("Source non définie"));
		// srl, the desktop's short list, plays the Radio France streams
		assertTrue(SiteRun.autoit("srl", "0").contains("France Inter - Radio France"));
		// the programme and stream lists the program ships
		assertTrue(SiteRun.autoit("pcrtl", "").contains("4 podcasts\n*\n1. g Les Grosses Têtes\npcrtl$$$$0"));
		assertTrue(SiteRun.autoit("srnrj", "0").contains("src=\"_https_scdn.nrjaudio.fm/adwz2/fr/30001/mp3_128.mp3"));
		// France Bleu replay: each month's days link to the month before
		assertTrue(SiteRun.autoit("pcreplayfbj", "paris").contains("pcreplayfbj$$$$paris!!-1"));
		assertTrue(SiteRun.autoit("pcreplayfbj", "paris!!-1").contains("pcreplayfbj$$$$paris!!-2"));
	}

	@Test
	void listsKeepTheirLinksOnTheWebOnly() throws Exception {
		assertTrue(SiteRun.internet("pcreplayfi", "").contains("<a href=\"/ilocalisateur/rest/service/pcreplayfid."));
		assertTrue(SiteRun.internet("pcfi", "").contains("<a href=\"/ilocalisateur/rest/service/pcfi."));
		assertTrue(SiteRun.internet("9107", "la bohème").contains("<a href=\"/ilocalisateur/rest/service/9107d."));
		assertFalse(SiteRun.autoit("pcreplayfi", "").contains("<a "));
	}

	@Test
	void missingPagesAndWrongInputGiveTheMessages() throws Exception {
		assertTrue(SiteRun.autoit("pcfi", "https://www.radiofrance.fr/franceinter/podcasts/le-masque-et-la-plume.rss").contains("0 podcast"));
		SiteRun.autoit("9931b", "srr!!0");
		assertTrue(SiteRun.autoit("9931b", "srr!!0").contains("RTL est déjà dans vos favoris."));
		assertTrue(SiteRun.autoit("9102", "https://www.youtube.com/channel/UCaznavour").contains("L'url de la vidéo doit être de la forme"));
		assertTrue(SiteRun.autoit("9102", "https://www.youtube.com/watch?v=Z7xDZPfSVJk").contains("1 Vidéo"));
		// an episode stored without its duration
		assertTrue(SiteRun.autoit("pcrfplayer", StringEncoder.serialize("https://www.radiofrance.fr/x|Le 7/9|L'actu du matin|1797318000|https://media.example/a.mp3|")).contains("Le 7/9"));
		assertTrue(SiteRun.autoit("srf", "x").startsWith("Le Dalvevo, erreur, impossible de traiter la demande !"));
	}
}
