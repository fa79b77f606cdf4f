/*
 * Authenticator that answers every password request with the one username and password given at
 * construction; the parent fetcher argument is not kept.
 */
package unnamed;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

final class CredentialsAuthenticator extends Authenticator {
    private final String username;
    private final String password;
    
    CredentialsAuthenticator(WebFetcher parent, String username, String password) {
        this.username = username;
        this.password = password;
    }
    
    @Override
    protected final PasswordAuthentication getPasswordAuthentication() {
        return new PasswordAuthentication(username, password.toCharArray());
    }
}
