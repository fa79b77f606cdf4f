/*
 * Detects changes to a text file by comparing its current byte length with the length last
 * recorded under key "flash" in the user's param properties. isFlashChanged only compares, while
 * updateFlash also returns the new trimmed content and records the new length.
 */
package unnamed;

public final class FlashChecker {
    private ProtectedFileStore store = null;
    private String userId = "";
    private FileLogger logger = new FileLogger();

    public FlashChecker(boolean simulation, String user) {
        this.store = new ProtectedFileStore("protect/data/doc/flash.txt");
        this.userId = user;
        this.logger.printDebug("FlashService " + user);
    }

    public final boolean isFlashChanged() {
        int size = this.store.getFileSize();
        String str = new ProtectedFileStore().getParam(this.userId, "flash");
        int netSize = 0;
        try {
            // A missing or non-numeric stored value counts as 0, so an empty file with no record
            // reads as unchanged.
            netSize = Integer.valueOf(str);
        } catch (NumberFormatException e) {
        }
        if (size != netSize) {
            return true;
        }
        return false;
    }

    public final String updateFlash() {
        String str = new ProtectedFileStore().getParam(this.userId, "flash");
        int netSize = 0;
        try {
            netSize = Integer.valueOf(str);
        } catch (NumberFormatException e) {
        }
        String valeur = "";
        int size = this.store.getFileSize();
        if (netSize != size) {
            valeur = this.store.readContent().trim();
            this.store.setParam(this.userId, "flash", String.valueOf(size));
        }
        return valeur;
    }
}
