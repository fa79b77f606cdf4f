package unnamed;

/**
 * Fetches one fixed dictionary page without a session and returns its body unchanged.
 */
public final class DictionaryLarousse extends AbstractTextSource {
	private static final long serialVersionUID = 1L;
	
	private String pageUrl = "https://www.larousse.fr/dictionnaires/francais/cheval";

	public DictionaryLarousse() {
		super(ActionCode.TESTGET_TEXT.code, "Test get");
		this.query.setUrl(pageUrl);
		this.query.index=0;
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
