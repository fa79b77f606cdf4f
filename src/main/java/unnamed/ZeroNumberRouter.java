package unnamed;

/**
 * Routes the press codes (those starting with "0"): a publication's code gives its list of
 * headlines (NewsSource), the code followed by "d" one of its articles (PresseSource). Other
 * codes give null. A paper with no page class of its own gets the plain NewsSource list and
 * PresseSource reader.
 */
public final class ZeroNumberRouter {

	public final PageFetcher route(String action) {
		if (action.equals(Publication.AFP.code)) {
			return new AfpRssFeed();
		}
		if (action.equals(Publication.AFP.code + "d")) {
			return new AfpArticleParser();
		}
		if (action.equals(Publication.YANOUS.code)) {
			return new YanousFeeds();
		}
		if (action.equals(Publication.YANOUS.code + "d")) {
			return new YanousArticles();
		}
		if (action.equals(Publication.LMI.code)) {
			return new LmiSource();
		}
		if (action.equals(Publication.LMI.code + "d")) {
			return new LmiArticles();
		}
		if (action.equals(Publication.ATLANTICO.code)) {
			return new AtlanticoRssFeed();
		}
		if (action.equals(Publication.ATLANTICO.code + "d")) {
			return new AtlanticoArticleParser();
		}
		if (action.equals(Publication.AVANTAGES.code)) {
			return new AvantagesRssFeeds();
		}
		if (action.equals(Publication.AVANTAGES.code + "d")) {
			return new AvantagesArticleParser();
		}
		if (action.equals(Publication.LEBERRY.code)) {
			return new LeBerryNews();
		}
		if (action.equals(Publication.LEBERRY.code + "d")) {
			return new LeBerryArticles();
		}
		if (action.equals(Publication.CHALLANGES.code)) {
			return new ChallengesRssFeeds();
		}
		if (action.equals(Publication.CHALLANGES.code + "d")) {
			return new ChallengesArticleParser();
		}
		if (action.equals(Publication.COURRIERINTERNATIONAL.code)) {
			return new CourrierInternationalSource();
		}
		if (action.equals(Publication.COURRIERINTERNATIONAL.code + "d")) {
			return new CourrierInternationalParser();
		}
		if (action.equals(Publication.LACROIX.code)) {
			return new LaCroixRssFeed();
		}
		if (action.equals(Publication.LACROIX.code + "d")) {
			return new LaCroixArticleParser();
		}
		if (action.equals(Publication.LEDAUPHINE.code)) {
			return new LeDauphineFeeds();
		}
		if (action.equals(Publication.LEDAUPHINE.code + "d")) {
			return new LeDauphineArticles();
		}
		if (action.equals(Publication.LESECHOS.code)) {
			return new LesEchosArticleFilter();
		}
		if (action.equals(Publication.LESECHOS.code + "d")) {
			return new LesEchosArticleParser();
		}
		if (action.equals(Publication.ELLE.code)) {
			return new ElleSource();
		}
		if (action.equals(Publication.ELLE.code + "d")) {
			return new ElleParser();
		}
		if (action.equals(Publication.LEQUIPE.code)) {
			return new LequipeFeeds();
		}
		if (action.equals(Publication.LEQUIPE.code + "d")) {
			return new LequipeArticles();
		}
		if (action.equals(Publication.FEMMEACTUELLE.code)) {
			return new FemmeActuelleSource();
		}
		if (action.equals(Publication.FEMMEACTUELLE.code + "d")) {
			return new FemmeActuelleParser();
		}
		if (action.equals(Publication.LEFIGARO.code)) {
			return new LeFigaroRssFeed();
		}
		if (action.equals(Publication.LEFIGARO.code + "d")) {
			return new LeFigaroArticleParser();
		}
		if (action.equals(Publication.FUTURA.code)) {
			return new FuturaFeeds();
		}
		if (action.equals(Publication.FUTURA.code + "d")) {
			return new FuturaArticles();
		}
		if (action.equals(Publication.HANDICAPFR.code)) {
			return new HandicapFeeds();
		}
		if (action.equals(Publication.HANDICAPFR.code + "d")) {
			return new HandicapArticles();
		}
		if (action.equals(Publication.HUMANITE.code)) {
			return new HumaniteRssFeed();
		}
		if (action.equals(Publication.HUMANITE.code + "d")) {
			return new HumaniteArticleParser();
		}
		if (action.equals(Publication.LINDEPENDANT.code)) {
			return new LIndependantFeeds();
		}
		if (action.equals(Publication.LINDEPENDANT.code + "d")) {
			return new LIndependantArticles();
		}
		if (action.equals(Publication.LEJDD.code)) {
			return new LejddSource();
		}
		if (action.equals(Publication.LEJDD.code + "d")) {
			return new LejddParser();
		}
		if (action.equals(Publication.LIBERATION.code)) {
			return new LiberationSource();
		}
		if (action.equals(Publication.LIBERATION.code + "d")) {
			return new LiberationParser();
		}
		if (action.equals(Publication.MARIECLAIRE.code)) {
			return new MarieClaireSource();
		}
		if (action.equals(Publication.MARIECLAIRE.code + "d")) {
			return new MarieClaireParser();
		}
		if (action.equals(Publication.LEMONDE.code)) {
			return new LeMondeSource();
		}
		if (action.equals(Publication.LEMONDE.code + "d")) {
			return new LeMondeParser();
		}
		if (action.equals(Publication.LEMONDEDIPLOMATIQUE.code)) {
			return new MondeDiplomatiqueSource();
		}
		if (action.equals(Publication.LEMONDEDIPLOMATIQUE.code + "d")) {
			return new MondeDiplomatiqueParser();
		}
		if (action.equals(Publication.LEMONITEUR.code)) {
			return new LeMoniteurSource();
		}
		if (action.equals(Publication.LEMONITEUR.code + "d")) {
			return new LeMoniteurArticles();
		}
		if (action.equals(Publication.LENOUVELECONOMISTE.code)) {
			return new LeNouvelEconomisteRssFeeds();
		}
		if (action.equals(Publication.LENOUVELECONOMISTE.code + "d")) {
			return new LeNouvelEconomisteArticleParser();
		}
		if (action.equals(Publication.LOBS.code)) {
			return new LobsSource();
		}
		if (action.equals(Publication.LOBS.code + "d")) {
			return new LobsParser();
		}
		if (action.equals(Publication.OUESTFRANCE.code)) {
			return new OuestFranceFeeds();
		}
		if (action.equals(Publication.OUESTFRANCE.code + "d")) {
			return new OuestFranceArticles();
		}
		if (action.equals(Publication.LEPARISIEN.code)) {
			return new LeParisienFeeds();
		}
		if (action.equals(Publication.LEPARISIEN.code + "d")) {
			return new LeParisienArticles();
		}
		if (action.equals(Publication.PARISMATCH.code)) {
			return new ParisMatchSource();
		}
		if (action.equals(Publication.PARISMATCH.code + "d")) {
			return new ParisMatchParser();
		}
		if (action.equals(Publication.PELERIN.code)) {
			return new PelerinFeeds();
		}
		if (action.equals(Publication.PELERIN.code + "d")) {
			return new PelerinArticles();
		}
		if (action.equals(Publication.LEPOINT.code)) {
			return new LePointSource();
		}
		if (action.equals(Publication.LEPOINT.code + "d")) {
			return new LePointParser();
		}
		if (action.equals(Publication.LEPROGRES.code)) {
			return new LeProgresNews();
		}
		if (action.equals(Publication.LEPROGRES.code + "d")) {
			return new LeProgresArticles();
		}
		if (action.equals(Publication.NOUVELLEREPUBLIQUE.code)) {
			return new NouvelleRepubliqueFeeds();
		}
		if (action.equals(Publication.NOUVELLEREPUBLIQUE.code + "d")) {
			return new NouvelleRepubliqueArticles();
		}
		if (action.equals(Publication.REPUBLIQUECENTRE.code)) {
			return new RepubliqueCentreSource();
		}
		if (action.equals(Publication.REPUBLIQUECENTRE.code + "d")) {
			return new RepubliqueCentreArticleBody();
		}
		if (action.equals(Publication.REPUBLIQUEPYRENEES.code)) {
			return new RepubliqueDesPyreneesSections();
		}
		if (action.equals(Publication.REPUBLIQUEPYRENEES.code + "d")) {
			return new RepubliqueDesPyreneesArticles();
		}
		if (action.equals(Publication.REPUBLICAINLORRAIN.code)) {
			return new RepublicainLorrainSections();
		}
		if (action.equals(Publication.REPUBLICAINLORRAIN.code + "d")) {
			return new RepublicainLorrainArticles();
		}
		if (action.equals(Publication.SCIENCEAVENIR.code)) {
			return new ScienceEtAvenirFeeds();
		}
		if (action.equals(Publication.SCIENCEAVENIR.code + "d")) {
			return new ScienceEtAvenirArticles();
		}
		if (action.equals(Publication.SLATE.code)) {
			return new SlateSource();
		}
		if (action.equals(Publication.SLATE.code + "d")) {
			return new SlateArticleParser();
		}
		if (action.equals(Publication.SUDOUEST.code)) {
			return new SudOuestSections();
		}
		if (action.equals(Publication.LETELEGRAMME.code)) {
			return new LeTelegrammeNews();
		}
		if (action.equals(Publication.LETELEGRAMME.code + "d")) {
			return new LeTelegrammeArticles();
		}
		if (action.equals(Publication.TELERAMA.code)) {
			return new TeleramaSource();
		}
		if (action.equals(Publication.TELERAMA.code + "d")) {
			return new TeleramaParser();
		}
		if (action.equals(Publication.TOPSANTE.code)) {
			return new TopSanteSource();
		}
		if (action.equals(Publication.TOPSANTE.code + "d")) {
			return new TopSanteParser();
		}
		if (action.equals(Publication.VINGTMN.code)) {
			return new VingtMinutesFeeds();
		}
		if (action.equals(Publication.VINGTMN.code + "d")) {
			return new VingtMinutesArticles();
		}
		if (action.equals(Publication.LAVOIXDUNORD.code + "d")) {
			return new LaVoixDuNordArticles();
		}
		if (action.equals(Publication.PARISNORMANDIE.code)) {
			return new ParisNormandieSections();
		}
		if (action.equals(Publication.PARISNORMANDIE.code + "d")) {
			return new ParisNormandieArticles();
		}
		if (action.equals(Publication.LEXPRESS.code)) {
			return new LExpressSource();
		}
		if (action.equals(Publication.LEXPRESS.code + "d")) {
			return new LExpressParser();
		}
		if (action.equals(Publication.MAG60MC.code)) {
			return new Mag60MillionsFeeds();
		}
		if (action.equals(Publication.MAG60MC.code + "d")) {
			return new Mag60MillionsArticles();
		}
		if (action.equals(Publication.NICEMATIN.code)) {
			return new NiceMatinFeeds();
		}
		if (action.equals(Publication.NICEMATIN.code + "d")) {
			return new NiceMatinArticles();
		}
		if (action.equals(Publication.VARMATIN.code)) {
			return new VarMatinFeeds();
		}
		if (action.equals(Publication.VARMATIN.code + "d")) {
			return new VarMatinArticles();
		}
		if (action.equals(Publication.LEBIENPUBLIC.code)) {
			return new LeBienPubliqueFeeds();
		}
		if (action.equals(Publication.LEBIENPUBLIC.code + "d")) {
			return new LeBienPubliqueArticles();
		}
		if (action.equals(Publication.LUNION.code)) {
			return new LUnionNews();
		}
		if (action.equals(Publication.LUNION.code + "d")) {
			return new LUnionArticles();
		}
		if (action.equals(Publication.LESTREPUBLICAIN.code)) {
			return new EstRepublicainNews();
		}
		if (action.equals(Publication.LESTREPUBLICAIN.code + "d")) {
			return new EstRepublicainArticles();
		}
		if (action.equals(Publication.PRESSEOCEAN.code)) {
			return new PresseOceanSections();
		}
		if (action.equals(Publication.PRESSEOCEAN.code + "d")) {
			return new PresseOceanArticle();
		}
		if (action.equals(Publication.LECHOREPUBLICAIN.code)) {
			return new LeChoreRepublicainNews();
		}
		if (action.equals(Publication.LECHOREPUBLICAIN.code + "d")) {
			return new LeChoreRepublicainArticles();
		}
		if (action.equals(Publication.PRESSEDARMOR.code)) {
			return new PresseDArmorSections();
		}
		if (action.equals(Publication.PRESSEDARMOR.code + "d")) {
			return new PresseDArmorArticles();
		}
		if (action.equals(Publication.LIRE.code)) {
			return new LExpressFeeds();
		}
		if (action.equals(Publication.LIRE.code + "d")) {
			return new LExpressArticles();
		}
		if (action.equals(Publication.AUTOJOURNAL.code)) {
			return new AutojournalFeeds();
		}
		if (action.equals(Publication.AUTOJOURNAL.code + "d")) {
			return new AutojournalArticles();
		}
		if (action.equals(Publication.CAUSEUR.code)) {
			return new CauseurRssFeeds();
		}
		if (action.equals(Publication.CAUSEUR.code + "d")) {
			return new CauseurArticleParser();
		}
		if (action.equals(Publication.LEPERCHE.code)) {
			return new LePercheNews();
		}
		if (action.equals(Publication.LEPERCHE.code + "d")) {
			return new LePercheArticles();
		}
		if (action.equals(Publication.BIBA.code)) {
			return new BibaRssFeeds();
		}
		if (action.equals(Publication.BIBA.code + "d")) {
			return new BibaArticleParser();
		}
		if (action.equals(Publication.COSMOPOLITAN.code)) {
			return new CosmopolitanRssFeeds();
		}
		if (action.equals(Publication.COSMOPOLITAN.code + "d")) {
			return new CosmopolitanArticleParser();
		}
		if (action.equals(Publication.MACGENERATION.code)) {
			return new MacGenerationFeeds();
		}
		if (action.equals(Publication.MACGENERATION.code + "d")) {
			return new MacGenerationArticles();
		}
		if (action.equals(Publication.IGENERATION.code)) {
			return new IGenerationFeeds();
		}
		if (action.equals(Publication.IGENERATION.code + "d")) {
			return new IGenerationArticles();
		}
		if (action.equals(Publication.MIDILIBRE.code)) {
			return new MidiLibreFeeds();
		}
		if (action.equals(Publication.MIDILIBRE.code + "d")) {
			return new MidiLibreArticles();
		}
		if (action.equals(Publication.RSS01NET.code)) {
			return new Rss01NetFeeds();
		}
		if (action.equals(Publication.RSS01NET.code + "d")) {
			return new Rss01NetArticles();
		}
		if (action.equals(Publication.MAG30MILLIONSAMIS.code)) {
			return new Mag30MillionsAmisSource();
		}
		if (action.equals(Publication.MAG30MILLIONSAMIS.code + "d")) {
			return new Mag30MillionsArticles();
		}
		if (action.equals(Publication.VOILESETVOILIERS.code + "d")) {
			return new VoilesEtVoiliersArticles();
		}
		if (action.equals(Publication.PLEINEVIE.code)) {
			return new PleinevieFeeds();
		}
		if (action.equals(Publication.PLEINEVIE.code + "d")) {
			return new PleinevieArticles();
		}
		if (action.equals(Publication.ALTERNATIVESECONOMIQUE.code)) {
			return new AlternativesEconomiquesSource();
		}
		if (action.equals(Publication.ALTERNATIVESECONOMIQUE.code + "d")) {
			return new AlternativesEconomiquesParser();
		}
		if (action.equals(Publication.LEJSL.code)) {
			return new LeJslNews();
		}
		if (action.equals(Publication.LEJSL.code + "d")) {
			return new LeJslArticles();
		}
		if (action.equals(Publication.PARISZIGZAG.code)) {
			return new ParisZigzagSections();
		}
		if (action.equals(Publication.PARISZIGZAG.code + "d")) {
			return new ParisZigzagArticle();
		}
		if (action.equals(Publication.CAPITAL.code)) {
			return new CapitalRssFeed();
		}
		if (action.equals(Publication.CAPITAL.code + "d")) {
			return new CapitalArticleParser();
		}
		if (action.equals(Publication.CAMINTERESSE.code)) {
			return new CaminteresseRssFeeds();
		}
		if (action.equals(Publication.CAMINTERESSE.code + "d")) {
			return new CaminteresseArticleParser();
		}
		if (action.equals(Publication.CERVEAUPSYCHO.code)) {
			return new CerveauPsychoRssFeeds();
		}
		if (action.equals(Publication.CERVEAUPSYCHO.code + "d")) {
			return new CerveauPsychoArticleParser();
		}
		if (action.equals(Publication.GALA.code)) {
			return new GalaSource();
		}
		if (action.equals(Publication.GALA.code + "d")) {
			return new GalaParser();
		}
		if (action.equals(Publication.NOTRETEMPS.code)) {
			return new NotreTempsSource();
		}
		if (action.equals(Publication.NOTRETEMPS.code + "d")) {
			return new NotreTempsParser();
		}
		if (action.equals(Publication.CHANNELNEWS.code)) {
			return new ChannelNewsFeeds();
		}
		if (action.equals(Publication.CHANNELNEWS.code + "d")) {
			return new ChannelNewsArticles();
		}
		if (action.equals(Publication.REPORTERRE.code)) {
			return new ReporterreSource();
		}
		if (action.equals(Publication.VOICI.code)) {
			return new VoiciSource();
		}
		if (action.equals(Publication.VOICI.code + "d")) {
			return new VoiciParser();
		}
		if (action.equals(Publication.LE10SPORT.code)) {
			return new Le10SportFeeds();
		}
		if (action.equals(Publication.LE10SPORT.code + "d")) {
			return new Le10SportArticles();
		}
		if (action.equals(Publication.RMCSPORT.code)) {
			return new RmcSportNews();
		}
		if (action.equals(Publication.RMCSPORT.code + "d")) {
			return new RmcSportArticles();
		}
		if (action.equals(Publication.MAXIFOOT.code)) {
			return new MaxifootFeeds();
		}
		if (action.equals(Publication.MAXIFOOT.code + "d")) {
			return new MaxifootCalendar();
		}
		if (action.equals(Publication.LEJDC.code)) {
			return new LeJdcNews();
		}
		if (action.equals(Publication.LEJDC.code + "d")) {
			return new LeJdcArticles();
		}
		if (action.equals(Publication.LATRIBUNEDIMANCHE.code)) {
			return new LaTribuneDimancheRssFeed();
		}
		if (action.equals(Publication.LATRIBUNEDIMANCHE.code + "d")) {
			return new LaTribuneDimancheArticleParser();
		}
		if (action.equals(Publication.LEPOPULAIRE.code)) {
			return new LePopulaireSource();
		}
		if (action.equals(Publication.LESOIR.code)) {
			return new LeSoirRssFeeds();
		}
		if (action.equals(Publication.LESOIR.code + "d")) {
			return new LeSoirArticleParser();
		}
		if (action.equals(Publication.WASHINGTONPOST.code)) {
			return new WashingtonPostRssFeeds();
		}
		if (action.equals(Publication.WASHINGTONPOST.code + "d")) {
			return new WashingtonPostArticleParser();
		}
		if (action.equals(Publication.LETEMPS.code)) {
			return new LeTempsRssFeeds();
		}
		if (action.equals(Publication.LETEMPS.code + "d")) {
			return new LeTempsArticleParser();
		}
		if (action.equals(Publication.LEDEVOIR.code)) {
			return new LeDevoirRssFeeds();
		}
		if (action.equals(Publication.LEDEVOIR.code + "d")) {
			return new LeDevoirAuthorParser();
		}
		// a paper with no page of its own lists the feeds of its url file, and reads its articles
		// from the page's article element
		for (Publication publication : Publication.values()) {
			if (action.equals(publication.code)) {
				return new NewsSource(publication);
			}
			if (action.equals(publication.code + "d")) {
				return new PresseSource(publication, new ArticleBoundaries(new String[] { "<article" }, new String[] { "</article>" }));
			}
		}
		return null;
	}
}
