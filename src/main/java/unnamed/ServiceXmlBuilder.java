package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.MessageFormat;

import dalvevo.DalvevoMessages;

public final class ServiceXmlBuilder extends ServiceUrls {

	public FileLogger log = new FileLogger();	
	private static DalvevoMessages messages = DalvevoMessages.getInstance();
	public String title="";
	public String links="";
	
	public String postSuffix = "";
	public boolean gpsEnabled = false;
	public boolean refreshEnabled = false;
	
	public boolean optionsEnabled = false;
	
	/**
	 * Activation du bouton de téléchargement. 
	 */
	public boolean bookEnabled = false;
	public String  bookUrl = "";
	public String  bookFileName = "";
	
	public boolean buttonEnabled = false;
	public boolean secondButtonEnabled = false;
	
	public String  buttonUrl = "";
	public String  buttonDesc = "";
	
	public String  secondButtonUrl = "";
	public String  secondButtonDesc = "";	
	
	public String  inputType="<type>text</type>\n";	
	
	private static String requireTag = "<require>0</require>\n";
	
	public String noStackOptions= "<options>noStack</options>\n";
	
	private String noStackCheckboxOptions = "<options>noStack,checkbox</options>\n";	

		
	
	private static StringEncoder cipher = new StringEncoder();
	

	/**
	 * Recherche les informations sur une section du serveur d'aprés son code.
	 * Seules les sections de type menu ou sans code sont retenues.
	 * @param code Code de la section.
	 * @return La description de la section, ou null.
	 */
	private static Section findSection(String code ) {
		Section foundSection = null;
		for(Section section : Section.values()) {
			if (code.equals(section.url)) {
				if ( section.isMenuKind() ||  section.code.equals("") ) { 
					foundSection = section;
					break;
				}
			}
		}
		return foundSection;
	}
	
	/**
	 * Base url for service calls.
	 * Careful : ensure that there is always a '/' at the end of url !
	 */
	public static String getServiceBaseUrl() {
		final boolean IN_PRODUCTION = true;
		final boolean IN_LOCAL_DEVELOPMENT = ! IN_PRODUCTION;
		
		return IN_LOCAL_DEVELOPMENT
		? "http://localhost:8080/ilocalisateur/v2/mobile/service/lid/"
		: "https://lid-service.example/ilocalisateur/v2/mobile/service/lid/";
	}
		
	
	/**
	 * Generate the answer for 'need-info' type request of the service (see iDalvevo application for details). 
	 *   
	 * @param pageInfo See model package for details.
	 */
	public final StringBuffer buildSingleInputXml( PageInfo pageInfo ) {
		
		String baseServiceUrl = getServiceBaseUrl();
		String code = pageInfo.getCode();
		
		Section options = findSection(code);
		
		String decodedUrl = wrapPlaceholder(options.getOptionsMiddle());
		
		String parsingCode = code;
		int codeNumber = 0;
		String rmSecondVal = "<require>1</require>\n";
		try {
			codeNumber = Integer.valueOf(parsingCode);
					
			if (codeNumber>=9530 && codeNumber<=9599)  // Saisie facultative pour ces codes
				rmSecondVal=requireTag;
			else 
				rmSecondVal="<require>1</require>\n";			
		} catch(NumberFormatException e) {
			rmSecondVal="<require>1</require>\n";
		}
		
		// Specific input
		String typeSpec = inputType;
		if (code.equals(CommandKind.BIBLIOTHEQUE_PARTAGEE_DETAIL.code)) 
		{
			typeSpec = "<type>number</type>\n";
		}
		
		String setGpsEnabled = "";
		
		if (gpsEnabled) {
			setGpsEnabled = "<gps>Me g\u00e9olocaliser</gps>\n";
		}
		
		String trimTitle = pageInfo.getTitle().trim();
		
		StringBuffer txtOut = new StringBuffer();
		txtOut.append( "<dalvevoService>\n<view>input</view>\n" )
		.append("<title>").append( trimTitle ).append("</title>\n")
		.append("<post>").append(baseServiceUrl).append(code).append(postSuffix).append("</post>")
		.append("\n<submit>Valider</submit>\n")
		.append(setGpsEnabled)
		.append("<help>").append(options.description).append("</help>\n")
		.append("<input>\n")								
		.append("<label>").append(options.getOptionsFor("h")).append("</label>\n")
		.append(typeSpec)
		.append("<id>edit1</id>\n")
		.append(decodedUrl)
		.append(rmSecondVal)			
		.append("</input>\n")
		.append("</dalvevoService>\n");				
		
		return txtOut;
	}


	/**
	 * Generate the answer for 'need-2-infos' type request of the service (see iDalvevo application for details). 
	 *   
	 * @param pageInfo
	 *            See model package for details.
	 */
	public final StringBuffer buildDoubleInputXml(PageInfo pageInfo) {

		// Création de l'url du service.
		String baseServiceUrl = getServiceBaseUrl();
		
		String code = pageInfo.getCode();
		Section options = findSection(code); 
		String decodedUrl = wrapPlaceholder(options.getOptionsMiddle());
		String decodedUrl2 = wrapPlaceholder(options.getDetailsMiddle());		
		String typeSpec1 = "<type>text</type>\n";
		String typeSpec2 = "<type>text</type>\n";
		if ( options.getOptionsFor("h").startsWith("Date") ) {
			typeSpec1 = "<type>number</type>\n";
		}
		if ( options.getDetailsHead().startsWith("Date") ) {
			typeSpec2 = "<type>number</type>\n";
		}			
		
		// Construction du buffer de résultat
		String trimTitle = pageInfo.getTitle().trim();
		StringBuffer txtOut = new StringBuffer();
		txtOut.append( "<dalvevoService>\n<view>input</view>\n" )
		.append("<title>").append( trimTitle ).append("</title>\n")
		.append("<post>").append(baseServiceUrl).append(code).append(postSuffix).append("</post>")
		.append("\n<submit>Valider</submit>\n")
		.append("<help>").append(options.description).append("</help>\n")
		.append("<input>\n")								
		.append("<label>").append(options.getOptionsFor("h")).append("</label>\n")
		.append(typeSpec1)
		.append("<id>edit1</id>\n")
		.append(decodedUrl)
		.append("<require>1</require>\n")
		.append("</input>\n")
		.append("<input>\n")
		.append("<label>").append(options.getDetailsHead()).append("</label>\n")
		.append(typeSpec2)
		.append("<id>edit2</id>\n")
		.append(decodedUrl2)
		.append("<require>1</require>\n")
		.append("</input>\n")
		.append("</dalvevoService>\n");				
		
		return txtOut;
	}



	/**
	 * Entoure la valeur d'une balise placeholder, sauf si elle est vide.
	 */
	private static String wrapPlaceholder(String s) {
		String result = s;
		if ( ! s.equals("") ) {
			result = new StringBuilder( "<placeholder>" ).append(s).append("</placeholder>\n" ).toString();
		}
		return result;
	}

	/**
	 * Generate the answer for 'need-4-infos' type request of the service (see iDalvevo application for details). 
	 * @param pageInfo See model package for details.
	 */
	public final StringBuffer buildQuadInputXml(PageInfo pageInfo) {
		
		// Creation de l'url du service.
		String baseServiceUrl = getServiceBaseUrl();
		
		String code = pageInfo.getCode();
		Section options = findSection(code); 
		String decodedUrl = wrapPlaceholder(options.getOptionsMiddle());
		String decodedUrl2 = wrapPlaceholder( options.getDetailsMiddle());
		String decodedUrl3 = wrapPlaceholder( options.getExtrasMiddle());
		String decodedUrl4 = wrapPlaceholder( options.getSubtitleMiddle());
		String trimTitle = pageInfo.getTitle().trim();
		
		StringBuffer txtOut = new StringBuffer();
		txtOut.append( "<dalvevoService>\n<view>input</view>\n" )
		.append("<title>").append( trimTitle ).append("</title>\n")
		.append("<post>").append(baseServiceUrl).append(code).append(postSuffix).append("</post>")
		.append("\n<submit>Valider</submit>\n")
		.append("<help>").append(options.description).append("</help>\n")
		.append("<input>\n")	
		.append("<label>").append(options.getOptionsFor("h")).append("</label>\n")
		.append("<type>text</type>\n")
		.append("<id>edit1</id>\n")
		.append(decodedUrl)
		.append("<require>1</require>\n")
		.append("</input>\n")
		.append("<input>\n")
		.append("<label>").append(options.getDetailsHead()).append("</label>\n")
		.append("<type>text</type>\n")
		.append("<id>edit2</id>\n")
		.append(decodedUrl2)
		.append("<require>1</require>\n")
		.append("</input>\n")
		.append("<input>\n")
		.append("<label>").append(options.getExtrasHead()).append("</label>\n")
		.append("<type>number</type>\n")
		.append("<id>edit3</id>\n")
		.append(decodedUrl3)
		.append("<require>1</require>\n")
		.append("</input>\n")
		.append("<input>\n")
		.append("<label>").append(options.getSubtitleHead()).append("</label>\n")
		.append("<type>number</type>\n")
		.append("<id>edit4</id>\n")
		.append(decodedUrl4)
		.append("<require>1</require>\n")
		.append("</input>\n")
		.append("</dalvevoService>\n");
		
		return txtOut;
	}

	public static String buildRepeatXml(String text, String repeat) {
		
		int nbRepeat = 11;
		if(repeat.equals("")) {
			repeat = String.valueOf(nbRepeat);
		} 
		
		final boolean IN_PRODUCTION = true;
		final boolean IN_LOCAL_DEVELOPMENT = ! IN_PRODUCTION;
		
		String url = IN_LOCAL_DEVELOPMENT
		? "http://localhost:8080/ilocalisateur/v2/mobile/service/lid/ms08/[lat]!![lng]!!11"
		: "https://lid-service.example/ilocalisateur/v2/mobile/service/lid/ms08/[lat]!![lng]!!11";
		
		String txtOut = "<dalvevoService>\n<view>text</view>\n" +
			"<repeat>"+ repeat+"</repeat>" + 
			"<repeatFrequency>5000</repeatFrequency>" + 
			"<repeatUrl>"+url+"</repeatUrl>" +
			"<text>"+text+"</text>\n" +
			"</dalvevoService>\n";
		return txtOut;
	}

	/**
	 * Generate the answer for 'text' type request of the service (see iDalvevo application for details). 
	 */
	public final String buildTextXml(String decodedMessage, String uri) {

		// Message déjà au format du service : renvoyé tel quel
		if (decodedMessage.startsWith("<dalvevoService>")) {
			return decodedMessage;
		}

		// Construction du buffer de résultat
		StringBuffer bufferOut = new StringBuffer();
		bufferOut.append("<dalvevoService>\n<view>text</view>\n");

		// Ajout des boutons selon les options choisies
		if (refreshEnabled) {
			bufferOut.append("<button><action>refresh</action><desc>Rafraichir</desc></button>\n");
		}

		if (buttonEnabled) {
			bufferOut.append("<button><action>button</action><url>").append(
					buttonUrl).append("</url><desc>").append(buttonDesc).append(
					"</desc></button>\n");
		}
		
		if (secondButtonEnabled) {
			bufferOut.append("<button><action>button</action><url>").append(
					secondButtonUrl).append("</url><desc>").append(secondButtonDesc).append(
					"</desc></button>\n");
		}		

		if (bookEnabled) {
			String fN=bookFileName;
			
			// Traitement du nom de fichier associé à l'adresse du livre :
			// - si aucune valeur explicite, conversion de l'url brute
			// - susppression des doublons du .zip
			if (fN.equals("")) fN = buildBookFileName(bookUrl);
			
			fN = fN.replace(".zip.zip", ".zip");
			String desc = "T\u00e9l\u00e9charger "+fN;
			if(fN.startsWith("0x")) {
				desc = "T\u00e9l\u00e9charger l'ouvrage";
			}
			desc = MessageFormat.format("<button><action>book</action>\n<url>{0}</url>\n<filename>{1}</filename><desc>{2}</desc></button>\n",
					bookUrl, fN, desc);
			bufferOut.append(desc);
		}

		// Ajout du texte décodé avec le titre spécifié
		decodedMessage = decodedMessage.replace("< ", "inf\u00e9rieur \u00e0 ");
		
		bufferOut.append("<text><title>").append(uri).append("</title>\n")
				.append(decodedMessage).append("</text></dalvevoService>\n");
		
		// Affichage du résulat en mode debug
		log.printDebug(bufferOut.toString());

		return bufferOut.toString();
	}

	/**
	 * Génére une vue contenant un texte et un bouton qui affiche l'url.
	 * La vue n'est pas ajoutée à la pile d'historique.
	 */
	public final String buildContinueXml(String decodedMessage, String uri, String url) {

		// Construction du buffer de résultat
		StringBuffer bufferOut = new StringBuffer();
		bufferOut.append("<dalvevoService>\n<options>noStack</options>\n").append(
			"<view>text</view>\n");

		String buttonUrlContinue = getServiceBaseUrl() + url;		
		bufferOut.append("<button><action>button</action><url>").append(buttonUrlContinue)
			.append("</url><desc>Continuer</desc></button>\n");
		bufferOut.append("<text><title>")
			.append(uri).append("</title>\n").append(decodedMessage)
			.append("</text></dalvevoService>\n");
		
		// Affichage du résulat en mode debug
		log.printDebug(bufferOut.toString());

		return bufferOut.toString();
	}

	/**
	 * Même vue que la précédente, avec un second bouton "Annuler" qui affiche cancelUrl.
	 */
	public final String buildContinueXml(String decodedMessage, String uri, String url, String cancelUrl) {

		StringBuffer bufferOut = new StringBuffer();
		bufferOut.append("<dalvevoService>\n<options>noStack</options>\n").append(
			"<view>text</view>\n");

		bufferOut.append("<button><action>button</action><url>").append(getServiceBaseUrl() + url)
			.append("</url><desc>Continuer</desc></button>\n");
		bufferOut.append("<button><action>button</action><url>").append(getServiceBaseUrl() + cancelUrl)
			.append("</url><desc>Annuler</desc></button>\n");
		bufferOut.append("<text><title>")
			.append(uri).append("</title>\n").append(decodedMessage)
			.append("</text></dalvevoService>\n");

		log.printDebug(bufferOut.toString());

		return bufferOut.toString();
	}
	
	
	/**
	 * Construction d'un nom de fichier candidat pour un téléchargement.
	 */
	private static String buildBookFileName(String encodedUrl) {
		// Décodage du fichier associé à l'url.
		String decodedFileName = cipher.decode(encodedUrl);
				
		// Décodage du nom de fichier s'il provient d'une autre source
		// - on enlève la location technique
		int index=decodedFileName.lastIndexOf("/");
		if (index!=-1)  decodedFileName = decodedFileName.substring(index+1);
			
		// - on retire les caractéres d'encodage
		try {
			decodedFileName =  URLDecoder.decode(decodedFileName, "utf-8");				
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		// - construction finale
		return TextUtils.toFileName(decodedFileName)+".zip";
	}

	
	/**
	 * Construction d'une vue de navigation à pied entre deux points.
	 * @param originLat lat de départ
	 * @param originLng lng de départ
	 * @param destLat lat de d'arrivée
	 * @param destLng lng de d'arrivée
	 */
	public static String buildNavigationXml(String originLat, String originLng, String destLat, String destLng ) {

		// Construction du buffer de résultat
		String urlNav = "<dalvevoService>\n<view>text</view>\n"
			+ "<departure.lat>{0}</departure.lat>\n"
			+ "<departure.lng>{1}</departure.lng>\n"
			+ "<arrival.lat>{2}</arrival.lat>\n"
			+ "<arrival.lng>{3}</arrival.lng>\n"
			+ "<travel.mode>walking</travel.mode>\n"
			+ "<text>Lancement de la navigation</text>\n"
			+ "</dalvevoService>\n";
		urlNav = MessageFormat.format(urlNav, originLat, originLng, destLat, destLng);
		return urlNav;
	}
	
	public static String buildPodcastXml(String podcastTitle, String url, String filename) {
		// Construction du buffer de résultat
		String result = "<dalvevoService>\n<view>podcast</view>\n"
			+ "<title>{0}</title>\n"
			+ "<podcast><url>{1}</url>\n"
			+ "<filename>{2}</filename></podcast>\n"
			+ "</dalvevoService>\n";
		result = MessageFormat.format(result, podcastTitle, url, filename);
		return result;
	}
	
	public static String buildYoutubeXml(String url) {
		// Construction du buffer de résultat
		String result = "<dalvevoService>\n<view>youtube</view>\n"
			+ "<title>Vid\u00e9o Youtube</title>\n"
			+ "<youtube><url>{0}</url><desc>Youtube</desc></youtube>\n"
			+ "</dalvevoService>\n";
		result = MessageFormat.format(result, url);
		return result;
	}
	
	public static String buildDeezerXml(String url, String type) {
		// Construction du buffer de résultat
		String result = "<dalvevoService>\n<view>deezer</view>\n"
			+ "<title>Ecoute Deezer</title>\n"
			+ "<deezer>\n"
			+ "<url>{0}</url>\n"
			+ "<desc>Deezer</desc>\n"
			+ "<type>{1}</type>\n"
			+ "</deezer>\n"
			+ "</dalvevoService>";
		result = MessageFormat.format(result, url, type);
		return result;
	}

	/**
	 * Generate the answer for 'list' type request of the service (see iDalvevo application for details). 
	 */
	public final String buildListXml() {

		log.printDebug("Mobile buildList");

		// Construction du buffer de résultat
		StringBuffer bufferOut = new StringBuffer("<dalvevoService>\n");

		// Informe que le serveur ne doit pas faire de pile
		// mais que la pile d'historique doit contenir cet état
		// du protocole.
		if (optionsEnabled) {
			if ( links.indexOf("active. ") != -1 ) {
				bufferOut.append(noStackCheckboxOptions);
			} else {
				bufferOut.append(noStackOptions);
			}
		}
		
		bufferOut.append("<view>list</view>\n");
		bufferOut.append("<title>").append(title).append("</title>");

		// Ajout des boutons selon les options choisies
		if (refreshEnabled) {
			bufferOut.append("<button><action>refresh</action><desc>Rafraichir</desc></button>\n");
		}

		if (buttonEnabled) {
			bufferOut.append("<button><action>buttonUnstack</action><url>").append(
					buttonUrl).append("</url><desc>").append(buttonDesc).append(
					"</desc></button>\n");
		}
		
		// Suite des entrées
		bufferOut.append(links);
				
		bufferOut.append("</dalvevoService>\n");

		return bufferOut.toString();
	}

	//
	// Opérations d'ajout (pour une liste) de liens
	//
	public static String getBaseUrl() {
		final boolean IN_PRODUCTION = true;
		String base = "http://localhost:8080/ilocalisateur/v2/mobile/service/lid/"; 
		if ( IN_PRODUCTION ) {
			base = "https://lid-service.example/ilocalisateur/v2/mobile/service/lid/"; 
		}
		return base;
	}

	public final void addLink(String desc, String listUrl, String url) {
		String decodedBaseUrl = getBaseUrl() + listUrl + "/" + url; 
		if ( url.equals("0u*") ) {
			// Les éléments inactifs sont signalés par #.
			decodedBaseUrl = "#";
		}		
		links = links+MessageFormat.format("<link><url>{0}</url>\n<desc>{1}</desc></link>\n", decodedBaseUrl, desc);
	}

	public final void addLinkWithMenu(String desc, String listUrl, String url, String menuUrl) {
		String decodedBaseUrl = getBaseUrl() + listUrl + "/" + url; 
		String decodedBaseUrl2 = getBaseUrl() + menuUrl; 
        links = links+MessageFormat.format("<link><url>{0}</url>\n<desc>{1}</desc>\n"+
				"<menu><linkMenu><urlMenu>{2}</urlMenu>\n<descMenu>{3}</descMenu></linkMenu>\n" +
				"<linkMenu><urlMenu>{4}</urlMenu>\n<descMenu>{5}</descMenu></linkMenu></menu></link>\n"
				,decodedBaseUrl, desc, decodedBaseUrl, "Activer", decodedBaseUrl2, "Ajouter aux favoris");
	}	
	
	
	public final void setOptionsEnabled(Boolean value) {
		optionsEnabled=value;
	}
	
	public final void setButton( String urlCommand, String desc) {
		buttonEnabled = true;
		
		final boolean IN_PRODUCTION = true;
		String decodedBaseUrl = "";
		if ( IN_PRODUCTION ) {
			decodedBaseUrl = "https://lid-service.example/ilocalisateur/v2/mobile/service/lid/" + urlCommand;
		} else {
			decodedBaseUrl = "http://localhost:8080/ilocalisateur/v2/mobile/service/lid/" + urlCommand;
		}
		buttonUrl = decodedBaseUrl;
		buttonDesc = desc;		
	}	
	
	
	public static String getLocalizedString(String key) {
		String message = key;
		try {
			message = messages.getString(key);
		} catch (Exception e) { 
			
		}
		if (message == null) {
			return "";
		} else {
			return message;
		}
	}
	
}
