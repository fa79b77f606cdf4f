/*
 * Lists the audio-described shows of one region from the JSON feed, either one entry per show or
 * one per performance. setParams picks the region's URL and label from REGIONS, and any second
 * parameter switches to the per-performance view. In the per-show view each entry's argument
 * "region,index" numbers tagged titles in feed order, the same way the detail page's transform
 * counts them. The first item of either view links to the other view.
 */
package unnamed;

import java.util.Arrays;

import org.joda.time.DateTime;

/**
 * Accès culture, saisons culturelles
 */
public final class AccesCultureSearchPage extends ListPage
{
	private static final long serialVersionUID = 1L;

	private String regionUrl = "";

	/**
	 * Pairs of search URL and region label. Region i occupies indexes 2i and 2i+1.
	 */
	public static final String[] REGIONS = {
		 "https://saison.accesculture.org/search/search.php?region=3&month=0&genre=0", "Auvergne-Rhône-Alpes"
		,"https://saison.accesculture.org/search/search.php?region=5&month=0&genre=0","Bourgogne-Franche-Comté"
		,"https://saison.accesculture.org/search/search.php?region=6&month=0&genre=0","Bretagne"
		,"https://saison.accesculture.org/search/search.php?region=7&month=0&genre=0","Centre-Val de Loire"
		,"https://saison.accesculture.org/search/search.php?region=1&month=0&genre=0","Grand Est"
		,"https://saison.accesculture.org/search/search.php?region=10&month=0&genre=0","Hauts-de-France"
		,"https://saison.accesculture.org/search/search.php?region=8&month=0&genre=0","Ile-de-France"
		,"https://saison.accesculture.org/search/search.php?region=4&month=0&genre=0","Normandie"
		,"https://saison.accesculture.org/search/search.php?region=2&month=0&genre=0","Nouvelle Aquitaine"
		,"https://saison.accesculture.org/search/search.php?region=9&month=0&genre=0","Occitanie"
		,"https://saison.accesculture.org/search/search.php?region=11&month=0&genre=0","Pays de la Loire"
		,"https://saison.accesculture.org/search/search.php?region=12&month=0&genre=0","Provence-Alpes-Côte d'Azur"
	};

	/**
	 * Index de la région sélectionnée
	 */
	private int regionIndex = 0;

	/**
	 * True : liste des représentations par date
	 */
	private boolean bySpectacle = false;

	/**
	 * Constructeur
	 */
	public AccesCultureSearchPage() {
		super(CultureSources.ACCESCULTURE.code, CultureSources.ACCESCULTURE_DETAIL.code, CultureSources.ACCESCULTURE.description);
		query.pairs = Arrays.asList(REGIONS);
	}

	/**
	 * Caractérise la région
	 */
	@Override
	public void setParams(String[] params) throws ArgumentCountException {
		if (params.length > 0) {
			String paramStr = params[0];
			// The parameter is trimmed first. A non-numeric value throws NumberFormatException.
			regionIndex = Integer.valueOf(paramStr.trim());
			// Valid indexes are 0 to 11; the label and URL are set only for those.
			// REGIONS.length >> 1 is the number of regions, 12.
			if (regionIndex >= 0 && regionIndex < REGIONS.length >> 1) {
				String regionLabel = REGIONS[(regionIndex << 1) + 1];
				session.heading = session.getName() + " " + regionLabel;
				regionUrl = REGIONS[regionIndex << 1];
				query.setUrl(regionUrl);
			}
			// Only the presence of a second parameter matters, and its value is not read.
			if (params.length >= 2)
				bySpectacle = true;
		}
	}

	/**
	 * Liste des spectacles en audiodescription
	 */
	@Override
	public String transform(String doc) {
		if (bySpectacle)
			return parseBySpectacle(doc);
		JsonScanner scanner = new JsonScanner(doc);
		int indice = 0;
		String lastTitle = "";
		String title = "";

		try {
			String firstName = "";
			KeyValue keyValue = scanner.nextKeyValue();
			// The first list item switches to the date view, with the region index followed by
			// "!!date" as its argument.
			addLabeledItem("Afficher par date", regionIndex + "!!date", "", getService().getId());

			for (; keyValue != null; keyValue = scanner.nextKeyValue()) {
				String key = keyValue.key;
				String value = keyValue.value;
				if (key.equals("title")) {
					title = value.trim();
					// Resetting firstName makes the label use the first name listed after this
					// title.
					firstName = "";
				}
				else if (key.equals("name")) {
					// filtre Audiodescription
					if (firstName.equals("") )
						firstName = value;
					if (value.equals("Audiodescription") ) {
						// A title tagged again right after itself is listed once, which keeps
						// indice aligned with the detail page's count.
						if (!title.equals(lastTitle))
							addSimpleItem(title + ", " + firstName, regionIndex + "," + indice++);
						lastTitle = title;
					}
				}
			}
		}
		catch (ParseException e) {
			e.printStackTrace();
		}

		// The heading gives the number of shows listed.
		return buildOutput(indice + " Spectacles");
	}

// ********************************************************************************************

	private String parseBySpectacle(String doc) {
		JsonScanner scanner = new JsonScanner(doc);
		int indice = 0;
		String title = "";
		String name = "";
		String date = "";

		try {
			KeyValue keyValue = scanner.nextKeyValue();
			// The first item returns to the per-show view, with just the region index as its
			// argument.
			addLabeledItem("Afficher par spectacle", "" + regionIndex, "", getService().getId());

			for (; keyValue != null; keyValue = scanner.nextKeyValue()) {
				String key = keyValue.key;
				String value = keyValue.value;
				if (key.equals("title")) {
					title = value.trim();
					// Each title clears name and date, so an entry never carries a previous show's
					// values.
					name = "";
					date = "";
				}
				else if (key.equals("date")) {
					String dateStr = value;
					String dateRes = "";

					DateFormatUtil dateFormat = new DateFormatUtil();
					String str = dateStr.replace("-", " ").replace(":", " ");
					String [] vals = str.split(" ");
					if (vals.length == 6) {
						DateTime dref = new DateTime();
						DateTime d = new DateTime(Integer.valueOf(vals[0]), Integer.valueOf(vals[1]), Integer.valueOf(vals[2]),
								Integer.valueOf(vals[3]), Integer.valueOf(vals[4]), Integer.valueOf(vals[5]));
						int year = d.getYear();
						String dateYear = "";
						// The year is printed only when it differs from the current year.
						if (year != dref.getYear())
							dateYear = " " + year;
						// Minutes are zero-padded, so 20:05 gives "20h05" and a whole hour gives
						// "20h".
						if (d.getMinuteOfHour() != 0)
							dateRes += dateRes + DateFormatUtil.formatDate(d) + dateYear + " à " + d.getHourOfDay() + "h" + String.format("%02d", d.getMinuteOfHour()) + ",";
						else
							dateRes += dateRes + DateFormatUtil.formatDate(d) + dateYear + " à " + d.getHourOfDay() + "h,";
					}
					// date holds only the latest date read. A malformed date leaves it empty.
					date = dateRes;
				}
				else if (key.equals("name")) {
					// filtre Audiodescription
					if (name.equals("") )
						name = value;
					if (value.equals("Audiodescription") ) {
						// Each tag adds one entry with no title check, so a show appears once per
						// tagged performance, for example "6,0", "6,1", and so on.
						addSimpleItem(date + " " + title + ", " + name, regionIndex + "," + indice++);
					}
				}
			}
		}
		catch (ParseException e) {
			e.printStackTrace();
		}

		return buildOutput(indice + " dates");
	}
}
