package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;

/**
 * Opérations sur les ouvrages : nettoyage du serveur ftp (ftp.host du fichier de réglages
 * dalvevo.txt), recherche des ouvrages
 * disponibles et construction des vues xml de téléchargement.
 */
public final class BookFtpService {

	// Position en cours pointant sur une liste (cf algo recherche ouvrages)
	private int searchOffset = 0;
	
	// Outil de décodage des chaînes sensibles
	private static StringEncoder cipher = new StringEncoder();
	private static String encryptedBaseUrl = "0xADDBF70E2093ADC3EF1F3D0D6795AACCA7013F0E";
	// ftp pwd
	private static String encryptedFtpPassword = "0x294E6454779D";
	
	//
	// Opérations du service get
	//

	
	/**
	 * Construction du xml avec les valeurs passées en paramètre
	 * @param fileName Le nom du fichier
	 * @return la chaîne XML appropriée
	 */
	public static String buildSingleDownloadXml(String fileName) {
		
		// Le téléchargement s'il n'existe pas donne une chaine vide.
		if ( fileName.equals("") ) 	
			return "<p>Le fichier est introuvable ou n'existe plus !</p>";
			
		// fabrication du lien de télchargement
		String link = escapeXml(cipher.decode(encryptedBaseUrl)+fileName);
		
		// fabrication du message
		String message = "";

		// Récupération du nom de l'ouvrage
		String bookName = escapeXml(fileName.substring(11));
		
		if ( fileName.toLowerCase().endsWith(".mp3") ) 			
			message = new ServiceXmlBuilder().buildPodcastXml("Ecouter "+bookName, link, "podcast");
		else 
			message =  "<dalvevoService>\n<view>text</view>\n"
			+ "<button><action>book</action>\n"
			+ "<url>"+link+"</url>\n"
			+ "<filename>"+bookName+"</filename>\n"
			+ "<desc>T\u00e9l\u00e9charger "+bookName+"</desc></button>\n"
			+ "<text><title>" + CommandKind.BIBLIOTHEQUE_DOWNLOAD.title + "</title>\n"
			+ "<p>Vous avez un nouvel ouvrage dans votre biblioth\u00e8que</p>\n"
			+ "</text></dalvevoService>\n";

		return message;
	}
	

	/**
	 * Construction d'un xml avec les valeurs passées en paramètre
	 * @param fileNames Les fichiers désirés.
	 * @param type Le type de bibliothéque téléchargée.
	 * @return la chaîne XML appropriée
	 */
	public static String buildMultiDownloadXml(List fileNames, String type) {
		
		String message = "";
		String link = "";
		String bookName = "";
		String medias = "";
		String desc = "";
		String numbers = "";

		// Construction de xml
		message =  "<dalvevoService>\n<view>text</view>\n" + "<button><action>medias</action>\n";		
		// Décodage de chaque url contenue dans l'xml.
		medias = ""; // Ensemble de médias associés à chaque ouvrage
		// Pluriel si plus d'un ouvrage
		if ( fileNames.size() > 1 ) numbers="s";
		desc = "<p>" + fileNames.size() + " ouvrage" + numbers +"</p><ul>";
		int i;
		for ( i = 0;  i < fileNames.size(); i++) {
			// Génération de l'url de chaque téléchargement.
			link = (String)fileNames.get(i);
			link = escapeXml(cipher.decode(encryptedBaseUrl)+link);

			// Chaque fichier est associé à un média.
			bookName = escapeXml(((String)fileNames.get(i)).substring(11));
			medias += "<media><url>"+link+"</url>\n       <filename>"+bookName+"</filename></media>\n";
			
			// Construction de la description.	
			desc += "<li>"+bookName+"</li>";			
		}
		desc += "</ul>";
		
		message += medias;
		message +=  "<desc>T\u00e9l\u00e9charger tous les ouvrages</desc>"
			+ "</button>\n"
			+ "<text><title>" + CommandKind.BIBLIOTHEQUE_DOWNLOAD.title + ", " + escapeXml(type) + "</title>\n"
			+ desc
			+ "\n</text></dalvevoService>\n";
		
		return message;
	}		

	/**
	 * Echappement des caractères réservés d'une valeur texte placée dans le xml.
	 */
	private static String escapeXml(String s) {
		if (s == null) return "";
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&apos;");
	}

	/**
	 * Liste des ouvrages.
	 * 
	 * Algorithme . on se connecte sur ftp . on supprime les anciens fichiers et on renomme les autres
	 * . on recherche dans la page de téléchargement les ouvrages de la catégorie passée en paramètre
	 * 
	 * @param prefix
	 *            Catégorie des ouvrages travaillée.
	 * 
	 */
	public final List listNewBooks(String prefix) {
		
		String ftpServer = new ProtectedFileStore().readProtectProperty("dalvevo.txt", "ftp.host");
		String user = "devftp";
		String pass = cipher.decode(encryptedFtpPassword);

		// **** LE FTP SERVEUR ****
		// Supprime les fichiers.
		FTPClient ftp = new FTPClient();
		try {
			int reply;
			ftp.connect(ftpServer, 21);
			reply = ftp.getReplyCode();
			if (!FTPReply.isPositiveCompletion(reply)) {
				ftp.disconnect();
			} else {
				boolean login = ftp.login(user, pass);
				System.out.println("dev ici " + login);
				ftp.enterLocalPassiveMode();
				ftp.setFileType(FTP.BINARY_FILE_TYPE);
				FTPFile[] entries = ftp.listFiles("/"); // Racine du ftp
				
				// Date courante
				GregorianCalendar calendar = new GregorianCalendar();
				long currentDay = calendar.getTimeInMillis() / 86400000L;
				for (int i = 0; i < entries.length; i++) { // Filtre sur les extensions afin de ne pas tout
															// supprimer.
					// Date du fichier
					long nextFileDay = entries[i].getTimestamp().getTimeInMillis() / 86400000L;					
					String lowerCaseNv = entries[i].getName().toLowerCase();
					if ((lowerCaseNv.endsWith(".zip") || lowerCaseNv.endsWith(".mp3"))  // filtrage par nom de fichier
						&& currentDay > nextFileDay+1) {  // filtrage par date de fichier, on prend les fichiers de moins d'un jour. Décalage de +1 jour d'erreur d'écart en heures.						
						ftp.deleteFile(entries[i].getName());
					} else {
						if (lowerCaseNv.length() > 10) {
							// Nom sans l'extension et extension.
							String newName = lowerCaseNv.substring(0, lowerCaseNv.length() - 4);
							String zipExtension = lowerCaseNv.substring(lowerCaseNv.length() - 4);							
							// Recherche de '.', ''', '(', ')' qui nuisent aux données xml
							boolean rename = false;
							if ( newName.indexOf(".") != -1 || newName.indexOf("'") != -1
									|| newName.indexOf("(") != -1 || newName.indexOf(")") != -1 ) {
								rename = true;
								newName = newName.replace(".", "-");
								newName = newName.replace("'", "-");
								newName = newName.replace("(", "-");
								newName = newName.replace(")", "-");
							}

							if ( newName.indexOf("--") != -1 ) { 
								newName = newName.replaceAll("-+", "-"); // Regex
								rename = true;
							}
							if ( rename ) {
								ftp.rename(entries[i].getName(),newName+zipExtension);	
							}
							
						}
					}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (ftp.isConnected()) {
					ftp.logout();
					ftp.disconnect();
				}
			} catch (IOException f) {
			}
		}
		
		// Résultat
		List fileResultList = new ArrayList(1);

		// Recherche des ouvrages dans la page de téléchargement
		try {	
			WebFetcher fetcher = new WebFetcher();

			// Récupère la liste du site de telechargmeent des publications sur serveur.
			String stringBuff = fetcher.fetchText(cipher.decode(encryptedBaseUrl));
						
			// Algo principal : recherche en fonction du type de publciation souhaitée
			searchOffset = 0;
			// While to end of buff
			while (searchOffset != -1) {
				String newVal = "";
				searchOffset = stringBuff.indexOf(prefix+"-", searchOffset);
				// Recup de la fin. On cherche le début qui est le prefix et la fin : les premiers guillemets suivants.				
				if (searchOffset != -1) {
					int end = stringBuff.indexOf("\"", searchOffset);
					if ( end != -1 ) {
						newVal = stringBuff.substring(searchOffset, end);
						searchOffset = end;
					} else {
						searchOffset = -1;
					}
				} else {
					searchOffset = -1;
				}
				// Ajout de la valeur si elle n'est pas vide et a une extension connue.				
				if (!newVal.equals("")) {					
					if (newVal.endsWith(".mp3") || newVal.endsWith(".MP3") || newVal.endsWith(".zip")
							|| newVal.endsWith(".ZIP")) {
						fileResultList.add(newVal);
					}
				} else {
					searchOffset = -1;
				}
			}
		} catch (Exception excp) {
			excp.printStackTrace();
		}
		return fileResultList;
	}

}
