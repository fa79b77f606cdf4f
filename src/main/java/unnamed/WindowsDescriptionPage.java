/*
 * Text page for a description. fetchPage takes the address from params[0] and the title from
 * params[2] before running the normal fetch. transform removes double-dash runs. getSourceUrl
 * pairs the address with a player link built from params[3].
 */
package unnamed;

/**
 * 
 * Page WindowsDescriptionPage.
 */

public final class WindowsDescriptionPage extends AbstractTextSource{
	private static final long serialVersionUID = 1L;

	public WindowsDescriptionPage() {
		super(DownloadType.WINDOWS_DESCRIPTIF.code, DownloadType.WINDOWS_DESCRIPTIF.description);
		query.encoding="iso-8859-1";
		query.index=0;
	}
	
	@Override
	public final String transform(final String text) {
		return text
				.replaceAll("(--)+", "");
	}
	
	@Override
	public final void fetchPage() {
		super.checkStats();
		String url = params[0];
		// Addresses containing /tv/ are read as UTF-8 instead of ISO-8859-1. Both the encoding and
		// the URL are set before super.fetchPage runs with them.
		if(url.indexOf("/tv/")!=-1){
			query.encoding="utf-8";
		}
		query.setUrl(url);
		String title = params[2];
		pageInfo.title =title;	
		// Any exception from the fetch is replaced by a fixed error text as content instead of
		// being passed on.
		try{
			super.fetchPage();
		}
		catch(Exception e){
			setContent("Erreur du Dalvevo, Le descriptif n'est pas disponible !");
		}
			
			
	}
	
	@Override
	public final String getSourceUrl(){
		// Requires at least four parameters; the first part is the query URL set in fetchPage.
		String sourceUrl = params[3];
		return query.getUrl() + "|https://media.example/player.html?file=" + sourceUrl;
	}

	@Override
	public final boolean keepsMarkup(){
		if(isAccessMode())
			return false;
		return true;
	}

}
