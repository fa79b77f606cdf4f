package unnamed;

public final class HealthDirectorySearch extends ListPage {
	private static final long serialVersionUID = 1L;
	private String searchUrl = "https://annuairesante.ameli.fr/recherche.html?type=ps&ps_nom=exemple&ps_localisation=75011";
	private static final ElementFilter extractRules = new ElementFilter(new String[] {"<h3"} 
			,new String[] {"</a>"}
			,new String[] {"pages/"});
	
	/**
	 * Fixed test search against the health directory, read as ISO-8859-1 and run without a
	 * session.
	 */
	public HealthDirectorySearch() {
		super(ActionCode.TESTGET.code,ActionCode.TESTGET.code
			,ActionCode.TESTGET.title+"\n");
		this.query.setUrl(searchUrl);
		this.query.encoding = "iso-8859-1";
		this.query.index = 0;
		this.query.title="4";
		filter.addFilter(extractRules);
	}
	@Override 
	public boolean usesProxy() {
		return false;
	}
	@Override
	public String transform(String s) {
		return s;

	}
}
