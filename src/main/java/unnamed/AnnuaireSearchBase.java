/*
 * Base for directory lookups whose subclasses supply the address, title, help file and the entry
 * type to keep. The constructor points query at a URL template that holds %1 and %2 placeholders.
 * transform reads the JSON answer entry by entry with JsonScanner, turns each matching person into
 * a list item, then adds either a "more results" link and a count message, or a not-found message.
 * createOptions derives the cache key from the same params.
 */
package unnamed;

/**
 * base classe for personnaly seach
 */
public abstract class AnnuaireSearchBase extends ListPage {

	private static final long serialVersionUID = 1L;

	private String searchUrl = "https://www.118712.fr/recherche/auto/%2/%1";
	private String[] placeholders = { "%1", "%2", "%3" };
	private String baseName = "";
	private String personType = "person";

	public AnnuaireSearchBase(String address, String title, String helpFile, String personType) {
		super(address, title, helpFile);
		query.setUrl(searchUrl);
		query.setArguments(placeholders);
		query.index = 0;

		this.personType = personType;
		baseName = address;

	}

	/**
	 * render annuaire search results
	 */
	@Override
	public final String transform(String rawPage) {
		if (done)
			return rawPage;

		JsonScanner doc = new JsonScanner (rawPage);

		boolean more = true;
		int n = 0;

		try {
			// Each pass reads the next six keys in order. The loop ends at the first entry missing
			// name, number, street, loc or zipcode, or once 20 entries are kept. A ParseException
			// also ends it quietly and keeps the items already added.
			while (more && (n < 20)) {

				String name = doc.readRawValue("\"name\":");
				String type = doc.readRawValue("\"type\":");
				String street = doc.readRawValue("\"street\"");
				String loc = doc.readRawValue("\"loc\"");
				String zipcode = doc.readRawValue("\"zipcode\"");
				String number = doc.readRawValue("\"number\"");

				if (name.equals("") || number.equals("") || street.equals("") || loc.equals("") || zipcode.equals("")) {
					more = false;
				} else {

					if (type.equalsIgnoreCase(personType)) {
						// Entries whose number is the literal "phoneRef", or whose name starts
						// with "Veuillez", are dropped and don't count toward the 20.
						if (!number.equals("phoneRef") && name.startsWith("Veuillez") == false) {
							String title = name + ". " + number;
							// The item link packs name, number, street, zipcode and locality into
							// one comma-separated string, which encodeUrl then encodes.
							String uurl = name + "," + number + "," + street + "," + zipcode + "," + loc;

							addSimpleItem(title, encodeUrl(uurl));

							n++;
						}
					}
				}
			}

		} catch (ParseException e) {
		}

		if (n != 0) {

			 // next block?

		 int nb = readIntParam("jumpPage=");

		 // The link appears only when at least two entries were kept. It joins the first two
		 // params with "!!" and adds the next page, so jumpPage 2 gives a target ending in "!!3".
		 if (n > 1) {
			 String retour = params[0] + "!!" + params[1];
			 addLabeledItem("Plus de résultats", retour + "!!" + (nb + 1), "", baseName);
		 }

			return formatCountMessage("msg.list.result.detail", n);

		} else {
			// When nothing was kept, the source link is hidden and a not-found message replaces
			// the list.
			this.resultState.sourceUrl = null;
			this.resultState.showSource = false;
			return getMessage("msg.error.notfound");
		}

	}

	/**
	 * some sites allow filtering
	 */
	@Override
	public final boolean supportsFilter() {

		return true;
	}

	@Override
	public final CacheEntry createOptions() {

		// The key joins all params with "-", so {"dupont","lyon"} gives "dupont-lyon", which is
		// then URL-encoded.
		String key = params[0];

		for (int i = 1; i < params.length; i++) {
			key += "-" + params[i];
		}

		return new CacheEntry(encodeUrl(key), 720, "annuaire", "112712");
	}

}
