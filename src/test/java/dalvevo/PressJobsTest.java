package dalvevo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import unnamed.PageFetcher;
import unnamed.Publication;
import unnamed.ZeroNumberRouter;

/** The press, a paper's sections, its headlines and one article. */
class PressJobsTest {

	/** The argument of the first link of a page to the given code (web "code.arg", phone "code/arg"). */
	static String link(String page, String code) {
		Matcher m = Pattern.compile(code + "[./](0x[0-9A-F]+)").matcher(page);
		assertTrue(m.find(), page);
		return m.group(1);
	}

	@Test
	void paperSectionsHeadlinesAndArticle() throws Exception {
		// Yanous, an RSS-feed paper; desktop text
		assertTrue(SiteRun.autoit("0002", "liste").contains("1. Actu\n0002$$$$0"));
		assertTrue(SiteRun.autoit("0002", "0").contains("1 Ascenseurs en panne : le quotidien des voyageurs en fauteuil\n"
				+ "0002d$$$$https://www.yanous.com/2024/05/ascenseurs-en-panne-le-quotidien-des-voyageurs/"));
		String text = SiteRun.autoit("0002d", "https://www.yanous.com/2024/05/ascenseurs-en-panne-le-quotidien-des-voyageurs/");
		assertTrue(text.contains("explique Claire, qui se déplace en fauteuil"), text);
		assertFalse(text.contains("<") || text.contains("analytics") || text.contains("Flux RSS"), text);
		// web pages, following their links
		assertTrue(SiteRun.internet("mi", "0002", "").contains("<a href=\"/ilocalisateur/rest/service/0002.0\">1. Actu</a>"));
		String headlines = SiteRun.internet("mi", "0002", "0");
		assertTrue(headlines.contains("1 Ascenseurs en panne"), headlines);
		assertTrue(SiteRun.internet("mi", "0002d", link(headlines, "0002d")).contains("<p>Les associations demandent un affichage"));
		// phone menu Presse > Spécialisée > Yanous > Actu > article
		assertTrue(SiteRun.mobile("8701", "_menu").contains("lid/8701/4</url>\n<desc>5. Spécialisée</desc>"));
		assertTrue(SiteRun.mobile("8701", "4").contains("lid/8701/0002</url>\n<desc>Yanous</desc>"));
		assertTrue(SiteRun.mobile("8701", "0002").contains("lid/0002/0</url>\n<desc>1. Actu</desc>"));
		String phone = SiteRun.mobile("0002", "0");
		assertTrue(SiteRun.mobile("0002d", link(phone, "0002d")).contains("<p>« Je téléphone avant chaque départ"));
	}

	@Test
	void headlineLinksReachTheirPapersArticleReader() throws Exception {
		// an HTML-section paper (Paris-Normandie), a foreign RSS paper (Le Soir), a two-part link (Maxifoot)
		String headlines = SiteRun.internet("mi", "0052", "0");
		assertTrue(headlines.contains("1 Rouen : le pont Flaubert fermé deux nuits pour travaux"), headlines);
		assertTrue(SiteRun.internet("mi", "0052d", link(headlines, "0052d")).contains("<p>Une déviation est mise en place"));
		assertTrue(SiteRun.autoit("0021", "liste").contains("1. Actu\n0021$$$$0"));
		// a paper with no page of its own lists the sections of the file it ships with
		assertTrue(SiteRun.autoit("0008", "liste").contains("3 pages\n*\n1. A la une\n0008$$$$0"));
		assertTrue(SiteRun.autoit("0103", "0").contains("0103d$$$$https://www.lesoir.be/571234/article/"));
		assertTrue(SiteRun.autoit("0103d", "https://www.lesoir.be/571234/article/2024-05-14/bruxelles-la-stib-prolonge-le-tram-9")
				.contains("La ligne 9 reliera la place Simonis"));
		assertTrue(SiteRun.autoit("00a0", "0").contains("34e journée - dimanche 19 mai 2024\n00a0d$$$$0!!2"));
		assertTrue(SiteRun.autoit("00a0d", "0!!2").contains("Marseille Le Havre"));
		// every paper's headline links lead to its own article reader
		ZeroNumberRouter router = new ZeroNumberRouter();
		for (Publication p : Publication.values()) {
			PageFetcher list = router.route(p.code);
			PageFetcher article = router.route(p.code + "d");
			assertEquals(article.getClass(), router.route(list.getService().getCategory()).getClass(), p.name());
		}
	}

	@Test
	void pressErrorsAreReported() throws Exception {
		assertTrue(SiteRun.autoit("0002").contains("1 Valeur(s) attendue(s)"));
		assertTrue(SiteRun.autoit("0999", "0").contains("Source non définie"));
		// a feed that is not there, an article that is not there
		assertTrue(SiteRun.autoit("0096", "0").contains("Aucun article n'est disponible pour le moment."));
		assertTrue(SiteRun.autoit("0002d", "https://www.yanous.com/2024/05/absent/").contains("Aucun résultat, vérifiez votre saisie."));
	}
}
