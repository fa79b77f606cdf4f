package dalvevo;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Directories and health, public services. */
class ServicesJobsTest {

	@Test
	void ameliPractitionersAndTheirCard() throws Exception {
		assertTrue(SiteRun.autoit("8801", "Martin!!Lyon").contains("2 résultats\n*\n1. MARTIN, Sophie\n8801d$$$$"));
		// web list: each practitioner is a link to his card
		String list = SiteRun.internet("8801", "Martin!!Lyon");
		String card = SiteRun.internet("8801d", PressJobsTest.link(list, "8801d"));
		assertTrue(card.contains("<p>Médecin généraliste</p><p>Honoraires sans dépassement</p>"), card);
		assertTrue(card.contains("<p>Téléphone : 04 78 00 00 01</p><p>12 rue de la République, 69002 Lyon</p>"), card);
	}

	@Test
	void letterTemplatesOfATheme() throws Exception {
		assertTrue(SiteRun.autoit("8504d", "logement").contains("1 Résiliation de bail par le locataire : modèle de lettre\n"
				+ "8504dd$$$$https://www.service-public.fr/particuliers/vosdroits/R1234"));
		String letter = SiteRun.autoit("8504dd", "https://www.service-public.fr/particuliers/vosdroits/R1234");
		assertTrue(letter.contains("Je vous informe de mon intention de quitter le logement"), letter);
		assertFalse(letter.contains("Télécharger le modèle"), letter);
	}

	@Test
	void directoryCodesAndArguments() throws Exception {
		// an "88" code the directory factory does not know, a search that needs two values
		assertTrue(SiteRun.autoit("8899", "x").contains("Source non définie"));
		assertTrue(SiteRun.autoit("8801", "Martin").contains("2 Valeur(s) attendue(s)"));
		// a page the site does not have, a number list filtered on the word asked for
		assertTrue(SiteRun.autoit("8815", "inconnu").contains("Aucun résultat, vérifiez votre saisie."));
		String urgences = SiteRun.autoit("8817", "pompiers");
		assertTrue(urgences.contains("Sapeurs-pompiers : 18") && !urgences.contains("SAMU"), urgences);
	}

	@Test
	void directoryListsReadTheEntriesNotTheirAddresses() throws Exception {
		// 118218: names, addresses and numbers are lines without a link
		// Pages blanches: the town goes out as it is given
		assertTrue(SiteRun.autoit("8808", "dupont!!lille").contains("1 Dupont Jean, 12 rue Nationale 59000 Lille\n8808$$$$https://www.pagesjaunes.fr/pagesblanches/pros/1001"));
		String people = SiteRun.autoit("8810", "dupont!!lyon");
		assertTrue(people.contains("DUPONT Jean\n*\n8 rue Mercière, 69002 Lyon\n*\n04 78 11 22 33\n*"), people);
		assertFalse(people.contains("/annuaire/particulier/"), people);
		// a page marker after the place asks for the next page of the same place
		assertTrue(SiteRun.autoit("8810", "dupont!!lyon -p 1").contains("DUPONT Paul"));
		// Pages jaunes: a business leads to its card, read from the page's data block
		assertTrue(SiteRun.autoit("8806", "boulangerie!!lyon").contains("1. Boulangerie Martin, plus de détails\n"
				+ "8806d$$$$https://www.pagesjaunes.fr/pros/05360257"));
		assertTrue(SiteRun.autoit("8806d", "https://www.pagesjaunes.fr/pros/05360257").contains("04 78 00 00 03\n12 rue Victor Hugo, 69002"));
		// Doctolib: the place is found first, the list is read through the proxy
		assertTrue(SiteRun.autoit("8804", "medecin!!Lyon").contains("1. Dr Jean Dupont, Médecin généraliste\n"
				+ "8804d$$$$/medecin-generaliste/lyon/jean-dupont"));
		assertTrue(SiteRun.autoit("8804d", "/medecin-generaliste/lyon/jean-dupont").contains("Téléphone : 04 78 00 00 00"));
	}

	@Test
	void publicServiceFeedsAndDataSets() throws Exception {
		// Covid news keeps only the Covid items of both feeds
		String covid = SiteRun.autoit("8501");
		assertTrue(covid.contains("1. Covid-19 : la campagne de vaccination d'automne commence\n8510d$$$$"), covid);
		assertTrue(covid.contains("2. Tests antigéniques") && !covid.contains("Prime d'activité"), covid);
		assertTrue(SiteRun.autoit("8510d", "https://www.service-public.fr/particuliers/actualites/A1")
				.contains("La campagne de vaccination contre la Covid-19 commence le 15 octobre"));
		assertTrue(SiteRun.autoit("8503dd", "Vacances de la Toussaint!!2030-2031")
				.contains("Zone A : du samedi 19 octobre 2030 au lundi 4 novembre 2030"));
		assertTrue(SiteRun.autoit("8505", "doliprane").contains("1 DOLIPRANE 1000 mg, comprimé\n8505d$$$$extrait.php?specid=60234100"));
		assertTrue(SiteRun.autoit("8505dd", "https://base-donnees-publique.medicaments.gouv.fr/affichageDoc.php?specid=60234100&typedoc=N")
				.contains("Ce médicament contient du paracétamol"));
	}
}
