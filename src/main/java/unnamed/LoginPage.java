/*
 * Signs in to a library account and then shows the account page. While not connected, transform
 * returns a login form, XML on mobile and HTML otherwise. setParams saves the typed user and
 * password per host under fileName. fetchPage then reads them back and logs in, either through
 * Login when libraryIndex is "2" or by posting them as the query's form arguments. After a
 * successful login, transform appends disconnect, download or return controls for the mode in use.
 */
package unnamed;

import java.text.MessageFormat;

public class LoginPage extends AbstractTextSource {  
	private static final long serialVersionUID = 1L;
	
	private boolean connected = false;
	
	private String fileName = "";
	private String homeUrl = "";
	private String returnLabel = "";
	/**
	 * "2" selects the Login-based sign-in in fetchPage. Other values use the form post and pick
	 * the disconnect command.
	 */
	public  String libraryIndex = "";
	private String downloadUrl = "";
	
	public LoginPage(final String commandForm, 
				 		final String commandText, 
						final String aFileName, 
						final String aPageTitle,
						final String returnUrl,
						final String label, 
						final String url) { 
		super(commandForm, commandText);
		this.query.index = 0;
		this.query.title = aPageTitle;
		// Pages are read as ISO-8859-1.
		this.query.encoding = "iso_8859_1";
		
		this.fileName = aFileName;
		this.homeUrl = returnUrl;
		this.returnLabel = label;
		this.downloadUrl = url;
	}
	 
	@Override
	public final boolean usesProxy() {
		return true;
	}
 
	public final void setQueryUrl(final String content) {
		this.query.setUrl(content);
	}

	public final void setFormFields(final String[] params) {
		this.query.setArguments(params);
	}

	@Override
	public final void fetchPage() {
		final CredentialStore store = new CredentialStore(this.getHost());
		final Credentials credentials = store.getCredentials(
									        this.fileName);
		if (credentials != null) {
			final String user = credentials.login;
			final String password = credentials.password;
			final String[] args = {user, password};
			String html = "";
			if (this.libraryIndex.equals("2")) {
				html = new Login().login(user, password);
				if (!html.equals("")) {
					html = "<p>" + html + ". La connexion a r\u00e9ussi</p>";
					this.setContent(html);
				}
			}
			else {
				
				// Index 2 with two args posts both values as the form fields.
				this.query.index = 2;
				try {
					// Calls the parent setParams directly, because this class's override would
					// save the credentials again.
					super.setParams(args);
				}
				catch (final ArgumentCountException e) {
					// A rejected argument count ends the attempt quietly and leaves the page
					// disconnected.
					return;
				}
				super.fetchPage();
				html = this.content.toString();
			}
			if (this.checkResponse(html)) {
				this.connected = true;
			}
			else {
				// A failed login overwrites the saved credentials with an empty value, so the next
				// request shows the form again.
				new CredentialStore(this.getHost()).saveCredentials(this.fileName, "");
			}
		}
		else {
			// Without saved credentials this filler becomes the content. connected stays false, so
			// transform returns the login form instead.
			this.setContent("***** no xml is needed *****");
		}
	}

	@Override
	public final String transform(final String content) {
		if (!this.connected) {
			if (this.isMobileMode()) {
				final ServiceXmlBuilder xmlBuilder = new ServiceXmlBuilder();
				final String base = ServiceXmlBuilder.getServiceBaseUrl();
				final String service = super.pageInfo.getCode(); 
				// The two required fields, edit1 for the user and edit2 for the password, are
				// posted to the service's own URL.
				final String html = 
						new StringBuilder()
						.append("<dalvevoService>\n")
						.append("<view>input</view>\n")
						.append("<title>").append(pageInfo.getTitle().trim())
						.append("</title>\n")
						.append("<post>").append(base).append(service)
						.append("</post>\n")
						.append("<submit>Connexion</submit>\n")
						.append("<input>\n<label>Utilisateur</label>\n")
						.append("<type>text</type>\n<id>edit1</id>\n")
						.append("<require>1</require>\n</input>\n")
						.append("<input>\n<label>Mot de passe</label>\n")
						.append("<type>password</type>\n<id>edit2</id>\n")
						.append("<require>1</require>\n</input>\n")
						.append("</dalvevoService>\n")
						.toString();			
				return html;
			}
			else {
				final LabelResolver resolver = 
										new LabelResolver(pageInfo.getCode());
				// The posted p and p2 fields carry the user and password, and the hidden s field
				// carries the resolver's text.
				final String html = 
							MessageFormat
								.format("<h1>{0}</h1><form name=\"dalvevo\" action=\"/ilocalisateur/rest/html\" method=\"post\"><input name=\"s\" type=\"hidden\" value=\"{1}\" /><label for=\"id1\">{2}</label><input id=\"id1\" name=\"p\" type=\"text\" value=\"\" required placeholder=\"required\"><label for=\"id2\">{3}</label><input id=\"id2\" name=\"p2\" type=\"password\" value=\"\" required placeholder=\"required\"><input type=\"submit\" value=\"{4}\" /><input type=\"reset\" value=\"{5}\" /> </form><article><div id=\"help\">{6}</div></article>", 
								resolver.translate("msg.connect"),
								resolver.text,
								resolver.translate("msg.connect.user"), 
								resolver.translate("msg.connect.pwd"), 
								resolver.translate("msg.connect.ok"), 
								resolver.translate("msg.connect.reset"),
								resolver.translate("msg.connect.0"));
				return html;
			}
		}
		final String nluContent = this.decode(content);
		final ProtectedFileStore store = new ProtectedFileStore();
		final String host = this.getHost();
		// The pending download name is read and then removed, so each saved download is offered
		// only once.
		final String tempFile = store.getTemplateProperty(
										"protect/user/temp/%1.txt", 
											host, 
										"temp.filename.download");
		store.removeProperty("protect/user/temp/%1.txt",
						     host, 
							 "temp.filename.download");
		if (this.isMobileMode()) {
			// "/0" is appended to homeUrl.
			final String returnItem = this.homeUrl + "/" + 0;
			if (tempFile.equals("")) {
				this.setLidDetails(
						CommandKind.DECONNEXION.code + "/" + this.libraryIndex, 
						"d\u00e9connexion", returnItem, 
						"Retour " + this.returnLabel);
			}
			else {
				this.lid = this.downloadUrl + "/" + tempFile;
				this.setLid(returnItem, "Retour " + this.returnLabel);
			}
		}
		else if (this.isRawMode()) {
			String htmlContent;
			if (tempFile.equals("")) {
				htmlContent = 
						nluContent + HtmlTemplates.buildServiceForm(
								CommandKind.DECONNEXION.code + "." 
										+ this.libraryIndex, 
								"D\u00e9connexion");
			}
			else {
				htmlContent = 
						nluContent + HtmlTemplates.buildDownloadForm(
								this.downloadUrl + "/" + tempFile, 
								"T\u00e9l\u00e9charger l'ouvrage");
			}
			return 
					htmlContent + HtmlTemplates.buildServiceForm(
							this.homeUrl, "Retour " + this.returnLabel);
		}
		return nluContent; 
	}
	
	/**
	 * The base version always reports failure, so fetchPage clears the saved credentials. A
	 * subclass must override this to recognize a successful login.
	 */
	public boolean checkResponse(String content) {
		return false;
	}

	public String decode(final String anInput) {
		return TextUtils.normalize(anInput);
	}

	@Override
	public final boolean keepsMarkup() {
		// Access mode gets plain text; every other mode keeps the HTML.
		if (this.isAccessMode()) {
			return false;
		}
		return true;
	}
	
	@Override
	public final void setParams(final String[] args) throws ArgumentCountException { 
		if (args.length == 2) {
			final String user = args[0];
			final String pswd = args[1];
			final CredentialStore store = new CredentialStore(this.getHost());
			// Both values are stored together as "user|password" under this page's file name.
			store.saveCredentials(this.fileName, user + "|" + pswd);
		}
		super.setParams(args);
	}

}
