/*
 * Download link page for a podcast address. setParams cuts the first parameter down to the part
 * before a single '+'. fetchPage sets a fixed title, the stream type and placeholder content.
 * transform returns a download link and an autoplay audio tag for that address.
 */
package unnamed;

import java.io.Serializable;

/**
 * Lien de la commande PCIDOWNLOAD.
 */
public final class PodcastPage extends PodcastLink implements Serializable {
	private static final long serialVersionUID = 1L;

	public PodcastPage(String host) {
		super(host, DownloadType.PCIDOWNLOAD.code);
	}

	@Override
	public final String transform(final String text) {
		// hasPending is set even when the address is null and the result stays empty.
		hasPending =true;
		String url = params[0];
		String result = "";
		if(url!=null){
			String attributeUrl = escapeAttribute(url);
			result="<p><a href=\"" + attributeUrl
				+ "\">Téléchargez le podcast</a></p>"
				+ HtmlTemplates.autoplayAudioTag(attributeUrl);
		}
		return result;
	}

	/**
	 * Escapes the five HTML-special characters so the address fits in a double-quoted attribute;
	 * for example a&b"c becomes a&amp;b&quot;c.
	 */
	private static String escapeAttribute(final String value) {
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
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
	public final void fetchPage() {
		super.checkStats();
		pageInfo.title = "Podcast";
		// The type is stored as the ordinal number of STREAM, written as text.
		pageInfo.type = String.valueOf(ContentType.STREAM.ordinal());
		super.setContent("***** no xml is needed *****");
	}
	
	
	
	@Override
	public final void setParams(final String[] params) throws ArgumentCountException {
		if (params.length > 0) {
			String param = params[0];
			String parts[];
			// The caller's array is overwritten, so the superclass and transform see only the part
			// before '+'; with no '+' or several, the value stays whole.
			if ((parts = param.split("\\+")).length == 2) {
				param = parts[0];
				params[0]=param;
			}
		}
		super.setParams(params);
	}
}
