package unnamed;

import java.awt.Desktop;
import java.net.URI;

public abstract class LinkBrowserAction extends AbstractTextSource {
	private static final long serialVersionUID = 1L;
	public String url = "";

	/**
	 * Constructeur standard
	 */
	public LinkBrowserAction(String code) {
		pageInfo.code = code;
	}

	/**
	 * Constructeur
	 */
	public LinkBrowserAction(String code, String url) {
		pageInfo.code = code;
		this.url = url;
	}

	/**
	 * Lancement du navigateur internet
	 */
	@Override
	final public String getResult() {
		String result = "Le navigateur internet ne peut pas être lancé";

		// recupere la version du moteur java
		String v = System.getProperty("java.version");

		// format 1.x jusqu'a java 8, numero majeur seul ensuite
		boolean noVersion;
		if (v.startsWith("1.")) {
			noVersion = v.length() < 3 || v.substring(2, 3).compareTo("8") < 0;
		} else {
			noVersion = v.isEmpty();
		}

		if (noVersion) {
			result = "La version du moteur java doit être supérieure ou égale à 8";
		} else {
			if (Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
				try {
					Desktop.getDesktop().browse(new URI(url));
					result = "Le navigateur internet est lancé.\n" + url;
				} catch (Exception ex) {
					result = ex.getMessage();
				}
			}
		}

		return result;
	}

	/**
	 * Statistiques automatiques
	 */
	@Override
	final public void fetchPage() {
		// Gestion des statitstiques
		checkStats();
	}

	/**
	 * Controle de connexion
	 */
	@Override
	public boolean requiresLogin() {
		return false;
	}
}
