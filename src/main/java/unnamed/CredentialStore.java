/*
 * Reads and saves a user's login and password in a protected property file whose path has the user
 * name in place of %1. A stored value holds the login and the password joined by a pipe.
 */
package unnamed;

public final class CredentialStore {

    private String path = "";

    public CredentialStore(final String user) {
        final String file = "/home/dalvevo/protect/user/conn/%1.txt";
        this.path = file;
        if (! true) this.path = "c:/dalvevo/protect/user/conn/%1.txt";
        this.path = this.path.replace("%1", user);
    }

    /**
     * Returns null when the value has no pipe or when either part is empty. Text after a second
     * pipe is dropped, e.g. "bob|pw|x" gives login bob and password pw.
     */
    public final Credentials getCredentials(final String pathofprop) {
        String login = "";
        final ProtectedFileStore fileStore = new ProtectedFileStore();
        String s = fileStore.getProperty(this.path, pathofprop);
        if (s.indexOf("|") != -1) {
            final String[] fs = s.split("\\|", -1);
            final String login1 = fs[0];
            login = login1;
            final String password = fs[1];
            s = password;
            new FileLogger().printDebug("User " + login);
            Credentials login2 = login.equals("") || s.equals("") ? null : new Credentials(login, s);
            return login2;
        }
        return null;
    }

    public final void saveCredentials(final String login, final String password) {
        final String p = this.path;
        new ProtectedFileStore().setProperty(p, login, password);
    }

    public final boolean hasCredentials(final String pathofprop) {
        final Credentials credentials = this.getCredentials(pathofprop);
        return credentials != null;
    }
}
