package unnamed;

import java.text.MessageFormat;

public final class YoutubeVideo extends AbstractTextSource {

	private static final long serialVersionUID = 1L;
	private static StringEncoder converter=new StringEncoder();

	public YoutubeVideo() {
		super(LinkType.YOUTUBE_DETAIL.code, LinkType.YOUTUBE.title);
		this.pageInfo.type=""+ContentType.STREAM.ordinal();
		this.query.index=0;
	}
	@Override
	public String transform(String src) {
		String p=params[0];		  	
		p=converter.decode2(p);
		// The decoded parameter is split on dots, and only the first part is used as the YouTube
		// id.
		String infos[]=p.split("\\.");
		if(isMobileMode()){
			ServiceXmlBuilder xmlb=new ServiceXmlBuilder();
			String xml=xmlb.buildYoutubeXml(infos[0]);
			return xml;
		}
		this.hasPending=true;
		// The id is escaped because it is placed inside a quoted HTML attribute.
		String xml= MessageFormat.format("<video data-able-player id=\"video1\" autoplay preload=\"auto\" data-youtube-id=\"{0}\"/>></video>", escapeAttribute(infos[0])); 
		return xml;     
	}
	@Override
	public void fetchPage() {
		this.checkStats();
		this.setContent("***** no xml is needed *****");
	}
	/**
	 * Escapes the five characters that are special in HTML text and quoted attribute values.
	 */
	private static String escapeAttribute(String value) {
		StringBuilder sb=new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c=value.charAt(i);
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
}
