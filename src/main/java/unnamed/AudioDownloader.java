/*
 * Downloads one fixed audio address to a fixed local file and shows the downloader's status text
 * as the page content.
 */
package unnamed;

/**
* Download audio file from external locations
* 
*/
public final class AudioDownloader extends AbstractTextSource {
    private static final long serialVersionUID = 1L;
	private WebFetcher downloader = new WebFetcher();
    /**
     * Counts fetches on this instance and is printed before each download.
     */
    private int counter = 1;    
        
    public AudioDownloader() {
		super();
		query.index = 0;
	}

	/**
     * Download audio file from external locations
    **/
    @Override
    public final void fetchPage() {
        DownloadOptions o = new DownloadOptions();
        o.folder = "";               
        downloader.settings = o;
        String name = "e5";
        String url = "https://audio.ausha.co/oaP2ktEAqYzL.mp3";        
        System.out.println(counter++ + " " + name);        
        try {
            downloader.download(null, url, "/home/dalvevo/" + name + ".mp3");
            // The content is set only after a download that did not throw, so a
            // ConnectionException leaves the content unchanged.
            setContent(downloader.statusMessage);
        } catch(ConnectionException e) {
            e.printStackTrace();
        }                            
    }
}
