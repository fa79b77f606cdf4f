/*
 * Turns one comma-separated parameter into a navigation response from its first four fields;
 * fetchPage downloads nothing and only stores placeholder content.
 */
package unnamed;

/**
 * Page de navigation
 * 
 */
public final class NavigationTag extends AbstractTextSource {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructeur
	 */
	public NavigationTag() {
		super( MenuSection.NAVIGATION.code, "" );
		this.query.index = 1;
	}

	@Override
	public String transform( String text ) {
		// params[0] needs at least four comma fields; "a,b,c" throws
		// ArrayIndexOutOfBoundsException at fields[3].
		final String[] fields = this.params[0].split( "," );
		return new ServiceXmlBuilder().buildNavigationXml( 
			fields[0], fields[1], fields[2], fields[3] );
	}

	@Override
	public void fetchPage() {
		checkStats();
		setContent("***** no xml is needed *****");
	}
}
