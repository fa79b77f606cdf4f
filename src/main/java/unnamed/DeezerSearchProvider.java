package unnamed;

public final class DeezerSearchProvider extends AbstractTextSource {
	private static final long serialVersionUID = 1L;
	
	// each track of the search answer starts at this key, which artist and album do not hold
	private String trackListMarker = "\"readable\"";
	private String url = "0xADDBFD1B30192042A6D7E2C92144669DAAD9A70E2C4C2096AAC8FB0E250E7595A6CAE4CAFC503E48768DE5042A4875507797";
	
	public DeezerSearchProvider() {
		super(LinkType.DEEZER.code, LinkType.DEEZER.title);
		pageInfo.type = String.valueOf(ContentType.JSON.ordinal());
		query.setUrl(url);
	}
	
	@Override
	public final String transform(String text) {
		// In skip mode the raw response is returned without parsing.
		if (done)
			return text;
		final ItemList list = new JsonScanner(text).parseTrackList(trackListMarker);
		final int client = 0;
		for (int i = client; i < list.items.size(); i++) {
			final Item item = (Item)list.items.get(i);
			StringBuffer sb = new StringBuffer(item.title);
			sb.append(". ").append(item.artist).append(". ").append(item.album);
			// Entries are numbered from 1.
			addTypedItem((i + 1) + " " + sb.toString(), ((Item)list.items.get(i)).link, "v");
		}
		final int count = list.items.size();
		// Clears the state message so the not-found message is used instead.
		if (count == 0) {
			resultState.resultText = null;
			return getMessage("msg.error.notfound");
		} else
			return formatCountMessage("msg.list.result", count);
	}

	// the track links are kept outside access mode, as in ListPage
	@Override
	public final boolean keepsMarkup() {
		return !isAccessMode();
	}

	
}
