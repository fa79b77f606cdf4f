/*
 * An enum whose constants each describe one catalogue entry. Most constants wrap a value from
 * another enum, such as Publication, DownloadType, LinkType or CommandKind, and copy its title,
 * url, options, rank, kind, group and description into one shared set of fields. Constants built
 * from three strings act as category headers. Favoris and DALVEVO use the eleven-argument
 * constructor. The code string holds mode letters, which isHeaderKind and isMenuKind test for "h"
 * and "m". The options, details, extras and subtitle strings may hold several parts separated by
 * "!!", which getOptionsFor and the Head and Middle getters split out. The fields are not final,
 * so any code that assigns a public field changes it for every user of that single constant.
 */
package unnamed;

/**
 *<p>
 * des constantes publiques liees a la Section
 *
 */
public enum Section {

	/**
	 * An empty code string contains neither "h" nor "m", so isHeaderKind and isMenuKind both
	 * return false for this constant and the others built with "".
	 */
	NAVIGATION_ADDRESS ("", AddressKind.NAVIGATION_ADDRESS_ARRIVEE),
	BALISE_ADDRESS("", AddressKind.BALISE_ADRESSE),
	
	//telesoiree
	TVSOIREE_AUDIODESCRIPTION ("", AliasKind.TVSOIREE_AUDIODESCRIPTION),
	TVSOIREE_TITRE ("", AliasKind.TVSOIREE_TITRE),
	/**
	 * Constants from different wrapped enums can sit in the same group; each one goes through the
	 * constructor that matches the type of its second argument.
	 */
	UPLOAD_ECOUTER_DETAIL ("", CommandKind.BIBLIOTHEQUE_PARTAGEE_DETAIL),
	MOBILE_SYNC("",ActionCode.MOBILE_SYNC),
	
	
	
	/** Utilisateur  */ 
	Favoris(
		"a",
 		"Mes Favoris",
		"custom", 
		"", 
		"", 
		"", 
		"" ,
		"0",  //rank
		"", 
		"",
		"")
		 ,
		
		
	
	/** Annuaires  */ 
	ANNUAIRE("Annuaires"   ,"Annuaire"  ,"13" ) , 
	/**
	 * Entries under the Annuaires header go through the AmeliSite constructor, so their group
	 * comes from the site's rank rather than from a group field.
	 */
	AMELI("ahm", AmeliSite.AMELI),
	AMELI_SPECIALITE ("ahm", AmeliSite.AMELI_SPECIALITE),
	PAR118000 ("ahm", AmeliSite.PAR118000),
	SERVICEPUBLIC ("ahm", AmeliSite.SERVICEPUBLIC),
	ACCESPLUS ("ahm", AmeliSite.ACCESPLUS),
	URGENCES ("ahm", AmeliSite.URGENCE),
			
	
	/** Commerce */
	COMMERCE ( "Commerce en ligne"  ,"Commerce"  ,"7" ) ,
	PICARD("ahm", ThirietSite.PICARD_RECHERCHE) ,
	PICARDTREE("ahm", ThirietSite.PICARDTREE),
	/**
	 * A code of "a" alone makes both isHeaderKind and isMenuKind false, unlike the "ahm"
	 * neighbours that answer true to both.
	 */
	THIRIET_RECHERCHE ("a", ThirietSite.THIRIET_RECHERCHE),
	THIRIET("ahm", ThirietSite.THIRIETTREE),

	/** Culture */
	culture  ("Culture"  ,"culture"  ,"14" ) , 
	ACCESCULTURE ("ahm", AccesCultureSite.ACCESCULTURE),
	BIOGRAPHIE_COMPOSITEUR_CLASSIQUE("ahm", AccesCultureSite.BIOGRAPHIE_COMPOSITEUR),
	BIOGRAPHIE_SAVANT ("ahm", AccesCultureSite.BIOGRAPHIE_SAVANT),
	CONJUGAISON ("ahm", AccesCultureSite.CONJUGAISON),
	/**
	 * "ah" makes isHeaderKind true and isMenuKind false.
	 */
	MOTSCROISES ("ah", AccesCultureSite.MOTSCROISES),
	REVE ("ahm", AccesCultureSite.REVE),
	REVERSO ("ahm", AccesCultureSite.REVERSO),
	PAYS ("ahm", AccesCultureSite.PAYS),
	SYNONYME ("ahm", AccesCultureSite.SYNONYME),
	WIKIPEDIA ("ahm", AccesCultureSite.WIKIPEDIA),
	WIKTIONNAIRE ("ahm", AccesCultureSite.WIKTIONNAIRE),

	/** Finance */
	FINANCE ("Economie, finance"  ,"finance"  ,"5" ) , 
	HISTORIQUE_VALEUR ("ahm", QuoteKind.HISTORIQUE_FINANCE),
	CAC("ahm", QuoteKind.CAC),
	CAC40("ahm", QuoteKind.CAC40),
	SBF("ahm", QuoteKind.SBF),
	OR("ahm", QuoteKind.OR),

	/** Flux audio video, musique */
	MUSIC("Flux audio vidéo, musique", "rf", "6"),
	/**
	 * "m" alone makes isMenuKind true and isHeaderKind false.
	 */
	RADIO("m", LinkType.HISTORIQUE_RADIO) ,
	SRF("ahm", LinkType.SRF),
	SRI("ahm", LinkType.SRI),
	SRL ("a", LinkType.SRL),
	SRCH ("ahm", LinkType.SRCHERIEFM),
	SRCL("ahm", LinkType.SRCL),
	SRFB ("ahm", LinkType.SRFB),
	/**
	 * The letters are found with indexOf anywhere in the string, so "ham" behaves exactly like
	 * "ahm".
	 */
	SREUROPE2("ham", LinkType.SREUROPE2),
	SRNOSTALGIE("ahm", LinkType.SRNOSTALGIE),
	SRNRJ("ahm", LinkType.SRNRJ),
	SRR("ahm", LinkType.SRR),
	SRRIR("ahm", LinkType.SRRIRECHANSONS),
	SRW ("ahm", LinkType.SRW),
		
	STF("a", LinkType.STF) , 
	PAROLESMUSIQUE ("ahm", LinkType.PAROLESCHANSONS),
	Youtube("ahm", LinkType.YOUTUBE),
	CHANNELYOUTUBE("ahm", LinkType.YOUTUBE_CHANNEL),
	DEEZER("a", LinkType.DEEZER) ,
	
	/** Hobby, loisirs, jeux */
	Hobby ( "Hobby, loisirs, jeux"  ,"Hobby"  ,"11" ) , 
	CUISINEAZ_TREE ("ahm", SearchSite.CUISINEAZ_TREE),
	CUISINEAZ("ahm", SearchSite.CUISINEAZ),
	MARMITON("ahm", SearchSite.MARMITON),
	THERMOMIX("ahm", SearchSite.THERMOMIX),
	FDJ ("ahm", SearchSite.FDJ),
	
	/** Traduction */
	LANGUE ( "Langue"  ,"Langue"  ,"15" ) , 
	VIA ("ah", TranslatorKind.VIA)  ,
	GOOGLETRANSLATE("a", TranslatorKind.GOOGLETRANSLATE),
	IGOOGLETRANSLATE("h", TranslatorKind.IGOOGLETRANSLATE),
	
	WORDREFERENCE_EN_FR ("ah", TranslatorKind.WORDREFERENCE_EN_FR) , 
	WORDREFERENCE_ES_FR ("ah", TranslatorKind.WORDREFERENCE_ES_FR) ,
	WORDREFERENCE_FR_EN ("ah", TranslatorKind.WORDREFERENCE_FR_EN) , 
	WORDREFERENCE_FR_ES ("ah", TranslatorKind.WORDREFERENCE_FR_ES) ,
	WORDREFERENCE_FR_IT ("ah", TranslatorKind.WORDREFERENCE_FR_IT) ,
	
	/** Bibliotheques */
	OUVRAGE ( "Ouvrage"  ,"Ouvrage"  ,"12" ) , 
	AUDIOTHEQUES("ahm", CommandKind.AUDIOTHEQUES),
	AUDIBLE_RECHERCHE("a", CommandKind.AUDIBLE),
	AUDIBLETREE ("ahm", CommandKind.AUDIBLE_TREE),
	/**
	 * "hm" has no "a", but getOptionsFor compares its mode argument, not this code, with "a", so
	 * the code letters do not change how options are split.
	 */
	EOLE_MENU ("hm", CommandKind.EOLE_MENU),
	ABS78_MENU ("hm", CommandKind.ABS78_MENU),
	ABS78_GENRE ("", CommandKind.ABS78),
	
	EOLERECHERCHESIMPLE ("", CommandKind.EOLERECHERCHESIMPLE) ,
	/**
	 * This constant and AUDIBLE_RECHERCHE wrap the same CommandKind.AUDIBLE, so they get identical
	 * label, url, options and description and differ only in their code string.
	 */
	AUDIBLE_RECHERCHESIMPLE("", CommandKind.AUDIBLE),
		
	IBSR_GENRE ("", CommandKind.BSR) ,
	
	BSR_MENU ("hm", CommandKind.BSR_MENU),
	BNFA_MENU ("hm", CommandKind.BNFA_MENU),

	EOLECONNEXION("a", CommandKind.EOLECONNEXION),
	EOLE("a", CommandKind.EOLE),
	EOLENEWS("a", CommandKind.EOLENEWS),
	EOLEBRAILLE("a", CommandKind.EOLEBRAILLE),
	
	ABS78CONNEXION("a", CommandKind.ABS78CONNEXION),
	/**
	 * VESINET and ABS78_GENRE both wrap CommandKind.ABS78, and only their codes ("a" versus "")
	 * differ.
	 */
	VESINET("a", CommandKind.ABS78),
	VESINETALEATOIRE("a", CommandKind.ABS78ALEATOIRE),
	VESINETNOUVEAUTES("a", CommandKind.ABS78NEWS),
	IVESINETUSER("", CommandKind.ABS78CONNEXIONINTERNETMOBILE),
	
	BSRCONNEXION ("a", CommandKind.BSRCONNEXION),
	BSR ("a", CommandKind.BSR),
	BSRNEWS ("a", CommandKind.BSRNEWS),
	
	BNFAUSER("a", CommandKind.BNFACONNEXION),
	BNFA("a", CommandKind.BNFA), 
	/**
	 * BNFA_MOBILE repeats BNFA's CommandKind with an empty code, so it answers false to both
	 * isHeaderKind and isMenuKind.
	 */
	BNFA_MOBILE ("", CommandKind.BNFA),
	BNFANEWS("a", CommandKind.BNFANEWS),
	
	INSCRIPTION ("amh", CommandKind.INSCRIPTION),
	AUDIOCITE("ahm", CommandKind.AUDIOCITE),
	CRITIQUESLIVRE("ahm", CommandKind.CRITIQUELIVRE),
	
	UPLOAD("a", CommandKind.BIBLIOTHEQUE_DOWNLOAD),
	UPLOAD_ECOUTER ("m", CommandKind.BIBLIOTHEQUE_PARTAGEE),
	
	/** Presse*/
	News("Presse" , "news", "1" ), 
	/**
	 * Press entries go through the Publication constructor. Their category is chosen from the
	 * publication code, not from the header they follow in this list.
	 */
	AFP("ah", Publication.AFP),
	ALTERNATIVES("ah", Publication.ALTERNATIVESECONOMIQUE),
	ATLANTICO("ah", Publication.ATLANTICO),
	AUTOJOURNAL("ah", Publication.AUTOJOURNAL),
	AVANTAGES("ah", Publication.AVANTAGES),
	LEBERRY("ah", Publication.LEBERRY),
	
	BIBA("ah", Publication.BIBA),
	LEBIENPUBLIC("ah", Publication.LEBIENPUBLIC),
	CAMINTERESSE("ah", Publication.CAMINTERESSE),
	
	CERVEAUPSYCHO("ah", Publication.CERVEAUPSYCHO),
	CAPITAL("ah", Publication.CAPITAL),
	CENTREPRESSE("ah", Publication.CENTREPRESSE),
	
	CHALLANGES("ah", Publication.CHALLANGES),
	CHANNELNEWS("ah", Publication.CHANNELNEWS),
	CHARENTELIBRE("ah", Publication.CHARENTELIBRE),
	COSMOPOLITAN("ah", Publication.COSMOPOLITAN),
	
	COURRIERINTERNATIONAL("ah", Publication.COURRIERINTERNATIONAL),
	COURRIEROUEST("ah", Publication.COURRIEROUEST),
	COURRIERPICARD("ah", Publication.COURRIERPICARD),
	
	LACROIX("ah", Publication.LACROIX),
	LEDAUPHINE("ah", Publication.LEDAUPHINE),
	LADEPECHE("ah", Publication.LADEPECHE),
	DNA("ah", Publication.DNA),

	LESECHOS("ah", Publication.LESECHOS),
	LECHOREP("ah", Publication.LECHOREPUBLICAIN),
	ELLE("ah", Publication.ELLE),
	LESTREPUBLICAIN("ah", Publication.LESTREPUBLICAIN),

	LEQUIPE("ah", Publication.LEQUIPE),
	FEMMEACTUELLE("ah", Publication.FEMMEACTUELLE),
	FIGARO("ah", Publication.LEFIGARO),
	FUTURA("ah", Publication.FUTURA),
	GALA("ah", Publication.GALA),
	HANDICAPFR("ah", Publication.HANDICAPFR),

	HUMANITE("ah", Publication.HUMANITE),
	IGENERATION("ah", Publication.IGENERATION),
	LINDEPENDANT("ah", Publication.LINDEPENDANT),
	LE10SPORT("ah", Publication.LE10SPORT),
	LMI("ah", Publication.LMI),
	LEJDC("ah", Publication.LEJDC),
	LEJDD("ah", Publication.LEJDD),
	LEJSL("ah", Publication.LEJSL),
	LEPERCHE("ah", Publication.LEPERCHE),

	LIBERATION("ah", Publication.LIBERATION),
	LIRE("ah", Publication.LIRE),
	MACGENERATION("ah", Publication.MACGENERATION),
	MARIECLAIRE("ah", Publication.MARIECLAIRE),

	LAMARNE("ah", Publication.LAMARNE),
	MAXIFOOT("ah", Publication.MAXIFOOT),
	MIDILIBRE("ah", Publication.MIDILIBRE),
	LEMONDE("ah", Publication.LEMONDE),
	LEMONDEDIPLOMATIQUE("ah", Publication.LEMONDEDIPLOMATIQUE),
	LEMONITEUR("ah", Publication.LEMONITEUR),
	LAMONTAGNE("ah", Publication.LAMONTAGNE),
	NICEMATIN("ah", Publication.NICEMATIN),
	NOTRETEMPS("ah", Publication.NOTRETEMPS),

	LENOUVELECONOMISTE("ah", Publication.LENOUVELECONOMISTE),

	LOBS("ah", Publication.LOBS),
	OUESTFRANCE("ah", Publication.OUESTFRANCE),
	LEPARISIEN("ah", Publication.LEPARISIEN),
	PARISMATCH("ah", Publication.PARISMATCH),
	PARISNORMANDIE("ah", Publication.PARISNORMANDIE),
	PARISZIGZAG("ah", Publication.PARISZIGZAG),

	PELERIN("ah", Publication.PELERIN),
	PLEINEVIE("ah", Publication.PLEINEVIE),
	LEPOINT("ah", Publication.LEPOINT),
	POPULAIRE("ah", Publication.LEPOPULAIRE),
	PRESSEOCEAN("ah", Publication.PRESSEOCEAN),
	LEPROGRES("ah", Publication.LEPROGRES),

	LAPROVENCE("ah", Publication.LAPROVENCE),
	REPORTERRE("ah", Publication.REPORTERRE),

	NOUVELLEREPUBLIQUE("ah", Publication.NOUVELLEREPUBLIQUE),
	REPUBLIQUECENTRE("ah", Publication.REPUBLIQUECENTRE),
	REPUBLIQUEPYRENEES("ah", Publication.REPUBLIQUEPYRENEES),
	REPUBLICAINLORRAIN("ah", Publication.REPUBLICAINLORRAIN),

	RMCSPORT("ah", Publication.RMCSPORT),
	SCIENCEAVENIRAVENIR("ah", Publication.SCIENCEAVENIR),
	SLATE("ah", Publication.SLATE),
	SUDOUEST("ah", Publication.SUDOUEST),
	LETELEGRAMME("ah", Publication.LETELEGRAMME),
	TELERAMA("ah", Publication.TELERAMA),
	TOPSANTE("ah", Publication.TOPSANTE),

	LATRIBUNEDIMANCHE("ah", Publication.LATRIBUNEDIMANCHE),
	LUNION("ah", Publication.LUNION),
	VALEURSACTUELLES("ah", Publication.VALEURSACTUELLES),
	VARMATIN("ah", Publication.VARMATIN),
	VOICI("ah", Publication.VOICI),
	VOILES("ah", Publication.VOILESETVOILIERS),
	VINGTMN("ah", Publication.VINGTMN),
	LAVOIXDUNORD("ah", Publication.LAVOIXDUNORD),
	LEXPRESS("ah", Publication.LEXPRESS),
	YANOUS("ah", Publication.YANOUS),

	RSS01NET("ah", Publication.RSS01NET),
	MAG30AMIS("ah", Publication.MAG30MILLIONSAMIS),
	MAG60MC ("ah", Publication.MAG60MC),

	news("Presse étrangère"  ,"news"  ,"2" ) , 
	/**
	 * Foreign papers follow the "2" header, but a Publication whose code starts with "00" would
	 * still receive category "1".
	 */
	LEDEVOIR("ah", Publication.LEDEVOIR),
	LESOIR("ah", Publication.LESOIR),
	LETEMPS("ah", Publication.LETEMPS),
	WASHINGTONPOST("ah", Publication.WASHINGTONPOST),


	
	/** Podcast */
	PODCAST("Replay, podcast" ,"podcast"  ,"9" ) , 
	PCNOUVEAU("ahm", DownloadType.NOUVEAURADIO),
	/**
	 * NOUVEAUTV and TVNOUVEAUTES wrap the same DownloadType.TVNOUVEAUTES with codes "hm" and "a",
	 * so they share all copied data.
	 */
	NOUVEAUTV("hm", DownloadType.TVNOUVEAUTES),
	PCUSERLIST("ahm", DownloadType.HISTORIQUE_PODCAST),
	/**
	 * PCUSER, PCSEARCH and PCUSERLIST are matched by url in the DownloadType constructor and each
	 * receives its own fixed description text.
	 */
	PCUSER("ah", DownloadType.PCADD),
	PCSEARCH ("ahm", DownloadType.PCSEARCH),
	PCMENURADIO("hm", DownloadType.MENU_RADIO),
	PCTV ("hm", DownloadType.TV_MENU),
	
	PCBFM ("a", DownloadType.BFM),
	PCFB ("a", DownloadType.FRANCEBLEU),
	PCCHERIE ("a", DownloadType.CHERIEFM),
	PCCOLLEGEDEFRANCE ("a", DownloadType.COLLEGEDEFRANCE),
	PCFC ("a", DownloadType.FRANCECULTURE),
	PCEUR ("a", DownloadType.EUROPE1),
	PCFIP ("a", DownloadType.FIP),
	PCFO ("a", DownloadType.FRANCEINFO),
	PCFI ("a", DownloadType.FRANCEINTER),
	PCFUTURA ("a", DownloadType.FUTURA),
	PCHANDICAP ("ahm", DownloadType.HANDICAP),
	PCMENUAUTRE ("hm", DownloadType.PODCASTAUTRE_MENU),
	
	PCLNG ("a", DownloadType.LANGUEETRANGERE),
	PCLOC ("a", DownloadType.DALVEVO),
	PCFM ("a", DownloadType.FRANCEMUSIQUE),
	PCM ("a", DownloadType.MRADIO),
	PCNOSTALGIE ("a", DownloadType.NOSTALGIE),
	PCNRJ ("a", DownloadType.NRJ),
	PCRC ("a", DownloadType.RADIOCLASSIQUE),
	PCRN ("a", DownloadType.RADIONOTREDAME),
	
	PCRCF ("a", DownloadType.RCF),
	PCRFI ("a", DownloadType.RFI),
	PCRFM ("a", DownloadType.RFM),
	PCREC ("a", DownloadType.RIREETCHANSONS),
	PCRMC ("a", DownloadType.RMC),
	PCRTL ("a", DownloadType.RTL),
	PCRTL2 ("a", DownloadType.RTL2),
	PCRUSTICA ("a", DownloadType.RUSTICA),
	
	PCSR ("a", DownloadType.SUDRADIO),
	PCVFM ("a", DownloadType.VIVREFM),
	TVNOUVEAUTES ("a", DownloadType.TVNOUVEAUTES),
	TVBFM ("a", DownloadType.TVBFM),
	
	TVCNEWS ("a", DownloadType.TVCNEWS),
	TVEUROSPORT ("a", DownloadType.TVEUROSPORT),
	TVLEQUIPE ("a", DownloadType.TVLEQUIPE),
	TVFT("a", DownloadType.TVFRANCETELEVISION),
	TVKTO ("a", DownloadType.TVKTO),
	TVLCI ("a", DownloadType.TVLCI),
	TVTF1 ("a", DownloadType.TVTF1),
	
	
	/** Services*/
	SERVICES ("Services" , "service" , "8" ) ,
	CALC ("a", CalculatorKind.CALC),
	CHATGPT ("am", CalculatorKind.CHATGPT),
	COMMUNE ("amh", CalculatorKind.COMMUNE),
	ICALC ("h", CalculatorKind.ICALC),
	BINGSearch ("a", CalculatorKind.BING),

	MONEY ("ahm", CalculatorKind.MONEY),
	NVDA ("a", CalculatorKind.NVDA),
	PROGACCESS ("a", CalculatorKind.PROGACCESS),
	QUELJOUR ("ahm", CalculatorKind.QUELJOUR),
	TIME ("amh", CalculatorKind.QUELLEHEURE),
	TARIFSPOSTAUXTREE ("ahm", CalculatorKind.TARIFSPOSTAUXTREE),
			
	/** ServicePublics*/
	SERVICESPUBLICS ("Services publics" , "c19" , "19" ) , 
	COVID ("ahm", Site.COVID),
	CS ("ahm", Site.CS),
	LETTRETREE ("ahm", Site.LETTRE),
	BPM ("ahm", Site.BPM),
	/**
	 * The Site constructor matches this entry by url and forces group "Fil" and kind "tree"
	 * instead of the site's own values.
	 */
	RSS ("ahm", Site.SERVICEPUBLIC_RSS),

	/** Transport*/
	TRANSPORT ( "Transport, déplacement"  , "Transport"   , "4" ) ,
	PHISTORIQUE ("ahm", AddressKind.HISTORIQUE_PASSAGE),
	PROXIMITE_MENU("ahm", AddressKind.PROXIMITE_MENU),
	PRIM("ahm", AddressKind.PRIM_ITINERAIRE),
	PRIM_DATE("ahm", AddressKind.PRIM_ITINERAIRE_DATE),
	GMI("ahm", AddressKind.GOOGLEMAP_ITINERAIRE),
	SNCF_CONNECT ("ahm", AddressKind.SNCF_CONNECT),
	DEUTSCHEBAHN("ahm", AddressKind.DEUTSCHEBAHN),
	METROCONNEXION("a", AddressKind.METROCONNEXION),
	IMETROCONNEXION("hm", AddressKind.IMETROCONNEXION),
	METROCONNEXION_SORTIR("ahm", AddressKind.METROCONNEXION_SORTIR),
	RUEPARISParis("ahm", AddressKind.RUEDEPARIS),

	BESANCON("ahm", AddressKind.GINKO),
	RTM ("ahm", AddressKind.RTM),
	NANTES ("ahm", AddressKind.NANTES),
	RATP_IDF("ahm", AddressKind.PRIM),
	STRASBOURG("ahm", AddressKind.STRASBOURG),
	TOULOUSE ("ahm", AddressKind.TOULOUSE), 
	
	/** Quotidien */
	QUOTIDIEN("Vie pratique" , "Quotidien"  ,"3" ) , 
	CINE_TREE ("ahm", AliasKind.CINEMA_TREE) ,
	 
	HOROSCOPE("ahm", AliasKind.HOROSCOPE) ,
	METEO ("ahm", AliasKind.METEO_OPENWEATHER),
	TV ("a", AliasKind.TVTREE) ,
	TVMOBILE ("hm", AliasKind.TVTREEMOBILE) ,


	
	/** Dalvevo */
	DALVEVO (
		"a",
		"Infos Dalvevo"  ,
		"dalvevo"  ,
		"" , //url
		"" ,//options
		"" ,//details
		"" , //extras
		"0" , //rank
		"" , //description
		"" , //kind
		"" //group
	) , 
	
	/** docs */
	DOC ("a", ActionCode.DOCWINDOWS),
	TUTORIEL ("a", ActionCode.TUTORIEL),
	
	
	/** Informations */
	LOCALISATEURORG ("a", ActionCode.LOCALISATEURORG),
	COPYRIGHT ("a", ActionCode.COPYRIGHT) ,
	STAT("a", ActionCode.STAT_PUBLIC);
		 


	/**
	 * Mode letters; only "h" and "m" are tested, by isHeaderKind and isMenuKind. Every constant
	 * here passes a literal string, so code is never null.
	 */
	public String code;
	public String label;

	/**
	 * Package-private, so it is read only inside this package; header constants take it from their
	 * second argument.
	 */
	String tag;
	/**
	 * Keeps "" for header constants, because the three-string constructor never assigns it.
	 */
	public String url = "";
	/**
	 * Private and read only through getOptionsFor and getOptionsMiddle. It may hold parts
	 * separated by "!!". Constructors copy whatever the wrapped value holds, so it can be null if
	 * that value is null, which both getters handle.
	 */
	private String options = "";
	String details = "";
	String extras = "";
	/**
	 * Only the AddressKind constructor assigns this field; every other constant keeps "", so
	 * getSubtitleHead and getSubtitleMiddle return "" for them.
	 */
	private String subtitle = "";
	/**
	 * Has no initializer, but every constructor assigns it. Headers, Favoris and DALVEVO get "0".
	 */
	public String rank;
	public String description = "";
	public String kind = "";
	String group = "";
	/**
	 * Set only by the CommandKind and TranslatorKind constructors; CalculatorKind sets it to null
	 * explicitly, and the rest keep the initial null.
	 */
	public String[] urlList = null;
	String[] altUrlList = null;
	/**
	 * Header constants carry their own number here (for example "13" for ANNUAIRE). Favoris and
	 * DALVEVO keep "" because the full constructor never assigns it.
	 */
	public String category = "";
	//nom court
	public String shortName = "";

	/**
	 * regroupe Publication dans Section
	 */
	
	Section( 
		String section_code,
		Publication pub
	) {
			
		// The label is the publication letter, ". " and the title; shortName keeps the bare title.
		code = section_code ;
		label = pub.letter + ". "+pub.title;
		shortName = pub.title;
		// This tag can be overridden below for publications whose code starts with "91".
		tag = Publication.getNewsKey();
		url = pub.code;
		options = "";
		details  = "";
		extras  = "";
		kind  = Publication.getTreeKey();
		rank = pub.category;
		// An empty html gives the fixed text "<p>La presse</p>". This calls equals on pub.html, so
		// a null html would throw NullPointerException.
		description = (! pub.html.equals(""))? pub.html :  "<p>La presse</p>" ;
		group = Publication.getPageKey();
		// Example: a code "00abc" gives category "1", the same as the News header; any other code
		// gives "2", the same as the foreign press header news.
		category    =  (pub.code.startsWith ("00"))  ? "1" : "2";
		// Codes starting with "91" are moved to tag "rf" and category "6", the same tag and
		// category as the MUSIC header. This overrides the values set just above, so the
		// assignments must stay in this order.
		if (pub.code.startsWith ("91")) {
			tag = "rf";
			category  = "6";			
		}
	}
	
	/**
	 * on demande par constructeur un downloadType pour alimenter Section
	 */
	
	Section ( 
		String section_code,
		DownloadType downloadType
	) {

	code = section_code;
	label = downloadType.number + ". " + downloadType.title;
	shortName = downloadType.title;
	tag = DownloadType.getTag();
	url = downloadType.code;
	options= downloadType.options;
	details = "";
	extras =  "";
	kind = downloadType.kind;
	rank = downloadType.rank;
	// Each test compares the url with a fixed DownloadType code, in order: PCADD, then PCSEARCH,
	// then HISTORIQUE_PODCAST, then any code starting with "pcreplay". The first match wins, and
	// anything else gets "<p>Podcast</p>".
	description =  (downloadType.code.equals(DownloadType.PCADD.code))
			?    "<p>Saisissez l'url d'un flux rss ou ApplePodcast pour l'ajouter à votre liste</p>" :
			(downloadType.code.equals(DownloadType.PCSEARCH.code))
				?    "<p>Saisissez quelques lettres pour retrouver un podcast</p>" : 
				(downloadType.code.equals(DownloadType.HISTORIQUE_PODCAST.code))
					?  "<p>Retrouvez la liste de vos podcasts":
					(downloadType.code.startsWith ("pcreplay"))
						?  "<p>Le programme et le replay des émissions</p>" : 
			"<p>Podcast</p>";
	// The group reuses the download type's rank, so entries with the same rank end up in the same
	// group.
	group = downloadType.rank; 
	category = DownloadType.getCategory();
	
	}
	
	
	Section ( 
		String coder,
		LinkType linkType
	) {
		code = coder;
		label = linkType.number + ". " + linkType.title;
		shortName = linkType.title;
		// The tag and category come from LinkType's static getters and are the same for every
		// LinkType-based constant.
		tag = LinkType.getTag();
		url= linkType.code;
		options = linkType.options;
		details = "";
		extras =  "";
		kind = linkType.kind;
		rank = linkType.rank;
		description = linkType.description;
		group = linkType.group;
		category = LinkType.getCategory();
	}

	
	Section ( 
		String section_code, 
		final AccesCultureSite accesCultureSite

	){
		
		code = section_code;
		label = accesCultureSite.number + ". "+accesCultureSite.title;
		shortName = accesCultureSite.title;
		tag = AccesCultureSite.getTag();
		url = accesCultureSite.url;
		options = accesCultureSite.options;
		details = "";
		extras  = "";
		rank = accesCultureSite.rank;
		group = accesCultureSite.group;
		kind = accesCultureSite.kind;
		// A null description is replaced by "@h" followed by the url; with url "x" the result is
		// "@hx".
		description = (accesCultureSite.description == null) ? "@h"+accesCultureSite.url: accesCultureSite.description ;
		category = AccesCultureSite.getCategory() ;

	}
	
	Section (
		String section_code, 
		final SearchSite searchSite

	){
			
		code = section_code;
		label = searchSite.number+ ". " + searchSite.title;
		shortName = searchSite.title;
		tag = SearchSite.getTag();
		url = searchSite.url;
		options = searchSite.options;
		details  = "";
		extras  = "";
		rank = searchSite.rank;
		description = (searchSite.description == null) ? "@h"+searchSite.url: searchSite.description;
		group = searchSite.group;
		kind = searchSite.kind;
		category = SearchSite.getCategory();
	}
	
	Section (
		String section_code, 
		final Site site
	){
		
		code =  section_code;
		label = site.number + ". " + site.title;
		shortName = site.title;
		tag = Site.getTag();
		url = site.url;
		options = site.options;
		details = site.details;
		extras = "";
		rank = site.rank;
		description = (site.description == null) ?  "@h"+site.url: site.description ;
		// This compares the url, not the enum constant, so any Site that shares
		// SERVICEPUBLIC_RSS's url also gets "Fil" and "tree".
		group = site.url.equals(Site.SERVICEPUBLIC_RSS.url)?"Fil" : site.group;
		kind = site.url.equals(Site.SERVICEPUBLIC_RSS.url)?"tree" : site.kind;
		category = Site.getCategory();
	}
	
	Section ( 
		String section_code,
		final AliasKind aliasKind
	) {	
	
		code = section_code;
		label = aliasKind.number + ". "+aliasKind.title;
		shortName = aliasKind.title;
		tag = AliasKind.getTag();
		url = aliasKind.code;
		options = aliasKind.options;
		details = "";
		extras = "";
		rank = aliasKind.rank;
		group = aliasKind.group;
		kind = aliasKind.kind;
		// Unlike the null checks of the other constructors, this tests for the empty string. A
		// description "" with code "y" becomes "@hy", and a null description would throw
		// NullPointerException.
		description = aliasKind.description.equals("") ? "@h"+aliasKind.code 
			: aliasKind.description; 
	
		category = AliasKind.getCategory();
		
	}
	
	Section ( 
		String section_code, 
		final ThirietSite thirietSite

	) {
		
		code = section_code;
		label = thirietSite.number + ". "+thirietSite.title;
		shortName = thirietSite.title;
		tag = ThirietSite.getTag();
		url = thirietSite.url;
		options = thirietSite.options;
		details = "";
		extras  = "";
		rank = thirietSite.rank;
		description = (thirietSite.description == null) ?  "@h"+thirietSite.url: thirietSite.description ;
		category = ThirietSite.getCategory();
		group = thirietSite.group;
		kind = thirietSite.kind;
		
	}
	
	Section ( 
		String section_code, 
		final CommandKind commandKind
	) {
		
		code = section_code;
		label = commandKind.number + ". "+commandKind.title;
		shortName = commandKind.title;
		tag = CommandKind.getTag();
		url = commandKind.code;
		options = commandKind.options;
		details = commandKind.details;
		extras  = commandKind.extras;
		rank = commandKind.rank;
		// The description comes from the getDescription method of CommandKind rather than from a
		// field, as it does for the AddressKind and TranslatorKind constructors.
		description = commandKind.getDescription();
		category = CommandKind.getCategory();
		urlList = commandKind.urlList;
		altUrlList = commandKind.altUrlList;

		group = commandKind.group;
		kind =  commandKind.kind;
		
	}
	
	Section (
		String section_code, 
		final CalculatorKind calculatorKind
	) {	
	
		code = section_code;
		label = calculatorKind.number+ ". " +calculatorKind.title;
		shortName = calculatorKind.title;
		tag = CalculatorKind.getTag();
		url = calculatorKind.url;
		options = calculatorKind.options;
		details  = calculatorKind.details;
		extras  = "";
		rank = calculatorKind.rank;
		description = calculatorKind.description;
		category = CalculatorKind.getCategory();
		group = calculatorKind.group;
		kind =  calculatorKind.kind;
		// These are already null by default; assigning them again changes nothing.
		urlList = null;
		altUrlList = null;
		
	}

	
	Section ( 
		String section_code, 
		final ActionCode actionCode
	) {	
		
		code = section_code;
		// The label number comes from actionCode.section. The note, subtitle and argument fields
		// of ActionCode feed kind, rank and options below.
		label = actionCode.section+ ". " +actionCode.title;
		shortName = actionCode.title;
		tag = ActionCode.getAppName() ;
		url = actionCode.code;
		options = actionCode.argument;
		details  = "";
		extras  = "";
		kind = actionCode.note;
		rank = actionCode.subtitle;
		description = actionCode.description;
		// The group and category come from static ActionCode getters, so every ActionCode-based
		// constant shares the same values.
		group =  ActionCode.getEmptyArg();
		category = ActionCode.getDefaultValue();


	}
	
	Section (
		String section_code, 
		final AmeliSite ameliSite
	){
		
		code = section_code;
		label = ameliSite.number + ". "+ ameliSite.title;
		shortName = ameliSite.title;
		tag = AmeliSite.getTag();
		url = ameliSite.code;
		options = ameliSite.options;
		details = ameliSite.details;
		extras = "";
		rank = ameliSite.rank;
		description = ameliSite.description;
		// "x" signifie : pas de groupe
		group = ameliSite.rank.equals("x") ? "" : ameliSite.rank;
		category = AmeliSite.getCategory();
		
	}
	
	
	Section (
		String section_code, 
		final QuoteKind quoteKind
	) {
		
		code = section_code;
		label = quoteKind.number + ". "+ quoteKind.title;
		shortName = quoteKind.title;
		tag = QuoteKind.getTag();
		url =  quoteKind.url;
		options = "";
		details = "";
		extras = "";
		kind = quoteKind.kind;
		rank = quoteKind.rank;
		description = quoteKind.description == null ?"@h"+quoteKind.url : quoteKind.description;
		// As with AmeliSite, the group reuses the rank, so entries with the same rank are grouped
		// together.
		group = quoteKind.rank;
		category = QuoteKind.getCategory();
	
	}

	Section ( 
		String section_code, 
		final AddressKind addressKind
	) {
		
		
		code = section_code;

		label = addressKind.number + ". "+addressKind.title;
		shortName =addressKind.title;  
		tag = AddressKind.getTag();                     
		url = addressKind.url;                            
		options = addressKind.options;                    
		details = addressKind.details;                    
		extras = addressKind.extras;
		//here the subtitle
		subtitle = addressKind.subtitle;                  
		kind = addressKind.kind;     
		rank = addressKind.rank;                     
		description = addressKind.getDescription(); 
		group = addressKind.group;            
		category = AddressKind.getCategory();              
		
	}
	
	/**
	 * constructeur des en-tetes de rubrique : rank "0",
	 * description "@h" suivie de la categorie
	 */
	
	private Section (
		String section_label,
		String section_tag,
		String section_category 	
	) {
			
		// Every header gets "ah", so isHeaderKind is true and isMenuKind is false for headers.
		code = "ah";
		label = section_label;
		tag =  section_tag;
		category = section_category;
		rank = "0";
		// Example: ANNUAIRE("Annuaires","Annuaire","13") gets label "Annuaires", tag "Annuaire",
		// rank "0" and description "@h13". Its url, options, kind, group and shortName stay "".
		description = "@h"+section_category;
		
	}

	
	Section ( 
		String section_code,
		final TranslatorKind translatorKind
	) {
		
		code = section_code;
		label =  translatorKind.number+ ". " + translatorKind.title;
		shortName = translatorKind.title;
		tag = TranslatorKind.getTag();
		category = TranslatorKind.getCategory();
		url = translatorKind.url;
		options = translatorKind.options;
		urlList = translatorKind.urlList;
		altUrlList = translatorKind.altUrlList;

		// Kind and group are forced to "" whatever the TranslatorKind holds.
		kind = "";
		rank = translatorKind.rank;
		description = translatorKind.getDescription();
		group = "";

	
	}
	
	
	
	/**
	 * constructeur complet, utilise par Favoris et DALVEVO.
	 * <p>une description "@h" est completee par l'url.
	 */
	
	Section (
		String section_code,
		String section_label,
		String section_tag,
		String section_url,
		String section_options,
		String section_details,
		String section_extras,
		String section_rank,
		String section_description,
		String section_kind,
		String section_group
	){

		code = section_code;
		label = section_label; 
		tag = section_tag;
		url = section_url;
		options = section_options;
		details = section_details;
		extras = section_extras;
		rank = section_rank;
		description = section_description;
		// Only the exact text "@h" is completed with the url: "@h" with url "x" gives "@hx".
		// Favoris and DALVEVO pass "", so their description stays empty. category is not set
		// here and keeps its initial "".
		if (description.equals("@h")) {
			description += section_url;
		}
		kind = section_kind;
		group = section_group;
		
		
	}


	/**
	 * <p>recuperation des informations de la chaine options selon le mode de lancement.
	 * <p>Les parties sont separees par un double !
	 * 
	 * @param mode : mode de lancement.
	 * @return la premiere partie, ou en mode "a" les deux premieres separees par une virgule
	 */
	
	public final String getOptionsFor(String mode) {

		// A null options gives "", so callers never receive null from this method.
		if (options == null) {
			return "";
		}

		// Without a "!!" separator the whole string is returned whatever the mode, so mode is
		// never read on that path.
		int pos  = options.indexOf("!!") ;
	
		if(pos == -1){
			return options; 
		}
		
		// Any mode other than "a" gets only the first part: "x!!y!!z" gives "x". The mode must not
		// be null once options contains "!!".
		if ( !mode.equals("a") )   { 
			
			return  options.substring (0,pos); 
			  
		}
		
		// split takes a regex, but "!!" has no special characters, so it splits on the literal
		// separator. Parts after the second are dropped.
		String[] split2 = options.split("!!");
		   
		// Example: "x!!y!!z" in mode "a" gives "x, y", and "!!y" gives ", y", because split keeps
		// a leading empty part.
		return split2[0] + ", " + split2[1]; 
	 

	} 
			
	
 
	/**
	 * @return vrai si le code contient "h"
	 */
	public final boolean isHeaderKind() {

		// This is true if "h" appears anywhere in code; "ahm", "ham", "hm" and "h" all qualify.
		int pos  = code .indexOf("h") ;
		if (pos == -1) {
			return false;
		}
		return  true; 
			
	}  
	
	
	/**
	 * @return vrai si le code contient "m"
	 */

	public final boolean isMenuKind() {
			
		// This is true for "ahm", "hm", "m" and "am"; a header's "ah" gives false.
		int pos  = code.indexOf("m") ;
		if (pos == -1) {
			return false;
		}
		return  true; 
			
	}   
	
	/**
	 * @return la partie de options entre le premier et le deuxieme !!, ou "" sans !!
	 */

	public final String getOptionsMiddle() {
			
		if (options == null) {
			return "";
		}
		// If there is no first separator there is no middle part, so "" is returned rather than
		// the whole string.
		int start = options.indexOf("!!");
		if (0 > start) {
			return  "";
		}
		// The search starts at start+2 to skip the two characters of the first separator. Example:
		// "x!!y!!z" finds the first separator at 1, the second at 4, and returns "y"; "x!!y" has
		// no second separator and returns "y".
		int   end  = options.indexOf("!!", start+2);

		if (end != -1) {
			return options.substring(start + 2, end);
		} else {
			return options.substring(start + 2);
		}
	}
	
	
	/**
	 * @return la partie de details avant le premier !!
	 */

	public final String getDetailsHead() {
			
		// Unlike the Middle getters, a null details returns null here, so callers must check for
		// null.
		if (details == null) {
			return  null;
		} 
		// Example: "a!!b" gives "a". A string starting with "!!" gives "", and one without "!!" is
		// returned whole.
		int end = details.indexOf("!!");
		if (0 > end) {
			return  details;
		}
		return details.substring(0, end);
		 
	}
	
	
	/**
	 * @return la partie de details entre le premier et le deuxieme !!, ou "" sans !!
	 */

	public final String getDetailsMiddle() {

		// Here a null details gives "", not null as in getDetailsHead.
		if (details == null) {
			return  "";
		} 

		int start = details.indexOf("!!");
		
		if (0 > start) {
			return "";
		}
		
		// As in getOptionsMiddle, "a!!b!!c" gives "b"; anything after a second separator is
		// ignored.
		int   end  = details.indexOf("!!", start+2);
		if (end != -1) {
			return  details.substring(start + 2, end);
		} else { 
			return  details.substring(start + 2);
		} 
	}
	
	

	
	/**
	 * @return la partie de extras avant le premier !!
	 */
	public final String getExtrasHead() {

		// Follows getDetailsHead: null stays null, a string without "!!" is returned whole, and
		// otherwise the text before the first separator is returned.
		if (extras == null) {
			return  null;
		}

		int end = extras.indexOf("!!");
		if (0 > end) {
			return  extras;
		}
		return extras.substring(0, end);
		
		
	}

	
	/**
	 * @return la partie de extras entre le premier et le deuxieme !!, ou "" sans !!
	 */

	public final String getExtrasMiddle() {
			
		// Follows getDetailsMiddle: null or no separator gives "", otherwise the part between the
		// first and second separators, or to the end if there is no second.
		if (extras == null) {
			return  "";	
		}
		
		int start = extras.indexOf("!!");
		
		if (0 > start) {
			return "";
		}
		
		int   end  = extras.indexOf("!!", start+2);
		if (end != -1) {
			return  extras.substring(start + 2, end);
		} else { 
			return  extras.substring(start + 2);
		} 
	}
	
	
	/** la partie de subtitle avant le premier !! */
	public final String getSubtitleHead() {

		// The subtitle keeps "" outside AddressKind-based constants, so this returns "" for them.
		// Null is returned only if an AddressKind subtitle was null.
		if (subtitle == null) {
			return  null;
		}

		int end = subtitle.indexOf("!!");
		if (0 > end) {
			return  subtitle;
		}
		return subtitle.substring(0, end);
		
		
	}
			
	
	/** la partie de subtitle entre le premier et le deuxieme !!, ou "" sans !! */
	public final String getSubtitleMiddle() {


		
		// Same rules as the other Middle getters: "a!!b!!c" gives "b", "a!!b" gives "b", and "a"
		// gives "".
		if (subtitle == null) {
			return  "";
		}
		
		int start = subtitle.indexOf("!!");
		
		if (0 > start) {
			return "";
		}
		
		int   end  = subtitle.indexOf("!!", start+2);
		if (end != -1) {
			return  subtitle.substring(start + 2, end);
		} else { 
			return  subtitle.substring(start + 2);
		} 
	}

}
