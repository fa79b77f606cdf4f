/*
 * Picks, for an action code and an optional parameter, the page or command object that will serve
 * a request, by testing the code against prefixes and exact codes in a fixed order. resolvePage
 * first sends codes starting with "0" or "pc" to their own routers and returns whatever those
 * give. Codes that are not the passage-history code and do not start with "95" then go through the
 * prefix branches for "96", "87", "92" or "prgtv", "sr", "93" and "88", and then a long chain of
 * exact matches that ends in null. The remaining codes are matched only against the transport and
 * address chain. The only state is mode, fixed at construction and read when some factories and
 * pages are built.
 */
package unnamed;

/**
 * Maps an action code to the page or command that serves it. Each call builds a new instance and
 * nothing is cached here. Codes that match nothing give null. Some pages and factories are built
 * with this router's mode.
 */
public final class PageRouter extends ServiceUrls {

	/**
	 * The output mode ("a" text, "h" HTML, "m" mobile XML), passed to the factories and the pages
	 * built with a mode. It stays "a" unless the one-argument constructor sets it.
	 */
	private String mode = "a";

	/**
	 * Leaves mode at its default "a".
	 */
	public PageRouter() {
        // The superclass constructor runs before the field initializer, so mode only becomes "a"
        // after this call returns; no other state is set here.
        super();
    }

    /**
     * Stores mode exactly as given, null included. It then reaches every factory and page that
     * takes a mode.
     */
    public PageRouter(String mode){
		// The field initializer has already stored "a" when this line runs, so this assignment
		// replaces it. A null argument is not turned back into the default, and every factory or
		// page built with this router's mode then receives null.
		this.mode = mode;
	}
		
	/**
	 * Tests action in a fixed order and returns the first page built, so a code that fits a prefix
	 * branch is decided there before any exact match below is tried. action must not be null,
	 * because the first step calls startsWith on it. parametre is only forwarded to the "pc" and
	 * TV factories and compared in the tree branches. Those comparisons call equals on it, so a
	 * null parametre throws there. Example: "pc5" goes to the radio screen factory and nothing
	 * after it is tried.
	 */
	public final PageFetcher resolvePage(String action, String parametre) {

            // Checked before the history gate, so any code starting with "0" is handled by
            // ZeroNumberRouter alone. Its result is returned even when it is null, so no later
            // table can serve such a code.
            if (action.startsWith("0")) {
                ZeroNumberRouter zeroPostPpiRouter = new ZeroNumberRouter();
                // route receives only action; neither parametre nor mode is passed to this router.
                return zeroPostPpiRouter.route(action);
            } else if (action.startsWith("pc")) {
                // Same rule as the "0" branch: whatever this factory builds from action and
                // parametre is returned, null included, so "pc" codes never reach the lookups
                // below. The factory gets this router's mode.
                RadioScreenFactory stationSourceFactory = new RadioScreenFactory(mode);
                return stationSourceFactory.createRadioScreen(action, parametre);
            }

            // Gate between the two halves of the method. Each code still unresolved at this point
            // that is not the passage-history code and does not start with "95" is handled inside
            // this block. The block ends with return null, so the transport chain after it only
            // ever sees the passage-history code or "95" codes. Example: "9612" enters this block
            // and goes to the "96" table, while "9512" skips the block entirely.
            if (!action.equals(AddressKind.HISTORIQUE_PASSAGE.getCode())
                    && !action.startsWith("95")) {

                // The prefix branches are tested in the order 96, 87, 92 or prgtv, sr, 93, 88, and
                // at most one of them runs because they are joined by else. The 92/prgtv branch
                // returns its factory's result directly. The others return only a non-null page
                // and otherwise drop to the exact-match chain.
                if (action.startsWith("96")) {
                    // Audio library and book services; an unknown code falls through to the lookups below
                    TreePageFactory treePageFactory = new TreePageFactory(mode);
                    // The first equal code wins, so if two CommandKind codes share a value only
                    // the earlier page is built. LitteratureAudioFeeds is the only one here that
                    // takes a mode, and it reads it from the factory built from this router's
                    // mode.
                    Page eolePage = action.equals(CommandKind.AUDIOCITE.getCode()) ? new AudiociteSearchProvider()
                            : action.equals(CommandKind.AUDIOCITE_DETAIL.getCode()) ? new AudiociteDetailProvider()
                            : action.equals(CommandKind.AUDIOCITE_RESUME.getCode()) ? new AudioCiteResume()
                            : action.equals(CommandKind.EOLE.getCode()) ? new LibraryList(0, CommandKind.EOLE)
                            : action.equals(CommandKind.EOLE_DOWNLOAD_MOBILE.getCode()) ? new EoleDownloadAction()
                            : action.equals(CommandKind.EOLE_DOWNLOAD_MOBILE_CONFIRMATION.getCode()) ? new EoleDownloadConfirmAction()
                            : action.equals(CommandKind.EOLE_MENU.getCode()) ? new EoleMenu()
                            : action.equals(CommandKind.BSR_MENU.getCode()) ? new LibraryMenu(2)
                            : action.equals(CommandKind.BNFA_MENU.getCode()) ? new LibraryMenu(3)
                            : action.equals(CommandKind.ABS78_MENU.getCode()) ? new LibraryMenu(1)
                            : action.equals(CommandKind.EOLE_GENRE.getCode()) ? new GenreSearchOptions()
                            : action.equals(CommandKind.EOLERECHERCHESIMPLE.getCode()) ? new EoleSearch()
                            : action.equals(CommandKind.EOLEBRAILLE.getCode()) ? new LibraryList(0, CommandKind.EOLEBRAILLE)
                            : action.equals(CommandKind.EOLEBRAILLE_DETAIL.getCode()) ? new LibraryBook(0, CommandKind.EOLEBRAILLE_DETAIL)
                            : action.equals(CommandKind.EOLENEWS.getCode()) ? new EoleNews()
                            : action.equals(CommandKind.EOLENEWS_DETAIL.getCode()) ? new EoleNewsDetail()
                            : action.equals(CommandKind.IEOLEDOWNLOAD.getCode()) ? new LibraryDownload(0, CommandKind.IEOLEDOWNLOAD)
                            : action.equals(CommandKind.EOLE_DETAIL.getCode()) ? new LibraryBook(0, CommandKind.EOLE_DETAIL)
                            : action.equals(CommandKind.EOLEDOWNLOAD.getCode()) ? new LibraryDownload(0, CommandKind.EOLEDOWNLOAD)
                            : action.equals(CommandKind.EOLEDOWNLOADBRAILLE.getCode()) ? new LibraryDownload(0, CommandKind.EOLEDOWNLOADBRAILLE)
                            : action.equals(CommandKind.EOLECONNEXION.getCode()) ? new LibraryLogin(0, CommandKind.EOLECONNEXION)
                            : action.equals(CommandKind.EOLECONNEXIONINTERNETMOBILE.getCode()) ? new LibraryLogin(0, CommandKind.EOLECONNEXIONINTERNETMOBILE)
                            : action.equals(CommandKind.AUDIOTHEQUES.getCode()) ? new AudiothequeSearch()
                            : action.equals(CommandKind.LITTERATURE_AUDIO_DESCRIPTIF.getCode()) ? new LitteratureAudioDescription()
                            : action.equals(CommandKind.LITTERATURE_AUDIO.getCode()) ? new LitteratureAudioSearch()
                            : action.equals(CommandKind.LITTERATURE_AUDIO_RAYONS.getCode()) ? new LitteratureAudioFeeds(treePageFactory.mode)
                            : action.equals(CommandKind.LITTERATURE_AUDIO_DETAIL.getCode()) ? new LitteratureAudioDetail()
                            : action.equals(CommandKind.LITTERATURE_AUDIO_DETAIL_DETAIL.getCode()) ? new PodcastDescriptionPlayerPage()
                            : action.equals(CommandKind.LITTERATURE_AUDIO_INDEX.getCode()) ? new LitteratureAudioGrimm()
                            : action.equals(CommandKind.BIBLIOTHEQUE_DOWNLOAD.getCode()) ? new SendFileToServerCommand()
                            : action.equals(CommandKind.BIBLIOTHEQUE_PARTAGEE_REMOVE.getCode()) ? new SharedLibraryRemoveCommand()
                            : action.equals(CommandKind.BIBLIOTHEQUE_PARTAGEE.getCode()) ? new SharedLibraryCommand()
                            : action.equals(CommandKind.BIBLIOTHEQUE_PARTAGEE_DETAIL.getCode()) ? new SharedLibraryDetailCommand()
                            : action.equals(CommandKind.BIBLIOTHEQUE_PARTAGEE_DETAIL_DETAIL.getCode()) ? new SharedLibraryDetailDetailCommand()
                            : action.equals(CommandKind.INSCRIPTION.getCode()) ? new InscriptionPage()
                            : action.equals(CommandKind.INSCRIPTION_DETAIL.getCode()) ? new InscriptionDetailPage()
                            : action.equals(CommandKind.DECONNEXION.getCode()) ? new DeconnexionPage()
                            : action.equals(CommandKind.ABS78CONNEXION.getCode()) ? new LibraryLogin(1, CommandKind.ABS78CONNEXION)
                            : action.equals(CommandKind.ABS78CONNEXIONINTERNETMOBILE.getCode()) ? new LibraryLogin(1, CommandKind.ABS78CONNEXIONINTERNETMOBILE)
                            : action.equals(CommandKind.IABS78DOWNLOAD.getCode()) ? new LibraryDownload(1, CommandKind.IABS78DOWNLOAD)
                            : action.equals(CommandKind.ABS78_DOWNLOAD.getCode()) ? new LibraryDownload(1, CommandKind.ABS78_DOWNLOAD)
                            : action.equals(CommandKind.ABS78.getCode()) ? new LibraryList(1, CommandKind.ABS78)
                            : action.equals(CommandKind.ABS78_GENRE.getCode()) ? new Abs78Genre()
                            : action.equals(CommandKind.ABS78_DETAIL.getCode()) ? new LibraryBook(1, CommandKind.ABS78_DETAIL)
                            : action.equals(CommandKind.ABS78NEWS.getCode()) ? new LibraryList(1, CommandKind.ABS78NEWS)
                            : action.equals(CommandKind.ABS78ALEATOIRE.getCode()) ? new LibraryList(1, CommandKind.ABS78ALEATOIRE)
                            : action.equals(CommandKind.BSRNEWS.getCode()) ? new LibraryList(2, CommandKind.BSRNEWS)
                            : action.equals(CommandKind.BSR.getCode()) ? new LibraryList(2, CommandKind.BSR)
                            : action.equals(CommandKind.BSRDOWNLOAD.getCode()) ? new LibraryDownload(2, CommandKind.BSRDOWNLOAD)
                            : action.equals(CommandKind.IBSRDOWNLOAD.getCode()) ? new LibraryDownload(2, CommandKind.IBSRDOWNLOAD)
                            : action.equals(CommandKind.BSR_DETAIL.getCode()) ? new LibraryBook(2, CommandKind.BSR_DETAIL)
                            : action.equals(CommandKind.BSRCONNEXION.getCode()) ? new LibraryLogin(2, CommandKind.BSRCONNEXION)
                            : action.equals(CommandKind.BSRCONNEXIONINTERNETMOBILE.getCode()) ? new LibraryLogin(2, CommandKind.BSRCONNEXIONINTERNETMOBILE)
                            : action.equals(CommandKind.BNFANEWS.getCode()) ? new LibraryList(3, CommandKind.BNFANEWS)
                            : action.equals(CommandKind.BNFA.getCode()) ? new BnfaSearch()
                            : action.equals(CommandKind.BNFADOWNLOAD.getCode()) ? new LibraryDownload(3, CommandKind.BNFADOWNLOAD)
                            : action.equals(CommandKind.IBNFADOWNLOAD.getCode()) ? new LibraryDownload(3, CommandKind.IBNFADOWNLOAD)
                            : action.equals(CommandKind.BNFACONNEXION.getCode()) ? new BnfaLogin()
                            : action.equals(CommandKind.BNFACONNEXIONINTERNETMOBILE.getCode()) ? new BnfaLogin()
                            : action.equals(CommandKind.BNFA_DETAIL.getCode()) ? new LibraryBook(3, CommandKind.BNFA_DETAIL)
                            : action.equals(CommandKind.CRITIQUELIVRE.getCode()) ? new CritiqueLivre()
                            : action.equals(CommandKind.CRITIQUELIVRE_DETAIL.getCode()) ? new CritiqueLivrePage() : null;
                    // Wherever the table above uses a numbered constructor, 0 goes with the EOLE
                    // codes, 1 with the ABS78 codes, 2 with BSR and 3 with BNFA, and LibraryMenu
                    // uses 1, 2 and 3 for the same three libraries. The two BNFA login codes are
                    // the exception: both give BnfaLogin with no arguments rather than
                    // LibraryLogin with 3.
                    if (eolePage != null) {
                        return eolePage;
                    }
                } else if (action.startsWith("87")) {
                    NewsSourceFactory listNewsDocSourceFactory = new NewsSourceFactory();
                    // create is called on the class itself and receives only action, so mode plays
                    // no part in which news page is built here.
                    PageFetcher newsPage = NewsSourceFactory.create(action);
                    // An unknown "87" code gives null and continues to the exact-match chain. The
                    // literal "8780" near the end of that chain is reached only this way.
                    if (newsPage != null) {
                        return newsPage;
                    }
                } else if (action.startsWith("92")
                        || action.startsWith("prgtv")) {
                    // Both "92" and "prgtv" codes go to the TV factory with mode and parametre.
                    // Its result is returned even when it is null, so these codes never reach the
                    // exact-match chain.
                    TvScreenFactory stationSourceFactory = new TvScreenFactory(mode);
                    return stationSourceFactory.createTvCinemaScreen(action, parametre);
                } else if (action.startsWith("sr")) {
                    // Radio stream lists; an unknown code falls through to the lookups below
                    RadioSourceFactory radioSourceFactory = new RadioSourceFactory(mode);
                    // Each list except StfStreamList takes the mode read back from the radio
                    // factory built from this router's mode. The first equal code wins.
                    Page radioPage = action.equals(LinkType.SRF.getCode()) ? new RadioFrance(radioSourceFactory.mode)
                            : action.equals(LinkType.SRI.getCode()) ? new RadioFranceInternationale(radioSourceFactory.mode)
                            : action.equals(LinkType.SRL.getCode()) ? new RadioFrance(radioSourceFactory.mode)
                            : action.equals(LinkType.SRR.getCode()) ? new RadioRtl(radioSourceFactory.mode)
                            : action.equals(LinkType.SRFB.getCode()) ? new RadioFranceBleu(radioSourceFactory.mode)
                            : action.equals(LinkType.SRW.getCode()) ? new RadioDuMonde(radioSourceFactory.mode)
                            : action.equals(LinkType.STF.getCode()) ? new StfStreamList()
                            : action.equals(LinkType.SRNRJ.getCode()) ? new RadioNrj(radioSourceFactory.mode)
                            : action.equals(LinkType.SRNOSTALGIE.getCode()) ? new RadioNostalgie(radioSourceFactory.mode)
                            : action.equals(LinkType.SRRIRECHANSONS.getCode()) ? new RadioRireEtChansons(radioSourceFactory.mode)
                            : action.equals(LinkType.SRCHERIEFM.getCode()) ? new RadioCherieFm(radioSourceFactory.mode)
                            : action.equals(LinkType.SRCL.getCode()) ? new RadioClassique(radioSourceFactory.mode)
                            : action.equals(LinkType.SREUROPE2.getCode()) ? new RadioEurope2(radioSourceFactory.mode) : null;
                    // SRF and SRL both build RadioFrance with the same mode, so these two codes
                    // give the same page class.
                    if (radioPage != null) {
                        return radioPage;
                    }
                } else if (action.startsWith("93")) {
                    // Resource lists get a factory built with this router's mode. create receives
                    // only action.
                    ResourceSourceFactory listDocSourceFactory = new ResourceSourceFactory(mode);
                    PageFetcher docPage = listDocSourceFactory.create(action);
                    // An unknown "93" code gives null here and continues to the exact-match chain.
                    if (docPage != null) {
                        return docPage;
                    }
                } else if (action.startsWith("88")) {
                    // No mode is passed to this factory, unlike the resource and radio factories
                    // above.
                    ToolSourceFactory stationSourceFactory = new ToolSourceFactory();
                    PageFetcher toolPage = stationSourceFactory.create(action);
                    // An unknown "88" code gives null here and continues to the exact-match chain.
                    if (toolPage != null) {
                        return toolPage;
                    }
                }

                // Exact-match chain for codes that passed the gate. It is reached both by codes
                // that matched no prefix branch and by prefix codes whose table or factory gave
                // null. Each test uses String.equals, so the order of branches matters only where
                // two constants share a code, and then the earlier branch wins. A code equal to
                // none of them reaches the return null at the end of the block.
                if (action.equals(CalculatorKind.CHATGPT
                        .getCode())) {
                    return new ChatGptPage();
                } else if (action.equals(CalculatorKind.CALC
                        .getCode())) {
                    return new CalculatorPage();
                } else if (action.equals(CalculatorKind.ICALC
                        .getCode())) {
                    return new InternetCalculatorPage();
                } else if (action.equals(TranslatorKind.GOOGLETRANSLATE
                        .getCode())
                        || action.equals(TranslatorKind.IGOOGLETRANSLATE
                        .getCode())) {
                    // Both translator codes give the same page class. The router passes no
                    // arguments, so the page is not told by this method which of the two codes was
                    // used.
                    return new GoogleTranslate();
                } else if (action.equals(Site.BPM
                        .getCode())) {
                    // The BPM codes follow the base, _DETAIL and _DETAIL_DETAIL pattern also used
                    // by LETTRE, CS, MARMITON, DOCWINDOWS and others in this chain. Each level is
                    // its own exact code and its own page class, and this router carries nothing
                    // from one level to the next.
                    return new MedicineSearch();
                } else if (action.equals(Site.BPM_DETAIL
                        .getCode())) {
                    return new MedicineDocList();
                } else if (action.equals(Site.BPM_DETAIL_DETAIL
                        .getCode())) {
                    return new MedicineDocDetail();
                } else if (action.equals(CalculatorKind.MONEY
                        .getCode())) {
                    return new MoneyConverter();
                } else if (action.equals(CalculatorKind.MONEY_DETAIL
                        .getCode())) {
                    return new CurrencyConverter();
                } else if (action.equals(ActionCode.GUI
                        .getCode())) {
                    return new WindowsMenuPage();
                }
                else if (action.equals(LinkType.DEEZER
                        .getCode())) {
                    return new DeezerSearchProvider();
                } else if (action.equals(LinkType.DEEZER_DETAIL
                        .getCode())) {
                    return new YoutubeVideoProvider();
                } else if (action.equals(LinkType.YOUTUBE_CHANNEL
                        .getCode())) {
                    // Built with this router's mode, unlike the other video pages.
                    return new YoutubeChannel(mode);
                } else if (action.equals(LinkType.YOUTUBE
                        .getCode())) {
                    return new YoutubeSearch();
                } else if (action.equals(LinkType.YOUTUBE_DETAIL
                        .getCode())) {
                    return new YoutubeVideo();
                } else if (action.equals(LinkType.PAROLESCHANSONS
                        .getCode())) {
                    return new ParolesChansonsSearchProvider();
                } else if (action.equals(LinkType.PAROLESCHANSONS
                        .getCode() + "d")) {
                    // The song page's code is the search code with "d" appended, so it is built by
                    // concatenation at match time. action must equal that combined string exactly,
                    // and no constant of its own is involved.
                    return new ParolesChansonsSongProvider();
                } else if (action.equals(ThirietSite.PICARD_RECHERCHE.getCode())) {
                    return new PicardSearch();
                } else if (action.equals(ThirietSite.AMAZON.getCode())) {
                    return new AmazonPage();
                } else if (action.equals(ThirietSite.AMAZON_DETAIL
                        .getCode())) {
                    return new AmazonDetail();
                } else if (action.equals(ThirietSite.FNAC_RAYON.getCode())) {
                    return new FnacRayon();
                } else if (action.equals(ThirietSite.FNAC_RAYON_DETAIL.getCode())) {
                    // The tree branch below gives only FnacTree or FnacRayon, so this detail page
                    // is reachable only through its own code.
                    return new FnacRayonDetail();
                } else if (action.equals(ThirietSite.FNAC_TREE.getCode())) {
                	  
                    // An empty parametre opens the category tree with this router's mode. Any
                    // other value opens the category page directly. A null parametre throws here
                    // instead of returning a page.
                    if (parametre.equals("")) {
                        return new FnacTree(mode);
                    } else {
                        return new FnacRayon();
                    }
                } else if (action.equals(ThirietSite.AUDIOLIB_RAYON.getCode())) {
                    return new AudiolibRayon();
                } else if (action.equals(ThirietSite.AUDIOLIB_DETAIL_DETAIL.getCode())) {
                    return new AudiolibDetailDetail();
                } 
                else if (action.equals(ThirietSite.AUDIOLIB_DETAIL.getCode())) {
                    return new AudiolibDetail();
                }else if (action.equals(ThirietSite.AUDIOLIB_TREE.getCode())) {
                    // Same rule as the FNAC tree: an empty parametre gives the tree page built
                    // with mode, any other value the category page that AUDIOLIB_RAYON also gives,
                    // and a null parametre throws on this equals call.
                    if (parametre.equals("")) {
                        return new AudiolibTree(mode);
                    } else {
                        return new AudiolibRayon();
                    }
                } else if (action.equals(CommandKind.AUDIBLE
                        .getCode())) {
                    // These CommandKind codes are matched here, after the "96" table. If one of
                    // them starts with "96", it is served here only when that table has no equal
                    // code and so gives null.
                    return new AudibleSearchProvider();
                } else if (action.equals(CommandKind.AUDIBLE_RAYON
                        .getCode())) {
                    return new AudibleShelfProvider();
                } else if (action.equals(CommandKind.AUDIBLE_DETAIL
                        .getCode())) {
                    return new AudibleSummaryProvider();
                } else if (action.equals(CommandKind.AUDIBLE_TREE
                        .getCode())) {
                    // The Audible tree code gives its menu page with no parametre check and no
                    // mode, unlike the FNAC, Audiolib and Picard tree codes around it.
                    return new AudibleMenuProvider();
                
                } else if (action.equals(ThirietSite.PICARDTREE.getCode())) {
                    // Same tree rule again. A non-empty parametre gives PicardBrowser, the same
                    // class the plain PICARD code gives, and a null parametre throws here.
                    if (parametre.equals("")) {
                        return new PicardTreePage(mode);
                    } else {
                        return new PicardBrowser();
                    }
                } else if (action.equals(ThirietSite.PICARD.getCode())) {
                    return new PicardBrowser();
                } else if (action.equals(ThirietSite.PICARD_PRODUIT.getCode())) {
                    return new PicardProduit();
                } else if (action
                        .equals(ThirietSite.PICARD_PRODUITDETAIL.getCode())) {
                    return new PicardProductDetail();
                } else if (action
                        .equals(TranslatorKind.VIA.getCode())) {
                    return new ViaDocument();
                } else if (action.equals(TranslatorKind.WORDREFERENCE_FR_EN
                        .getCode())) {
                    // Each WordReference language pair has its own code and its own page class.
                    // The direction comes only from the class chosen, because the router passes no
                    // arguments to any of them.
                    return new WordReferenceFrEn();
                } else if (action.equals(TranslatorKind.WORDREFERENCE_EN_FR
                        .getCode())) {
                    return new WordReferenceEnFr();
                } else if (action.equals(TranslatorKind.WORDREFERENCE_FR_ES
                        .getCode())) {
                    return new WordReferenceFrEs();
                } else if (action.equals(TranslatorKind.WORDREFERENCE_FR_IT
                        .getCode())) {
                    return new WordReferenceFrIt();
                } else if (action.equals(TranslatorKind.WORDREFERENCE_ES_FR
                        .getCode())) {
                    return new WordReferenceEsFr();
                } else if (action.equals(TranslatorKind.WORDREFERENCE_IT_FR
                        .getCode())) {
                    return new WordReferenceItFr();
                }
                else if (action.equals(SearchSite.FDJ
                        .getCode())) {
                    return new LotoResults();
                } 
                else if ((action.equals(Site.SERVICEPUBLIC_RSS
                        .getCode()))) {
                    return new ServicePublicRssFeed();
                } else if ((action.equals(Site.SERVICEPUBLIC_RSS
                        .getCode() + "d"))) {
                    // The article parser's code is the feed code with "d" appended, formed the
                    // same way as the song page's code above.
                    return new ServicePublicArticleParser();
                } else if ((action.equals(Site.LETTRE
                        .getCode()))) {
                    return new LetterArchives();
                } else if ((action.equals(Site.LETTRE_DETAIL
                        .getCode()))) {
                    return new LetterList();
                } else if ((action.equals(Site.LETTRE_DETAIL_DETAIL
                        .getCode()))) {
                    return new LetterDetail();
                } else if ((action.equals(CalculatorKind.QUELJOUR.getCode()))) {
                    return new SaintCalendar();
                } else if ((action.equals(CalculatorKind.PROGACCESS
                        .getCode()))) {
                    return new ProgAccessList();
                } else if ((action.equals(CalculatorKind.PROGACCESS_DETAIL
                        .getCode()))) {
                    return new ProgAccessDetail();
                } else if ((action.equals(CalculatorKind.NVDA
                        .getCode()))) {
                    return new NvdaList();
                } else if ((action.equals(CalculatorKind.NVDA_DETAIL
                        .getCode()))) {
                    return new NvdaDetail();
                } else if ((action.equals(CalculatorKind.NVDA_PRESENTATION
                        .getCode()))) {
                    return new NvdaPresentation();
                } else if ((action.equals(CalculatorKind.PROGACCESS_PRESENTATION
                        .getCode()))) {
                    return new ProgAccessPresentation();
                } else if ((action.equals(Site.COVID.getCode()))) {
                    return new CovidNews();
                } else if ((action.equals(Site.VITEMADOSE.getCode()))) {
                    return new VaccineSlots();
                } else if ((action.equals(Site.CS.getCode()))) {
                    return new CalendarSchoolDetail();
                } else if ((action.equals(Site.CS_DETAIL.getCode()))) {
                    return new CalendarSchoolFull();
                } else if ((action.equals(Site.CS_DETAIL_DETAIL.getCode()))) {
                    return new CalendarSchool();
                } else if ((action.equals(CalculatorKind.COMMUNE
                        .getCode()))) {
                    return new CommuneSearch();
                } else if ((action.equals(CalculatorKind.COMMUNE_DETAIL
                        .getCode()))) {
                    return new CommuneDetail();
                } else if ((action
                        .equals(CalculatorKind.TARIFSPOSTAUXFRANCE_DETAIL
                        .getCode()))) {
                    // The detail codes of the three postal rate pages are tested before their base
                    // codes. Each branch needs an exact match, so a detail code does not open the
                    // base page unless the two codes are equal.
                    return new TarifsPostauxFranceDetail();
                } else if ((action
                        .equals(CalculatorKind.TARIFSPOSTAUXINTERNATIONAL_DETAIL
                        .getCode()))) {
                    return new TarifsPostauxInternationalDetail();
                } else if ((action
                        .equals(CalculatorKind.TARIFSPOSTAUXCOLISSIMO_DETAIL
                        .getCode()))) {
                    return new ColissimoRatesDetail();
                } else if (action.equals(CalculatorKind.TARIFSPOSTAUXFRANCE
                        .getCode())) {
                    return new TarifsPostauxFrance();
                } else if (action.equals(CalculatorKind.TARIFSPOSTAUXINTERNATIONAL
                        .getCode())) {
                    return new TarifsPostauxInternational();
                } else if (action.equals(CalculatorKind.TARIFSPOSTAUXCOLISSIMO
                        .getCode())) {
                    return new ColissimoRates();
                } else if (action.equals(CalculatorKind.TARIFSPOSTAUXTREE
                        .getCode())) {
                    // Four-way choice on parametre: "" gives the tree page, "1" the international
                    // rates, "2" the Colissimo rates, and any other value, for example "0" or "3",
                    // the France rates. A null parametre throws here. Unlike the other tree pages
                    // in this chain, this tree page is built without a mode.
                    if (parametre.equals("")) {
                        return new TarifsPostauxTree();
                    } else if (parametre.equals("1")) {
                        return new TarifsPostauxInternational();
                    } else if (parametre.equals("2")) {
                        return new ColissimoRates();
                    } else {
                        return new TarifsPostauxFrance();
                    }
                } else if (action.equals(SearchSite.THERMOMIX
                        .getCode())) {
                    // Search pages that take a mode get this router's mode. Their detail and
                    // recipe pages do not take one.
                    return new ThermomixSearch(mode);
                } else if (action.equals(SearchSite.THERMOMIX_DETAIL
                        .getCode())) {
                    return new ThermomixRecipe();
                } else if (action.equals(ThirietSite.THIRIETTREE
                        .getCode())) {
                    // Empty parametre gives the tree page with this router's mode. Any other
                    // value gives the category page, which is also what THIRIET_RAYON opens.
                    if (parametre.equals("")) {
                        return new ThirietTreePage(mode);
                    } else {
                        return new ThirietRayon();
                    }
                } else if (action.equals(ThirietSite.THIRIET_RAYON.getCode())) {
                    return new ThirietRayon();
                } else if (action
                        .equals(ThirietSite.THIRIET_RAYON_DETAIL.getCode())) {
                    return new ThirietProductPage();
                } else if (action.equals(ThirietSite.THIRIET_RECHERCHE.getCode())) {
                    return new ThirietSearchPage();
                } else if (action.equals(SearchSite.CUISINEAZ_DETAIL_DETAIL
                        .getCode())) {
                    return new CuisineAzRecipeDetail();
                } else if (action.equals(SearchSite.CUISINEAZ_RAYONS.getCode())) {
                    // The category list takes the mode both when reached directly and when
                    // reached from the tree below.
                    return new CuisineAzCategoryList(mode);
                } else if (action.equals(SearchSite.CUISINEAZ_TREE.getCode())) {
                    if (parametre.equals("")) {
                        return new CuisineAzTree(mode);
                    } else {
                        return new CuisineAzCategoryList(mode);
                    }
                } else if (action.equals(SearchSite.CUISINEAZ.getCode())) {
                    // Like the Thermomix and Marmiton searches, this search page gets mode, while
                    // the CuisineAz detail page just below does not.
                    return new CuisineAzSearchPage(mode);
                } else if (action.equals(SearchSite.CUISINEAZ_DETAIL.getCode())) {
                    return new CuisineAzDetailPage();
                } else if (action.equals(SearchSite.MARMITON.getCode())) {
                    return new MarmitonSearch(mode);
                } else if (action.equals(SearchSite.MARMITON_DETAIL
                        .getCode())) {
                    return new MarmitonDetail();
                } else if (action.equals(SearchSite.MARMITON_DETAIL_DETAIL
                        .getCode())) {
                    return new MarmitonRecipe();
                } else if (action.equals(ActionCode.BROWSER
                        .getCode())) {
                    return new BrowserPage();
                } else if ((action.equals(ActionCode.DELETE
                        .getCode()))) {
                    return new DeleteAction();
                } else if ((action.equals(ActionCode.SHAKE
                        .getCode()))) {
                    return new XmlResponseAction();
                }
                else if ((action.equals(CommandKind.MOBILE_NUMBER_VERIFY
                        .getCode()))) {
                    return new MobileNumberVerifyCommand();
                } else if ((action
                        .equals(CommandKind.MOBILE_NUMBER_AUTORIZE.getCode()))) {
                    return new MobileNumberAuthorizeCommand();
                } else if ((action.equals(ActionCode.UNZIP
                        .getCode()))) {
                    return new UnzipAction();
                } else if ((action.equals(QuoteKind.OR
                        .getCode()))) {
                    return new GoldPrices();
                } else if ((action.equals(QuoteKind.CAC40
                        .getCode()))) {
                    return new Cac40Detail();
                } else if ((action.equals(QuoteKind.HISTORIQUE_FINANCE
                        .getCode()))) {
                    return new FinanceHistoryCommand();
                } else if (action.equals(QuoteKind.CAC
                        .getCode())) {
                    return new CacQuotes();
                } else if (action.equals(QuoteKind.CAC_DETAIL
                        .getCode())) {
                    return new CacDetailPage();
                } else if (action.equals(QuoteKind.SBF
                        .getCode())) {
                    return new SbfQuotes();
                } else if ((action.equals(ActionCode.WS
                        .getCode()))) {
                    return new WebSourceNotice();
                } else if ((action.equals(ActionCode.SENDMAIL
                        .getCode()))) {
                    return new SendMail();
                } else if ((action.equals(ActionCode.DOWNLOADGTFS
                        .getCode()))) {
                    return new AudioDownloader();
                } else if ((action.equals(ActionCode.COPYRIGHT
                        .getCode()))) {
                    return new CopyrightNotice();
                } else if ((action.equals(ActionCode.MOBILE_AIDE
                        .getCode()))) {
                    return new MobileHelp();
                } else if ((action.equals(ActionCode.STAT_VERSION
                        .getCode()))) {
                    return new VersionReport();
                } else if ((action.equals(ActionCode.ADD_PODCAST
                        .getCode()))) {
                    return new AddPodcastCommand();
                } 
                else if ((action.equals(ActionCode.YOUTUBE_ADD
                        .getCode()))) {
                    return new YoutubeAddPage();
                }
                else if ((action.equals(LinkType.YOUTUBE_PLAYLIST
                        .getCode()))) {
                    return new YoutubePlaylistPage();
                }
                else if ((action.equals(ActionCode.REMOVE_PODCAST
                        .getCode()))) {
                    return new PodcastHistoryRemoveCommand();
                } else if ((action.equals(ActionCode.FLASH
                        .getCode()))) {
                    return new FlashDoc();
                } else if ((action.equals(ActionCode.SYNCHRO.getCode()))) {
                    return new UserConfigSynchro();
                } else if ((action.equals(ActionCode.STAT_PUBLIC.getCode()))) {
                    return new StatsPublic();
                } else if ((action.equals(ActionCode.STAT_PRIVATE.getCode()))) {
                    return new StatsSources();
                } else if ((action.equals(ActionCode.DOCWINDOWS.getCode()))) {
                    return new DocWindowsText();
                } else if ((action.equals(ActionCode.DOCWINDOWS_DETAIL
                        .getCode()))) {
                    return new DocWindowsDetail();
                } else if ((action.equals(ActionCode.DOCWINDOWS_DETAIL_DETAIL
                        .getCode()))) {
                    return new DocWindowsPage();
                } else if ((action
                        .equals(ActionCode.TUTORIEL.getCode()))) {
                    // This code builds a DalvevoSingleArg with this router's mode, not a
                    // tutorial page class.
                    return new DalvevoSingleArg(mode);
                } else if ((action
                        .equals(ActionCode.LOCALISATEURORG.getCode()))) {
                    // This code gives DalvevoOrg with no arguments, whereas the TUTORIEL code
                    // above passes mode to DalvevoSingleArg.
                    return new DalvevoOrg();
                } else if ((action.equals(ActionCode.TRACKER.getCode()))
                        || (action.equals("st"))) {
                    // The literal "st" is accepted alongside ActionCode.TRACKER's code, so either
                    // string gives TrackerAction.
                    return new TrackerAction();
                } else if ((action.equals(ActionCode.JAVA_INFO.getCode()))) {
                    return new SystemInfo();
                } else if ((action.equals(ActionCode.HISTORIQUE_MIGRATE
                        .getCode()))) {
                    return new HistoriqueMigrate();
                } else if ((action.equals(ActionCode.BOOKMARK
                        .getCode()))) {
                    return new Bookmark();
                } else if ((action.equals(ActionCode.BOOKMARK_ADD
                        .getCode()))) {
                    return new BookmarkAdd();
                } else if ((action.equals(ActionCode.RADIO_ADD
                        .getCode()))) {
                	return new AddRadioBookmark();
                }else if ((action.equals(LinkType.HISTORIQUE_YOUTUBE
                        .getCode()))) {
                	return new HistoriqueYoutube ();
                }
                else if ((action.equals(CalculatorKind.GOOGLESEARCH
                        .getCode()))) {
                    return new GoogleSearch ();
                } else if ((action.equals(CalculatorKind.QUELLEHEURE
                        .getCode()))) {
                    return new CurrentTime();
                } else if ((action.equals(CalculatorKind.BING
                        .getCode()))) {
                    return new BingSearch();
                } else if ((action.equals(LinkType.HISTORIQUE_RADIO
                        .getCode()))) {
                    return new ListRadioHistory();
                } else if ((action.equals(ActionCode.TESTPOST
                        .getCode()))) {
                    return new RatpRoute();
                } else if ((action.equals(ActionCode.TESTRADIOFRANCE
                        .getCode()))) {
                    return new RadioFranceGraphql();
                } else if ((action.equals(ActionCode.BANK_MUSICIEN
                        .getCode()))) {
                    return new ComposerIndexPage();
                } else if ((action.equals(ActionCode.TESTGET
                        .getCode()))) {

                    HealthDirectorySearch z = new HealthDirectorySearch();
                    return z;
                } else if ((action
                        .equals(ActionCode.TESTGET_TEXT.getCode()))) {		
                	 return new DictionaryLarousse();
                }else if (action.equals("8780")) {
                    // The literal "8780" starts with "87", so it first goes to
                    // NewsSourceFactory.create above and gets here only when that call returns
                    // null.
                    return new MobileTest();
                } else if (action.equals("fanny")) {

                    // A JourneyPlanner is constructed and not kept, so whatever its constructor
                    // does is its only effect. The page returned is MobileTest, the same class as
                    // for "8780".
                    new JourneyPlanner();
                    return new MobileTest();
                }
                // Codes that passed the gate and matched nothing end here with null. They are
                // never tried against the transport chain below.
                return null;
            }

            // Transport, address and nearby pages
            new TransportSourceFactory();
            // Reached only by the passage-history code and by codes starting with "95". Codes
            // starting with "0" or "pc", and all other codes, have already returned before this
            // point. Each test is an exact match, and the first equal code wins.
            if (action.equals(AddressKind.PASSAGESONORE.getCode())) {
                return new PassagesSonoreSource();
            } else if (action.equals(AddressKind.GIC.getCode())) {
                return new GicFeuSonoreSource();
            } else if (action.equals(AddressKind.TAXI.getCode())) {
                return new TaxiSource();
            } else if (action
                    .equals(AddressKind.ALENTOURS.getCode())) {
                	 return new NearbyStreetsPage();
            } else if (action
                    .equals(AddressKind.GINKO.getCode())) {
                return new BesanconNetwork();
            } else if ((action.equals(AddressKind.GOOGLEMAP_ADDRESS
                    .getCode()))) {

                return new GoogleReverseGeocoder();
            } else if ((action.equals(AddressKind.ADRESSEDATA.getCode()))) {
                return new AddressDataSource();
            } else if ((action
                    .equals(AddressKind.NAVIGATION_ADDRESS_ARRIVEE
                    .getCode()))) {
                return new AddressArrivalNavigation();
            } else if ((action.equals(AddressKind.BALISE_ADRESSE
                    .getCode()))) {
                return new BaliseAddress();
            } else if (action.equals(AddressKind.PROXIMITE_MENU
                    .getCode())) {
                return new AddressNearbyPage();
            } else if (action
                    .equals(AddressKind.PROXIMITE_GOOGLEPLACE.getCode())) {
                return new ProximityGooglePlaceSearch();
            } else if (action
                    .equals(AddressKind.PROXIMITE_GOOGLEPLACE_DETAIL
                    .getCode())) {
                    return new GoogleNearbyPlaces();
            } else if ((action
                    .equals(AddressKind.PROXIMITE_STATION.getCode()))) {
                return new NearbyStationPage();
            } else if (action
                    .equals(AddressKind.PROXIMITE_STATION_DETAIL.getCode())) {

                return new DirectionsPage();
            } else if ((action
                    .equals(AddressKind.PROXIMITE_STATION_MOBILE
                    .getCode()))) {
                return new MobileStationPage();
            } else if ((action
                    .equals(AddressKind.PROXIMITE_HORAIRE_SNCF_CONNECT
                    .getCode()))) {
                return new NearbyDistancePage();
            } else if ((action
                    .equals(AddressKind.PROXIMITE_HORAIRE_SNCF_CONNECT_DETAIL
                    .getCode()))) {
                return new TimetableDetailPage();
            } else if ((action.equals(AddressKind.ADRESSE_POSTALE.getCode()))) {
                return new PostalAddress();
            } else if ((action
                    .equals(AddressKind.ANNONCEUR_station_horaire
                    .getCode()))) {
                return new StationDirectionChooser();
            } else if ((action
                    .equals(AddressKind.ANNONCEUR_station_horaire_DETAIL
                    .getCode()))) {
                return new StationArrivalAnnouncer();
            } else if ((action
                    .equals(AddressKind.PROXIMITE_HORAIRETRANSPORT
                    .getCode()))) {
                return new TransportScheduleSearch();
            } else if ((action
                    .equals(AddressKind.PROXIMITE_HORAIRETRANSPORT_DETAIL
                    .getCode()))) {
                return new StopPointBalise();
            } else if (action.equals(AddressKind.DIJON.getCode())) {
                // The city networks follow one pattern: each AddressKind code builds its own
                // network or stations page with no arguments. Like every page in this chain, none
                // of them gets this router's mode or parametre.
                return new DijonNetwork();
            } else if (action.equals(AddressKind.CHARTRES.getCode())) {
                return new ChartresNetwork();
            } else if (action.equals(AddressKind.AIX.getCode())) {
                return new AixNetwork();
            } else if (action.equals(AddressKind.CAEN.getCode())) {
                return new CaenNetwork();
            } else if (action.equals(AddressKind.STETIENNE.getCode())) {
                return new SaintEtienneStations();
            } else if (action.equals(AddressKind.LORIENT.getCode())) {
                return new LorientNetwork();
            } else if (action.equals(AddressKind.TIBUS.getCode())) {
                return new TibusStations();
            } else if (action.equals(AddressKind.VANNES.getCode())) {
                return new VannesStations();
            } else if (action.equals(AddressKind.NICE.getCode())) {
                return new NiceStations();
            } else if (action.equals(AddressKind.NIMES.getCode())) {
                return new NimesStations();
            } else if (action.equals(AddressKind.ANNECY.getCode())) {
                return new AnnecyNetwork();
            } else if (action.equals(AddressKind.MONTPELLIER.getCode())) {
                return new MontpellierStations();
            } else if (action.equals(AddressKind.STRASBOURG.getCode())) {
                return new StrasbourgStations();
            } else if (action.equals(AddressKind.GRENOBLE.getCode())) {
                return new GrenobleNetwork();
            } else if (action.equals(AddressKind.BORDEAUX.getCode())) {
                return new BordeauxNetwork();
            } else if (action.equals(AddressKind.CHAMBERY.getCode())) {
                return new ChamberyNetwork();
            } else if (action.equals(AddressKind.SETE.getCode())) {
                return new SeteStations();
            } else if (action.equals(AddressKind.LAROCHELLE.getCode())) {
                return new LaRochelleNetwork();
            } else if (action.equals(AddressKind.TRANSILIEN_IDF.getCode())) {
                return new TransilienIdfStations();
            } else if (action.equals(AddressKind.Rennes.getCode())) {
                return new RennesStations();
            } else if (action.equals(AddressKind.TOULOUSE.getCode())) {
                return new ToulouseStations();
            } else if (action.equals(AddressKind.ANGERS.getCode())) {
                return new AngersNetwork();
            } else if (action.equals(AddressKind.LYON.getCode())) {
                return new LyonStations();
            } else if (action.equals(AddressKind.ORLEANS.getCode())) {
                return new OrleansStations();
            } else if (action.equals(AddressKind.LILLE.getCode())) {
                return new LilleNetwork();
            } else if (action.equals(AddressKind.NANTES.getCode())) {
                return new NantesStations();
            } else if (action.equals(AddressKind.NANCY.getCode())) {
                return new NancyStations();
            } else if (action.equals(AddressKind.METZ.getCode())) {
                return new MetzStations();
            } else if (action.equals(AddressKind.LEMANS.getCode())) {
                return new LeMansNetwork();
            } else if (action.equals(AddressKind.AVIGNON.getCode())) {
                return new AvignonNetwork();
            } else if (action.equals(AddressKind.QUIMPER.getCode())) {
                return new QuimperStations();
            } else if (action.equals(AddressKind.TOURS.getCode())) {
                return new ToursStations();
            } else if (action.equals(AddressKind.TOULON.getCode())) {
                return new ToulonStations();
            } else if (action.equals(AddressKind.ROUEN.getCode())) {
                return new RouenStations();
            } else if (action.equals(AddressKind.VAUCLUSE.getCode())) {
                return new VaucluseStations();
            } else if (action.equals(AddressKind.ADP_DETAIL.getCode())) {
                return new AdpDetail();
            } else if (action.equals(AddressKind.ADP_DETAIL_DETAIL
                    .getCode())) {
                return new AdpDetailDetail();
            } else if (action.equals(AddressKind.ADP.getCode())) {
                return new ParisDate();
            } else if (action.equals(AddressKind.SNCF_CONNECT.getCode())) {
                // SNCF Connect uses three levels of codes for cities, departures and trip. Each is
                // an exact match with a no-argument page, and this router carries nothing between
                // the levels.
                return new SncfConnectCities();
            } else if (action.equals(AddressKind.SNCF_CONNECT_DETAIL
                    .getCode())) {
                return new SncfConnectDepartures();
            } else if (action.equals(AddressKind.SNCF_CONNECT_DETAIL_DETAIL
                    .getCode())) {
                return new SncfConnectTrip();
            } else if (action.equals(AddressKind.DEUTSCHEBAHN.getCode())) {
                return new DeutscheBahnSearch();
            } else if (action.equals(AddressKind.DEUTSCHEBAHN_DETAIL
                    .getCode())) {
                return new DeutscheBahnDetail();
            } else if (action.equals(AddressKind.OD_SNCF_INSEE.getCode())) {
                return new SncfInseeSearch();
            } else if (action.equals(AddressKind.OD_SNCF_TRAJET.getCode())) {
                return new SncfJourneySearch();
            } else if (action.equals(AddressKind.OD_SNCF_TRAJET_DETAIL
                    .getCode())) {
                return new SncfJourneyDetail();
            } else if (action.equals(AddressKind.PRIM.getCode())) {
                return new PrimStations();
            } else if (action.equals(AddressKind.RUEDEPARIS.getCode())) {
                return new ParisStreetNames();
            } else if (action.equals(AddressKind.RUEDEPARIS_DETAIL
                    .getCode())) {
                return new ParisStreetDetail();
            } else if (action.equals(AddressKind.METROCONNEXION.getCode())) {
                // The metro connexion feature has seven codes in this chain, from the base code
                // through INFOPARCOURS, SORTIR and INDEXATION. Each is an exact match that builds
                // a different class.
                return new MetroConnexionSearchPage();
            } else if (action.equals(AddressKind.METROCONNEXION_DETAIL
                    .getCode())) {
                return new MetroConnexionDetailsPage();
            } else if (action.equals(AddressKind.METROCONNEXION_DETAIL_DETAIL.getCode())) {
                return new MetroConnexionSectionsPage();
            } else if (action.equals(AddressKind.METROCONNEXION_INFOPARCOURS.getCode())) {
                return new MetroParcoursProvider();
            } else if (action.equals(AddressKind.METROCONNEXION_SORTIR.getCode())) {
                return new MetroSortirProvider();
            } else if (action.equals(AddressKind.METROCONNEXION_SORTIR_DETAIL.getCode())) {
                return new MetroSortirDetailProvider();
            } else if (action.equals(AddressKind.METROCONNEXION_INDEXATION.getCode())) {
                return new MetroConnexionImporter();
            } else if (action.equals(AddressKind.GOOGLEMAP_ITINERAIRE
                    .getCode())) {
                // The itinerary codes sit together: GOOGLEMAP_ITINERAIRE gives the mode chooser,
                // the two PRIM itinerary codes give the form and the task, and
                // GOOGLEMAP_ITINERAIRE_DETAIL gives DirectionsTask.
                return new ItineraryModeChooser();
            } else if (action.equals(AddressKind.PRIM_ITINERAIRE_DATE
                    .getCode())) {
                return new PrimItineraryForm();
            } else if (action.equals(AddressKind.PRIM_ITINERAIRE.getCode())) {
                return new PrimItineraryTask();
            } else if (action.equals(AddressKind.GOOGLEMAP_ITINERAIRE_DETAIL
                    .getCode())) {
                return new DirectionsTask();

            } else if (action.equals(AddressKind.GOOGLEMAPS_GEOLOCALISATION
                    .getCode())) {
                return new ReverseGeocoder();
            } else if (action.equals(AddressKind.RTM.getCode())) {
                return new MarseilleStations();
            } else if (action.equals(AddressKind.HISTORIQUE_PASSAGE
                    .getCode())) {
                // The passage-history code is the one exact code the gate sends to this chain, and
                // this is the last branch. It therefore yields PassageHistoryCommand unless an
                // earlier AddressKind constant shares its code.
                return new PassageHistoryCommand();
            }
            // A "95" code that equals no AddressKind constant above returns null here.
            return null;
        }
}
