/*
 * Shows a local text document in a single-byte encoding, titled with a trailing newline. getHeader
 * is overridden to return an empty string.
 */
package unnamed;

public final class FlashDoc extends Page {

    private static final long serialVersionUID = 1L;

    public FlashDoc() {
        super(ActionCode.FLASH.code, ActionCode.FLASH.title + "\n");
        query.setUrl("protect/data/doc/flash.txt");
        query.index = 0;
        query.encoding = "iso-8859-1";
    }

    @Override
    public final String getHeader() {
        return "";
    }
}
