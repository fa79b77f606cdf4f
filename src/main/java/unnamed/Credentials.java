/*
 * Mutable pair of a login and its password, both held in public fields.
 */
package unnamed;

public final class Credentials {

    public String login;
    public String password;

    public Credentials(final String logIn, final String pWd) {
        this.login = "";
        this.password = "";
        this.login = logIn;
        this.password = pWd;
    }
}
