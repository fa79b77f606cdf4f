package unnamed;

/**
 * Actualités Covid-19 : les actualités de service-public.fr (fil santé et fil général) qui parlent
 * de la Covid-19, chacune ouverte par l'article du fil service-public.fr.
 */
public final class CovidNews extends ListPage {

	private static final long serialVersionUID = 1L;

	private static final String[] feedUrls = {
		"https://www.service-public.fr/abonnements/rss/actu-th-social-sante.rss",
		"https://www.service-public.fr/abonnements/rss/actu-actualites-particuliers.rss" };

	/**
	 * Words that mark a Covid-19 news item, compared without accents or capitals.
	 */
	private static final String[] keywords = { "covid", "coronavirus", "sars-cov" };

	public CovidNews() {
		super(Site.COVID.code, Publication.SERVICEPUBLIC_RSS.code + "d", Site.COVID.title);
		query.setUrl(feedUrls[0]);
		query.index = 0;
		pageInfo.type = String.valueOf(ContentType.RSS.ordinal());
	}

	@Override
	public final String transform(String rss) {
		if (done) {
			return rss;
		}
		String general = new WebFetcher().fetchText(feedUrls[1]);
		String[] feeds = { rss, general == null ? "" : general };
		String links = "";
		int count = 0;
		for (int f = 0; f < feeds.length; f++) {
			String[] items = feeds[f].split("<item");
			for (int i = 1; i < items.length; i++) {
				String title = TextUtils.decodeEntities(TextUtils.stripTags(cdata(TextUtils.between(items[i], "<title>", "</title>")))).trim();
				String link = cdata(TextUtils.between(items[i], "<link>", "</link>")).trim();
				if (title.equals("") || link.equals("") || links.indexOf(link + "\n") != -1 || !isCovid(title + " " + cdata(TextUtils.between(items[i], "<description>", "</description>")))) {
					continue;
				}
				links += link + "\n";
				addSimpleItem(++count + ". " + title, link);
			}
		}
		if (count == 0) {
			resultState.sourceUrl = null;
			return getMessage("msg.error.notfound");
		}
		return buildOutput(Site.COVID.title);
	}

	private static boolean isCovid(String text) {
		String plain = TextUtils.normalize(text);
		for (int i = 0; i < keywords.length; i++) {
			if (plain.indexOf(keywords[i]) != -1) {
				return true;
			}
		}
		return false;
	}

	private static String cdata(String text) {
		return text.replace("<![CDATA[", "").replace("]]>", "");
	}

	@Override
	public final CacheEntry createOptions() {
		return new CacheEntry("covid", 4, "quotidien", "covid");
	}
}
