package dalvevo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import unnamed.ProtectedFileStore;

/** Services and tools, finance, shopping and hobbies. */
class ToolsJobsTest {

	/** The calculator's answer: the first line of the desktop text. */
	static String calc(String expression) throws Exception {
		return SiteRun.autoit("9801", expression).split("\n")[0];
	}

	@Test
	void calculatorAndCurrencyConversion() throws Exception {
		assertEquals("124", calc("sqrt(16)+fact(5)"));
		assertTrue(SiteRun.internet("9801", "2*(3+4)").startsWith("<p>14</p>"));
		assertTrue(SiteRun.autoit("9805", "100").contains("Euro vers Dollar USD\n9805d$$$$100!!0"));
		assertTrue(SiteRun.autoit("9805d", "100!!0").contains("100 EUR\n108,25 USD"));
	}

	@Test
	void cac40QuotesAndAQuoteCard() throws Exception {
		assertTrue(SiteRun.autoit("9401").contains("CAC 40, page 1, 2 valeurs\n*\nAIR LIQUIDE. 172,50. +0,85%\n"
				+ "9401d$$$$https://www.boursorama.com/cours/1rPAI/\nLVMH. 612,30. -1,12%"));
		assertTrue(SiteRun.autoit("9401d", "https://www.boursorama.com/cours/1rPAI/").contains("172,50 EUR"));
		assertTrue(SiteRun.autoit("9405").contains("AIR LIQUIDE\n9401d$$$$https://www.boursorama.com/cours/1rPAI/"));
		assertTrue(SiteRun.autoit("9404").contains("Lingot d'or 1 kg 118 450,00 €\nNapoléon 20 francs 702,50 €"));
	}

	@Test
	void picardSearchAndProductCard() throws Exception {
		assertTrue(SiteRun.autoit("8901", "pizza").contains("1 Pizza 4 fromages, 400 g, 4,95 €\n"
				+ "8903dd$$$$https://www.picard.fr/produits/pizza-4-fromages-000000000000010543.html"));
		String card = SiteRun.autoit("8903dd", "https://www.picard.fr/produits/pizza-4-fromages-000000000000010543.html");
		assertTrue(card.contains("4,95 € le produit, 12,38 € le kg"), card);
		assertFalse(card.contains("Ajouter au panier") || card.contains("Vous aimerez aussi"), card);
	}

	@Test
	void calculatorRulesAndErrors() throws Exception {
		assertEquals("14", calc("2+3*4"));
		assertEquals("512", calc("2^3^2"));
		assertEquals("-4", calc("-2^2"));
		assertEquals("2,500", calc("10/4"));
		assertEquals("3", calc("1,5*2"));
		assertEquals("2", calc("mod(17;5)"));
		assertEquals("Erreur : division par zéro", calc("1/0"));
		assertEquals("Erreur : calcul impossible sqrt(-1.0)", calc("sqrt(-1)"));
		assertEquals("Erreur : fonction inconnue foo", calc("foo(2)"));
		assertEquals("Erreur : expression incomplète", calc("2+"));
		assertEquals("Erreur : caractère attendu )", calc("(2+3"));
	}

	@Test
	void chatGptServerComesFromTheSettings() throws Exception {
		String question = "Qui a écrit Les Misérables ?";
		ProtectedFileStore settings = new ProtectedFileStore();
		settings.setProtectProperty("dalvevo.txt", "server.chatgpt", "https://services.example/chatgpt/v1/chat/completions");
		try {
			assertTrue(SiteRun.autoit("9803", question).contains("Réponse du serveur de l'association : Victor Hugo, 1862."));
		} finally {
			settings.setProtectProperty("dalvevo.txt", "server.chatgpt", "");
		}
		assertTrue(SiteRun.autoit("9803", question).contains("publiés en 1862.\nLe roman suit Jean Valjean"));
	}

	@Test
	void toolPagesReadTheirOwnData() throws Exception {
		// the day of a date and its saint, from the shipped calendar
		assertTrue(SiteRun.autoit("9808", "14071789").contains("Mardi 14 juillet 1789\nSemaine"));
		assertTrue(SiteRun.autoit("9808", "14071789").contains("Saint Camille"));
		assertTrue(SiteRun.autoit("9808", "abc").contains("Erreur de format, format attendu, jjmmaaaa ou jjmm"));
		assertTrue(SiteRun.autoit("9808", "31022024").contains("Erreur de format, format attendu, jjmmaaaa ou jjmm"));
		// a commune with its department and region, from the shipped list
		assertTrue(SiteRun.autoit("9804d", "nom=Lyon,0").contains("69, Rhône, Auvergne-Rhône-Alpes\nCode postal 69001"));
		// a postal rate section is cut at its own heading (the offset the list gives)
		assertTrue(SiteRun.autoit("9811").contains("1.2. Lettre recommandée\n9811d$$$$https://tarifs-postaux.fr"));
		assertTrue(SiteRun.autoit("9811d", "https://tarifs-postaux.fr/!!351").contains("Lettre recommandée\nJusqu'à 20 g, R1\n5,36 €"));
	}

	@Test
	void webSearchesListTheResultsOfTheQuery() throws Exception {
		String bing = SiteRun.autoit("9814", "piscine lyon");
		assertTrue(bing.contains("Piscines de Lyon - Ville de Lyon\ngoogled$$v$$https://www.lyon.fr/sport/piscines"), bing);
		assertFalse(bing.contains("images/search"), bing);
		assertTrue(SiteRun.autoit("google", "piscine lyon").contains("Centre nautique Tony Bertrand\n"
				+ "googled$$v$$https://www.centre-nautique-lyon.fr/"));
	}

	@Test
	void shopPagesFollowTheirLinks() throws Exception {
		// a Picard shelf gives paths, a Thiriet card had no address, a recipe's parts
		assertTrue(SiteRun.autoit("8903dd", "/produits/sorbet-citron-000000000000020111.html").contains("3,90 € le produit"));
		assertTrue(SiteRun.autoit("8906d", "https://livraison.thiriet.com/produit/cone-vanille-fraise,2150.html")
				.contains("Cônes vanille fraise x6"));
		// an Amazon card ends at the product details
		String amazon = SiteRun.autoit("8907d", "https://www.amazon.fr/Casque-Bluetooth/dp/B0C1234567/ref=sr_1_1");
		assertTrue(amazon.contains("40 heures d'autonomie.") && !amazon.contains("Poids"), amazon);
		String ingredients = SiteRun.autoit("9701dd", "https://www.cuisineaz.com/recettes/tarte-aux-pommes-facile-56318.aspx!!1");
		assertTrue(ingredients.contains("Ingrédients pour 6 personnes\n1 pâte brisée\n4 pommes"), ingredients);
		assertFalse(ingredients.contains("beurre/"), ingredients);
		assertTrue(SiteRun.autoit("9706").contains("Résultats Loto du mercredi 16 décembre 2026\n7\n13"));
	}
}
