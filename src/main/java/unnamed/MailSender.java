package unnamed;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Send email through a web service
 **/
public final class MailSender implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Plain text is sent unless the other constructor sets a format.
     */
    private String contentType = "text/plain";

    private StringEncoder encoder = new StringEncoder();
    
    public MailSender() {
       
    }
    
    public MailSender(final String contentType) {
        this.contentType = contentType;
    }
    
    /** 
     * Send email using the remote mail service
     **/
    public final void sendMail(final String subject, final String body, final String to) {
    	// Subject and body are URL-encoded. The recipient and format are sent as given.
    	final String bodyto = encoder.encodeUrl(body);
    	final String subjectto = encoder.encodeUrl(subject);    	
        final String url = "https://service.example/app/rest/html/sendmail/";
        final WebFetcher fetcher = new WebFetcher();
        final String[] names = {"subject", "body", "to", "format"};
        final String[] values = {subjectto, bodyto, to, contentType};
        // A ConnectionException is swallowed, so the caller cannot tell that the mail was not
        // sent.
        try {
            fetcher.request(url, null, "1", Arrays.asList(names), 
                values, "utf-8");    
        } catch (ConnectionException e) {
                                        
        }
        
    }    
}
