/*
 * Fetches a daily horoscope page for one of 24 signs, twelve Western then twelve Chinese.
 * setParams turns a sign number into a title, a page address and a day suffix. createOptions joins
 * that suffix to the day of year to form the cache key. The constructor hands marker arrays to the
 * inherited boundaries, replacements and removals, and transform only decodes HTML entities.
 */
package unnamed;

import java.util.Arrays;

import org.joda.time.DateTime;

/**
 * horoscope quotidien du site elle.fr
 */
public final class ElleHoroscope extends TreeSource {
	private static final long serialVersionUID = 1L; //boiler plate
	private String baseUrl = "https://www.elle.fr/Astro/Horoscope/Quotidien/";
	private String chineseBaseUrl = "https://www.elle.fr/Astro/Horoscope-Chinois/Quotidien/";

	/**
	 * Even slots hold unaccented URL suffixes and odd slots hold display labels, so sign n uses
	 * slots 2n and 2n+1.
	 */
	private static String[] signNames = new String[] {
		"Verseau", "Verseau", "Poissons", "Poissons", "Belier", "B\u00e9lier",
		"Taureau", "Taureau", "Gemeaux", "G\u00e9meaux", "Cancer", "Cancer",
		"Lion", "Lion", "Vierge", "Vierge", "Balance", "Balance",
		"Scorpion", "Scorpion", "Sagittaire", "Sagittaire", "Capricorne", "Capricorne",
		"Rat", "Rat", "Boeuf", "Boeuf", "Tigre", "Tigre",
		"Lapin", "Lapin", "Dragon", "Dragon", "Serpent", "Serpent",
		"Cheval", "Cheval", "Mouton", "Mouton", "Singe", "Singe",
		"Coq", "Coq", "Chien", "Chien", "Cochon", "Cochon",
	};
	
	/**
	 * Stays empty until setParams accepts a sign, so until then the cache key is the day of year
	 * alone.
	 */
	private String daySuffix = "";

	private static final String[] titleStart = new String[] { "<h1 " };
	private static final String[] quoteEnd = new String[] { "</q>" };
	private static final String[] bodyMarkers = new String[] { "</h1>", "</h1> ", "<h2", "\n<h2", "</h2>", "\n</h2>", "<div class=\"date", "\n<div class=\"date" };
	private static final String[] trimMarkers = new String[] { "<div class=\"toute", "</div>", "Horoscope quotidien ", "" };
	

	/**
	 * @param code identification
	 */
	public ElleHoroscope(final String code) {
		super(code, AliasKind.HOROSCOPE.code, AliasKind.HOROSCOPE.title +", elle.fr", "", Arrays.asList(signNames));
		boundaries.setMarkers(titleStart, quoteEnd);
		replacements = bodyMarkers;
		removals = trimMarkers;
	}


	@Override
	public final void setParams(final String[] strings) {
		if (strings.length > 0) {
			int sign = 0;
			try {
				sign = Integer.valueOf(strings[0]);
			}
			catch (final NumberFormatException ex) {}
			// A non-numeric argument falls back to 0. The name is read only when sign is 0 to 23.
			// For example, sign 2 gives "Bélier".
			// sink.pairs.size()/2 is 24.
			if (sign >= 0 && sign < query.pairs.size()/2) {
				final String name = query.pairs.get(2*sign+1);
				pageInfo.title = name + " - " + pageInfo.getName();
				// sign<<1 equals 2*sign, the URL suffix; sign 2 gives "Belier", without the accent
				// the label has.
				daySuffix = query.pairs.get(sign<<1);
				String local = baseUrl +daySuffix;
				// signes chinois à partir du 13e
				if (sign >= 12) local = chineseBaseUrl +daySuffix;
				query.setUrl(local);
			}
		}
	}


	@Override 
	public final String transform(final String content) {
		//strips parts of text en HTML
		String localText = TextUtils.decodeEntities(content);
		return localText;
	}


	@Override 
	public final CacheEntry createOptions() {
		final DateTime starting = new DateTime();
		final int id = starting.getDayOfYear();
		
		// The key changes every day; on day 45 with Lion selected it is "45Lion".
		return new CacheEntry(String.valueOf(id) + daySuffix, 4, "quotidien", AliasKind.HOROSCOPE.code);
	}


	@Override
	public final boolean keepsMarkup() {
		// Markup is stripped only in access mode.
		if (isAccessMode()) return false;
		return true;
	}

}
