package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.List;

public final class YoutubePlaylistPage extends ListPage implements Serializable {
	private static final long serialVersionUID = 1L;

	public YoutubePlaylistPage() {
		super(LinkType.YOUTUBE_PLAYLIST.code, LinkType.YOUTUBE_DETAIL.code,
				LinkType.YOUTUBE_PLAYLIST.description);
		searchQuery.index=0;
	}


	@Override
	public final String transform(final String text) {
		String host = getHost();
		CookieStore cookieStore = new CookieStore(host);
		List<String> indexes = null;
		String cookieName="youtube";
		if(cookieStore.loadCookies()){
			if(cookieStore.cookies.containsKey(cookieName)){
				indexes =  (List<String>) cookieStore.cookies.get(cookieName);
			}
		}
		int size = 0;
		if (indexes != null) {
			size = indexes.size();
			for (int i = 0; i < indexes.size(); i++) {
				String name;
				String link;
				if(indexes.get(i).indexOf("|") != -1){
					String[] parts = indexes.get(i).split("\\|");
					name = parts[0];
					link = ServiceUrls.serviceUrl + parts[1];
					addTypedItem(name, link,"v");
				}				
			}
		}
		if (size == 0) {
			resultState.resultText = null;
			resultState.cacheable = false;
			return "La liste youtube est vide";
		}
		String ending = size==1 ? "" : "s";
		String message = MessageFormat.format("{0} Vidéo{1}", size, ending);
		return buildOutput(message);
	}
	

	
	@Override
	public final void fetchPage() {
		super.checkStats();
		super.setContent("***** no xml is needed *****");
	}
}
