/*
 * Renders one audio-described show from a region's JSON feed as an HTML page. setParams reads a
 * "region,show" pair, takes the region's URL and label from the search page's REGIONS array and
 * points the query at that URL. transform then walks the JSON key/value stream. It counts
 * audio-described titles, gathers the fields of the show numbered showIndex into several buffers,
 * and writes them out when a file_public key arrives after that show's tag. setParams must run
 * before transform, because the counting compares against showIndex.
 */
package unnamed;

import java.util.Arrays;

import org.joda.time.DateTime;

/**
 * Accès culture, détail
 */
public final class AccesCultureDetailPage extends AbstractTextSource {

	private static final long serialVersionUID = 1L;

	/**
	 * URL de la région
	 */
	private String detailUrl = "";

	/**
	 * Index de la représentation
	 */
	private int showIndex = 0;

	/**
	 * Constructeur
	 */
	public AccesCultureDetailPage() {
		super(CultureSources.ACCESCULTURE.code, CultureSources.ACCESCULTURE_DETAIL.description);
		resultState.showSource = true;
		// The query's pairs are the same alternating URL/label list the search page uses.
		query.pairs = Arrays.asList(AccesCultureSearchPage.REGIONS);
	}

	/**
	 * Caractérise la représentation
	 */
	@Override
	public void setParams(String[] params) throws ArgumentCountException {
		// With no parameter, the URL, heading and showIndex stay as they were.
		if (params.length > 0) {
			String paramStr = params[0];
			String[] vals;
			// The first comma-separated number is the region and the second is the show, so "3,5"
			// gives region 3 and show 5. A value without a comma makes vals[1] throw, and a
			// non-numeric part throws NumberFormatException.
			int regionIndex = Integer.valueOf((vals = paramStr.split(","))[0]);
			showIndex = Integer.valueOf(vals[1]);
			// REGIONS alternates URL and label, so length >> 1 is the region count, 12. For an
			// out-of-range region the URL is left unchanged, but showIndex is still set.
			if (regionIndex >= 0 && regionIndex < AccesCultureSearchPage.REGIONS.length >> 1) {
				// Region i has its label at 2i+1 and its URL at 2i. For region 3, REGIONS[7] is
				// "Centre-Val de Loire" and REGIONS[6] is its URL.
				String regionLabel = AccesCultureSearchPage.REGIONS[(regionIndex << 1) + 1];
				regionLabel = regionLabel + "\n";
				session.heading = CultureSources.ACCESCULTURE.description + ", " + regionLabel;
				detailUrl = AccesCultureSearchPage.REGIONS[regionIndex << 1];
				query.setUrl(detailUrl);
			}
		}
	}

	/**
	 * Rendu des résultats
	 */
 	@Override
 	public String transform(String doc) {
		DateFormatUtil dateFormat = new DateFormatUtil();

		// -------------------------------------------
		JsonScanner scanner = new JsonScanner(doc);
		// showed is cleared by each title and set by an Audiodescription tag, so output happens
		// only for a tagged title.
		boolean showed = true;
		StringBuffer out = new StringBuffer();
		StringBuffer detail = new StringBuffer();
		// indice counts distinct audio-described titles seen so far. Fields are kept only while it
		// equals showIndex, which is before the wanted show's own tag raises it to showIndex + 1.
		int indice = 0;
		String lastTitle = "";
		String title = "";

		try {
			KeyValue keyValue = scanner.nextKeyValue();
			String street = "";
			String zip = "";
			String city = "";
			String phone = "";
			String email = "";
			String busStr = "";
			String metroStr = "";
			String rerStr = "";
			String tramStr = "";
			String dateStr = "";
			String titleStr = "";
			String prixStr = "";
			String genreStr = "";
			for (; keyValue != null; keyValue = scanner.nextKeyValue()) {
				String key = keyValue.key.trim();
				String value = keyValue.value.trim();
				// Ignore
				if (!key.equals("file_public") &&
						(value.equals("") || value == null || value.length() <= 2 || value.equals("null") || key.startsWith("genres") ||
						key.startsWith("adaptions") || key.startsWith("public") || key.startsWith("video") || key.startsWith("file")
						|| key.startsWith("image") || key.startsWith("url") || key.startsWith("icon") || key.startsWith("program")
						|| key.startsWith("home") || key.startsWith("special") || key.startsWith("theater") || key.startsWith("perform")
						|| key.equals("id") || key.startsWith("user") )) {
					// file_public is exempt because it triggers the output. Values of two
					// characters or fewer are dropped along with the listed key families.
					continue;
				}
				// Escaping happens before any tags are added, so feed text shows as literal
				// characters inside the markup built below.
				key = escapeHtml(key);
				value = escapeHtml(value);

				if (key.equals("director")) {
					// Labelled fields put the whole paragraph in key and empty value, so the
					// append at the end writes the paragraph followed by a blank.
					key = "<p>De : " + value + "</p>";
					value = "";
				}
				else if (key.equals("setDesigner")) {
					key = "<p>Mise en scène : " + value + "</p>";
					value = "";
				}
				else if (key.equals("setDesigner")) {
					key = "<p>Mise en scène : " + value + "</p>";
					value = "";
				}
				else if (key.equals("conductor")) {
					key = "<p>Direction musicale : " + value + "</p>";
					value = "";
				}
				else if (key.equals("sponsor")) {
					key = "<p>Avec le soutien de : " + value + "</p>";
					value = "";
				}
				else if (key.equals("duration_string")) {
					key = "<p>Durée : " + value + "</p>";
					value = "";
				}
				else if (key.startsWith("region")) {
					// ignore les deux entrées suivantes
					keyValue = scanner.nextKeyValue();
					// The two entries that follow a region key are consumed without being
					// inspected.
					keyValue = scanner.nextKeyValue();
					key = "";
					value = "";
				}
				else if (key.equals("description")) {
					key = "<h2>Présentation</h2>";
					value = "<p>" + value + "</p>";
				}
				else if (key.equals("reservationContacts")) {
					// ignore
					key = "";
					value = "";
				}
				else if (key.equals("price")) {
					// Price, address and contact values are held aside for the closing sections
					// instead of going into detail.
					prixStr = value;
					key = "";
					value = "";
				}
				else if (key.equals("street")) {
					street = value;
					key = "";
					value = "";
				}
				else if (key.equals("city")) {
					city = value;
					key = "";
					value = "";
				}
				else if (key.equals("zip")) {
					zip = value;
					key = "";
					value = "";
				}
				else if (key.equals("phone")) {
					phone = value;
					key = "";
					value = "";
				}
				else if (key.equals("email")) {
					email = value;
					key = "";
					value = "";
				}
				else if (key.equals("email") || key.equals("phone")) {
					key = "";
				}
				else if (key.equals("text")) {
					key = "";
				}
				else if (key.equals("duration_string")) {
					key = "";
				}
				else if (key.equals("file_public")) {
					// OK audiodescription
					if (showed && indice == showIndex + 1) {
						titleStr = "<h1>" + titleStr + ", audiodescription</h1>";

						// fin
						String adr = "<h2>Adresse</h2><p>" + street + ", " + city + ", " + zip + "</p>";
						String contact = "<h2>Contact</h2>" + "<p>Téléphone : " + phone + "</p>" + "<p>Email : " + email + "</p>";
						String acces= "<h2>Transport</h2>" + busStr + metroStr + rerStr + tramStr;
						// Dates and genres were built as list items, so each is wrapped in a list
						// here.
						dateStr = "\n<ul>" + dateStr +"</ul>";
						genreStr = "\n<ul>" + genreStr +"</ul>";
						prixStr = "<h2>Tarif</h2>" + "<p>" + prixStr + "</p>";

						out
							.append(titleStr)
							.append(dateStr)
							.append(detail)
							.append(prixStr)
							.append(genreStr)
							.append(contact)
							.append(adr)
							.append(acces)
							;
						// Stopping here keeps later titles from resetting the buffers after the
						// page is written.
						break;
					}
				}
				else if (key.equals("date")) {
					// A "year-month-day hour:minute:second" value becomes six space-separated
					// fields for the DateTime constructor.
					value = value.replace("-", " ").replace(":", " ");
					DateTime d = null;
					String [] vals = value.split(" ");
					if (vals.length == 6) {
						d = new DateTime(Integer.valueOf(vals[0]), Integer.valueOf(vals[1]), Integer.valueOf(vals[2]),
								Integer.valueOf(vals[3]), Integer.valueOf(vals[4]), Integer.valueOf(vals[5]));
						// Minutes are zero-padded when non-zero, so 20:05 prints "20h05" and a
						// whole hour prints "20h".
						if (d.getMinuteOfHour() != 0)
							dateStr = dateStr + "\n<li>" + DateFormatUtil.formatDate(d) + " " + d.getYear() + " à " + d.getHourOfDay() + "h" + String.format("%02d", d.getMinuteOfHour()) + "</li>";
						else
							dateStr = dateStr + "\n<li>" + DateFormatUtil.formatDate(d) + " " + d.getYear() + " à " + d.getHourOfDay() + "h" + "</li>";
						// When the value does not split into six parts, key and value are kept and
						// the raw date goes into detail.
						key = "";
						value = "";
					}
				}
				else if (key.equals("copyright")) {
					key = "";
					value = "";
				}
				else if (key.equals("title")) {
					title = value.trim();
					// A title starts a new show, so the per-show buffers below are emptied and
					// showed is cleared until a tag is found.
					titleStr = value;
					showed = false;
					detail.setLength(0);
					dateStr = genreStr = street = city = zip = phone = email = "";
					busStr = metroStr = rerStr = tramStr = "";
					key = "";
					value = "";
				}
				else if (key.equals("name")) {
					if (value.equals("Bus")) {
						// For a transport name, the next entry's value holds the lines served.
						keyValue = scanner.nextKeyValue();
						busStr = "<p>Bus " + escapeHtml(keyValue.value) + "</p>";
						value = "";
					}
					else if (value.equals("Tramway")) {
						keyValue = scanner.nextKeyValue();
						tramStr = "<p>Tramway " + escapeHtml(keyValue.value) + "</p>";
						value = "";
					}
					else if (value.equals("M\\u00e9tro")) {
						keyValue = scanner.nextKeyValue();
						metroStr = "<p>Métro " + escapeHtml(keyValue.value) + "</p>";
						value = "";
					}
					else if (value.equals("RER")) {
						keyValue = scanner.nextKeyValue();
						rerStr = "<p>Rer " + escapeHtml(keyValue.value) + "</p>";
						value = "";
					}
					else if (value.equals("copyright")) {
						value = "";
					}
					else if (value.equals("Audiodescription")) {
						showed = true;
						value = "";
						// A title tagged several times in a row is counted once.
						if (!title.equals(lastTitle))
							indice++;
						lastTitle = title;
					}

					// Names that contain neither "Individuel" nor the tag become genre items, and
					// the indexOf test keeps duplicates out.
					if (value.indexOf("Individuel") == -1 && !value.equals("Audiodescription") ) {
						if (genreStr.indexOf(value) == -1)
							genreStr = genreStr + "\n<li>" + value + "</li>";
						value = "";
					}
					key = "";
				}

				// Only non-empty parts of the selected show reach detail.
				if (!key.equals("") || !value.equals(""))
					if (indice == showIndex)
						detail.append(key).append(" ").append(value.trim()).append("\n");
			}
		}
		catch (ParseException e) {
			// On a parse error the stack trace is printed and out is returned as it stands, which
			// is empty because output is only written just before the break.
			e.printStackTrace();
		}

		// Empty when the wanted show is never reached.
		return out.toString();
	}

	/**
	 * Replaces the five HTML-special characters with entities, and passes null through unchanged.
	 */
	private static String escapeHtml(String s) {
		if (s == null)
			return null;
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	@Override
	public String getSourceUrl() {
		return "http://accesculture.org";
	}

	@Override
	public boolean keepsMarkup() {
		// Markup is kept except in access mode.
		return !isAccessMode();
	}

	@Override
	public CacheEntry createOptions() {
		// The cache entry is keyed on the encoded query URL.
		return new CacheEntry(encodeUrl(query.getUrl()), 3, "culture", "ac");
	}
}
