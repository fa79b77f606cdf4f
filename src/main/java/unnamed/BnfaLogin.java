/*
 * Logs in to the library account page through a three-field form, treats a reply without a login
 * prompt as success, and cuts the account page down to one section.
 */
package unnamed;

/**
 * This class logs a user in to the BNFA account page.
 **/
public final class BnfaLogin extends LoginPage {

	private static final long serialVersionUID = 1L;
	private String accountUrl = "https://www.bnfa.fr/mon-compte";
	private String [] loginParams = {"koha_login_context=opac", "userid", "password"};

	/**
	 * Builds the plugin with initial parameter settings.
	 */
	public BnfaLogin() {
		super(CommandKind.BNFACONNEXIONINTERNETMOBILE.code, CommandKind.BNFACONNEXIONINTERNETMOBILE.title + "\n", "bnfa", "1", 
				CommandKind.BNFA_MENU.code, CommandKind.BNFA_MENU.title, CommandKind.IBNFADOWNLOAD.code);
		super.setQueryUrl(accountUrl);
		super.setFormFields(loginParams);
		query.index = 0;
		libraryIndex="3";
	}

	@Override
	public final String decode(final String text) {
		// decode returns from the "</h2>" closing the first heading starting "Mes t" up to the
		// next "</p>", keeping that closing tag; if any marker is missing the whole text is
		// returned.
		int start = text.indexOf("<h2>Mes t");
		if(start == -1) {
			return text;
		}
		start = text.indexOf("</h2>", start);
		if(start == -1) {
			return text;
		}
		int end = text.indexOf("</p>", start);
		if(end == -1) {
			return text;
		}
		return text.substring(start, end);
	}

	@Override
	public final boolean checkResponse(final String response) {
		if(response.indexOf("vous identifier") == -1) {
			return true;
		} else {
			return false;
		}

	}

}
