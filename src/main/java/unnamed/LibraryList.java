package unnamed;

/**
 * List of books of an audio library, parsed from its result page: the Eole search with genre and
 * voice, the Eole braille search, the ABS78 search, news and random books, the BSR search and
 * news, the BNFA news. library is the index of CommandCode.BIBLIOTHEQUES_TREE (0 Eole, 1 ABS78,
 * 2 BSR, 3 BNFA) and picks how the links are cut out; kind picks the page. Each book leads to the
 * library's detail page.
 */
public final class LibraryList extends ListPage {

	private static final long serialVersionUID = 1L;

	/**
	 * Per page: its code, the detail page of its books, and its address, where {0}, {1} and {2}
	 * take the request arguments (search words, then genre and voice).
	 */
	private static final CommandKind[][] pages = { { CommandKind.EOLE, CommandKind.EOLE_DETAIL },
			{ CommandKind.EOLEBRAILLE, CommandKind.EOLEBRAILLE_DETAIL }, { CommandKind.ABS78, CommandKind.ABS78_DETAIL },
			{ CommandKind.ABS78NEWS, CommandKind.ABS78_DETAIL }, { CommandKind.ABS78ALEATOIRE, CommandKind.ABS78_DETAIL },
			{ CommandKind.BSR, CommandKind.BSR_DETAIL }, { CommandKind.BSRNEWS, CommandKind.BSR_DETAIL },
			{ CommandKind.BNFANEWS, CommandKind.BNFA_DETAIL } };
	private static final String[] urls = {
			"https://eole.avh.asso.fr/moteur-de-recherche/audio?basic[title_author_resume][search]={0}"
					+ "&basic[genre][filter]={1}&basic[voix][filter]={2}&sort=score%20desc",
			"https://eole.avh.asso.fr/moteur-de-recherche/braille?basic[title_author_resume][search]={0}&sort=score%20desc",
			"http://www.bsvesinet.fr/dalvevo/vesinet.php?find={0}&genre={1}",
			"http://www.bsvesinet.fr/dalvevo/vesinet.php?nouveautes=1",
			"http://www.bsvesinet.fr/dalvevo/vesinet.php?hasard=1",
			"https://www.bibliothequesonore.ch/recherche?q={0}",
			"https://www.bibliothequesonore.ch/nouveautes",
			"https://www.bnfa.fr/nouveautes" };
	/**
	 * Per library, the links of the books: Eole titles in "h3", ABS78 links to a book "id=", BSR
	 * links to a "/livre/" page, BNFA entries as in BnfaSearch.
	 */
	private static final ElementFilter[] linkFilters = {
			new ElementFilter(new String[] { "<h3" }, new String[] { "</a>" }, null, new String[] { "/user" }),
			new ElementFilter(new String[] { "<a " }, new String[] { "</a>" }, new String[] { "id=" }),
			new ElementFilter(new String[] { "<a " }, new String[] { "</a>" }, new String[] { "/livre/" }),
			new ElementFilter(new String[] { "<h2" }, new String[] { "</li>" }, new String[] { "livre" }) };

	private String urlTemplate = "";

	public LibraryList(int library, CommandKind kind) {
		super(kind.code, detailOf(kind).code, kind.title);
		for (int i = 0; i < pages.length; i++) {
			if (pages[i][0] == kind) {
				urlTemplate = urls[i];
			}
		}
		query.setUrl(urlTemplate);
		query.index = 0;
		filter.setFilter(linkFilters[library]);
	}

	private static CommandKind detailOf(CommandKind kind) {
		for (int i = 0; i < pages.length; i++) {
			if (pages[i][0] == kind) {
				return pages[i][1];
			}
		}
		return kind;
	}

	/**
	 * The arguments, once split by PageFetcher, are URL-encoded into the address; a missing one
	 * leaves its field empty.
	 */
	@Override
	public final void setParams(String[] args) throws ArgumentCountException {
		super.setParams(args);
		String url = urlTemplate;
		for (int i = 0; i < 3; i++) {
			String value = (params != null && i < params.length) ? urlTools.encodeValue(params[i].trim()) : "";
			url = url.replace("{" + i + "}", value);
		}
		query.setUrl(url);
	}
}
