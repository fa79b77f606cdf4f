/*
 * Looks up a podcast by its position in a stored folder file and adds its feed address to the
 * radio bookmarks, replying with a message that names the podcast.
 */
package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.List;

/**
 * Add podcast to audio bookmarks
 */
public final class AddRadioBookmark extends AbstractNoXmlSource implements Serializable {
    private static final long serialVersionUID = 1L;

    public AddRadioBookmark() {
        super(ActionCode.RADIO_ADD.code, ActionCode.RADIO_ADD.title);
        query.index = 1;
    }

    @Override
    public final String transform(final String url) {		        
        String folder = params[0];	// folder, rss url
        int index = Integer.valueOf(params[1]);
        ProtectedFileStore helper = new ProtectedFileStore();
        List<String> urls = helper.readUrls(folder); // read folder file        
        // The folder file is read as pairs of lines, a name and then an address, so index 2 takes
        // the name at position 4 and the address at position 5.
        final String name = urls.get(index << 1);
        // The stored address has no scheme, so https is prefixed before it is encoded.
        final String rss = "https://" + urls.get((index << 1) + 1);                
        final RadioFeed feed = new RadioFeed(getHost());
        String returl = encodeUrl(rss);
        // The same encoded form is both checked and stored, so a bookmark added earlier is found
        // again on the next call.
        if (feed.contains(returl)) {
            return MessageFormat.format(getMessage("bookmark.exist"), name);            
        } else {
            feed.add(returl, "Radio");
            return MessageFormat.format(getMessage("bookmark.add"), name);                        
        }            		                
    }	                 
}
