/*
 * Shows a fixed local text document read in a single-byte encoding. Markup is kept only when
 * access mode is off.
 */
package unnamed;

public final class CopyrightNotice extends Page {

    private static final long serialVersionUID = 1L;

    public CopyrightNotice() {
        super(ActionCode.COPYRIGHT.code, ActionCode.COPYRIGHT.title);
        query.setUrl("protect/data/doc/copyright.txt");
        query.encoding = "iso-8859-1";
        query.index = 0;
    }

    @Override
    public final boolean keepsMarkup() {
        return !isAccessMode();
    }
}
