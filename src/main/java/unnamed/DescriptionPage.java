/*
 * Text page that loads a description from the address in the first parameter and removes runs of
 * double dashes from it; for example "a----b" becomes "ab", while "a---b" keeps one dash.
 */
package unnamed;

/**
 * 
 * Page DescriptionPage.
 */

public final class DescriptionPage extends AbstractTextSource{
	private static final long serialVersionUID = 1L;

	public DescriptionPage() {
		super(DownloadType.DESCRIPTIF.code, DownloadType.DESCRIPTIF.description + "\n");
		query.encoding="iso-8859-1";
		query.index=0;
	}
	
	@Override
	public final String transform(final String text) {
		return text
				.replaceAll("(--)+", "");
	}
	
	@Override
	public final void setParams(String[] pars) throws ArgumentCountException {
		if (pars.length > 0) {
			String videoId = pars[0];
			query.setUrl(videoId);
			// Addresses containing /tv/ are read as UTF-8; all others keep the ISO-8859-1 set in
			// the constructor.
			if(videoId.indexOf("/tv/")!=-1){
				query.encoding="utf-8";
			}
			if(pars.length>=2){
				String fileName = pars[1];
				pageInfo.category = fileName;
			}
		}
		super.setParams(pars);
	}


}
