package unnamed;

import java.io.Serializable;
import java.util.List;

public final class YoutubeSearch extends ListPage implements Serializable {
	private static final long serialVersionUID = 1L;
	private String searchUrl="https://www.youtube.com/results?search_query=%1";
	private boolean urlGiven = false;  
	
	public YoutubeSearch() {
		super(LinkType.YOUTUBE.code, LinkType.YOUTUBE_DETAIL.code, LinkType.YOUTUBE.title);
		this.query.setUrl(searchUrl);
   		this.query.title="e";
	}
	@Override
	public String transform(String src) {
		// Once done, the source is handed back untouched and nothing is parsed again.
		if(this.done) {
			return src;
		}
		String answ="";
		if(urlGiven) {
			String urlVideo=params[0].trim();
			// A pasted URL without "watch?v" gets a usage message, with the error cleared and the
			// result marked invalid.
			if(urlVideo.indexOf("watch?v")==-1) {
				answ="\n"+
					"L'url de la vid\u00e9o doit \u00eatre de la forme :\n" +
					"https://www.youtube.com/watch?v=";
				this.resultState.resultText = null;  
				resultState.cacheable = false;    
				return answ;
			}
			int iv=src.indexOf("<title>"); 
			if(iv!=-1) {
				int iw=src.indexOf("</title>",iv); 
				if(iw!=-1) {
					String title=src.substring(iv+"<title>".length(), iw);
					iv=urlVideo.indexOf("?");
					if(iv!=-1) {
						// Skipping three characters past "?" drops "v=", so "watch?v=abc" gives
						// the id "abc".
						String idVideo=urlVideo.substring(iv+3);
						addTypedItem(title, ServiceUrls.serviceUrl+idVideo, "v");
						return buildOutput("1 Vid\u00e9o"); 
					}	        	  // extract id video
				}	      // extract video title    
			}	// title not null
		}	// video searched by url

		// Parsing starts at the first videoId entry; if there is none, the whole page is parsed.
		int iv=src.indexOf("\"videoId"); 
		if(iv!=-1) {
			src=src.substring(iv);
		}
		return handleResults(src);
	}
	@Override
	public void setParams(String[] args) throws ArgumentCountException {
		// A youtube.com address replaces the search URL and is fetched as a single video page;
		// any other argument is searched for.
		if(args.length>0 && args[0].trim().matches("https?://([\\w-]+\\.)*youtube\\.com/.*")) {  
			urlGiven=true;
			this.query.setUrl(args[0].trim());
		}
		super.setParams(args);
	}
	@Override
	public boolean keepsMarkup() {
		if(isAccessMode())
			return false;
		return true;
	}
	@Override
	public boolean hasTrailer() {
		return false;
	}
	// -------------------------------------- private methods
	private String handleResults(String src) {
		VideoParser v=new VideoParser();
		List<VideoItem> vl=v.parseVideoList(src);
		int n=vl.size();
		for (int i = 0; i < n; i++) {
			VideoItem va=vl.get(i);
			String id= va.videoId;  
			String hyperlink=va.title;
			// Normal mode adds a removable item with an add-to-list action, while access mode adds
			// a plain video link.
			if(!isAccessMode())
				addRemovableItem(LinkType.YOUTUBE_DETAIL.code,id, hyperlink, ActionCode.YOUTUBE_ADD.code+"/"+
					encodeUrl(id+"!!"+hyperlink), "Ajouter la vid\u00e9o \u00e0 ma liste");
			else
				addTypedItem(hyperlink, ServiceUrls.serviceUrl+id, "v");      
		}      
		String ret="";
		// No results clears the error and returns the not-found message instead of a count.
		if(n==0){
			this.resultState.resultText = null;  
			ret=getMessage("msg.error.notfound");
		}
		else {
			ret=this.formatCountMessage("msg.list.result", n);
		}
		return ret;
	}
	
	@Override
	public CacheEntry createOptions() {
		String q=params[0];
		q=encodeUrl(q);
		int type=24;  
		String section="music";
		String url=this.session.getUrl();
		return new CacheEntry(q, type, section, url);  
	}
}
