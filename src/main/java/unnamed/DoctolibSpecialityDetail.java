/*
 * Builds a paged list of practitioners from a search page. The URL template's %1 to %3 slots are
 * filled from the arguments. transform splits the response into structured-data blocks and reads a
 * name, specialty and link from each, then adds next and previous page links. Results are cached
 * under the concatenated parameters.
 */
package unnamed;

/**
 * liste des praticiens Doctolib
 */
public final class DoctolibSpecialityDetail extends ListPage { 
	private static final long serialVersionUID = 1L; //boiler plate
	private String searchUrl = "https://www.doctolib.fr/%1?latitude=%2&longitude=%3";
	private String[] templateParams = { "%1", "%2", "%3", "%4" };

	private int resultCount = 0;


	public DoctolibSpecialityDetail() {
		super(PublicServiceSources.DOCTOLIB_SPECIALITE_DETAIL.code, PublicServiceSources.DOCTOLIB_DETAIL.code, PublicServiceSources.DOCTOLIB.title);
		query.setUrl(searchUrl);
		query.setArguments(templateParams);
		query.index = 0;
	}


	@Override 
	public final String transform(final String text) {
		if (done) return text;
		//découpage du contenu structuré en JSON
		final String[] elements = text.split("@context");
		// Starts at 1 because the part before the first "@context" holds no structured block.
		for (int i = 1; i < elements.length; i++) {
			final String contentHTML = elements[i];
			final JsonScanner scan = new JsonScanner(contentHTML);

			try {
				final String name = scan.readRawValue("\"Physician\"");
				// When no "Physician" key is found, the scan goes back to the block start so the
				// name search still covers the whole block.
				if (name.equals("")) scan.pos = 0;
				final String doctor = scan.readRawValue("\"name\":");
				if (!doctor.equals("")) {
					final String speciality = scan.readRawValue("\"medicalSpecialty\"");
					String address = doctor+", "+speciality;
					final String webLink = scan.readRawValue("\"url\":");
					System.out.println(webLink);
					// Blocks without a link add nothing; items are numbered from the resultCount
					// field, which transform does not reset.
					if (!webLink.equals("")) this.addSimpleItem(""+(++resultCount)+". "+address, webLink);
				}
			}
			catch (final ParseException pe) {}
		}
		
		int page = readIntParam("page=");
		// A missing page parameter reads as 0 and counts as page 1.
		if (page == 0) page = 1;
		String resultText = "";
		if (resultCount != 0) {
			// Paging links appear on any later page, or on page 1 with at least 9 results; on page
			// 3 the next link ends "!!4" and the prior link ends "!!2".
			if (resultCount >= 9 || page != 1) {
				final String suite = params[0]+"!!"+params[1]+"!!"+params[2]+"!!";
				addNextPage(suite+(1+page));
				if (page != 1) addPriorPage(suite+(page-1));//précédent
			}
			resultText = "Page "+page+", cliquez pour plus de d\u00e9tail";
			resultText = buildOutput(resultText);
		}
		else {
			resultText = getMessage("msg.error.notfound");
			resultState.sourceUrl = null;
			resultState.showSource = false;
		}
		return resultText;
	}


	@Override 
	public final CacheEntry createOptions() { 
		String term = params[0];
		for (int i = 1; i < params.length; i++) {
			term += params[i];
		}
		// 365 * 24 gives 8760.
		return new CacheEntry(encodeUrl(term), 365 * 24, "annuaire", "doctolib");
	}

}
