package unnamed;

/**
 * Test request to a fixed route page with form pairs attached; it needs neither login nor session
 * and returns the body unchanged.
 */
public final class RatpRoute extends AbstractTextSource {
	private static final long serialVersionUID = 1L;
	
	private String pageUrl = "https://www.ratp.fr/itineraires/1%20Rue%20Exemple%2075001%20Paris%262%20Avenue%20Exemple%2075002%20Paris#no-back";
	private String[] postParams = {
			"Password=PASSWORD_PLACEHOLDER",
			"Email=user@mail.example",
			"ReturnUrl/connect/authorize/callback?client_id=CLIENT_ID_PLACEHOLDER&amp;scope=keolis.usermanagement%20keolis.booking%20keolis.notifications%20keolis.geolocation&amp;response_type=token&amp;redirect_uri=https%3A%2F%2Ftad.pam75.info%2F&amp;client_secret=CLIENT_SECRET_PLACEHOLDER"
	};
	private ElementFilter linkRules = new ElementFilter(new String[] {"<a "}
			,new String[] {"</a>"}
			,new String[] {"/livres"});

	public RatpRoute() {
		super(ActionCode.TESTPOST.code,ActionCode.TESTPOST.title+"\n");
		this.query.setUrl(pageUrl);
		this.query.title="1";
		this.query.setArguments(postParams);
		this.query.index=0;
		this.query.encoding="iso-8859-1";
		filter.addFilter(linkRules);
	}
	@Override 
	public boolean requiresLogin() {
		return false;
	}
	@Override
	public boolean usesProxy() {
		return false;
	}
	@Override
	public String transform(String body) {
		return body;
	}
}
