package unnamed;

/**
 * Fiche Doctolib d'un praticien : params[0] est l'adresse de sa page, lue par DoctolibSearch dans
 * le bloc JSON de la liste. La fiche reprend le bloc JSON de la page : nom, spécialité, adresse et
 * téléphone.
 */
public final class DoctolibDetail extends AbstractTextSource {

	private static final long serialVersionUID = 1L;

	public DoctolibDetail() {
		super(DirectorySources.DOCTOLIB_DETAIL.code, DirectorySources.DOCTOLIB.title + "\n");
		query.setUrl("%1");
		query.index = 1;
		query.encoding = "utf-8";
	}

	@Override
	public final void setParams(String[] args) throws ArgumentCountException {
		// A path without its host, as the list may give it, is read on doctolib.fr.
		if (args.length > 0 && args[0].startsWith("/")) {
			query.setUrl("https://www.doctolib.fr%1");
		}
		super.setParams(args);
	}

	@Override
	public final String transform(String html) {
		if (done) {
			return html;
		}
		int pos = html.indexOf("@context");
		if (pos == -1) {
			return getMessage("msg.error.notfound");
		}
		JsonScanner scanner = new JsonScanner(html.substring(pos));
		String name = scanner.readRawValue("\"name\":");
		// The other keys may come in any order: each is read from the start of the block.
		scanner.pos = 0;
		String specialty = scanner.readRawValue("\"medicalSpecialty\"");
		scanner.pos = 0;
		String street = scanner.readRawValue("\"streetAddress\"");
		scanner.pos = 0;
		String postalCode = scanner.readRawValue("\"postalCode\"");
		scanner.pos = 0;
		String city = scanner.readRawValue("\"addressLocality\"");
		scanner.pos = 0;
		String phone = scanner.readRawValue("\"telephone\"");
		if (name.equals("")) {
			return getMessage("msg.error.notfound");
		}
		String text = "<p>" + name + "</p>\n";
		if (!specialty.equals("")) {
			text += "<p>" + specialty + "</p>\n";
		}
		if (!street.equals("")) {
			text += "<p>" + street + ", " + postalCode + " " + city + "</p>\n";
		}
		if (!phone.equals("")) {
			text += "<p>Téléphone : " + phone + "</p>\n";
		}
		return text;
	}

	@Override
	public final CacheEntry createOptions() {
		return new CacheEntry(encodeUrl(params[0]), 24 * 7, "annuaire", "doctolibd");
	}
}
