/*
 * Hostname verifier that accepts the name localhost outright and passes every other host to the
 * library's browser-compatible verifier; the parent fetcher given to the constructor is not kept.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;

final class AllowAllHostnameVerifier
implements HostnameVerifier {

    private final HostnameVerifier defaultVerifier = new BrowserCompatHostnameVerifier();

    AllowAllHostnameVerifier(WebFetcher parent) {
    }
    
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        if (hostname.equals("localhost")) {
            return true;
        }
        else {
            return defaultVerifier.verify(hostname, session);// par defaut verification standard
        }
    }
}
