/*
 * Presents the same local text document as a plain text page coded DOCWINDOWS.
 */
package unnamed;

public final class DocWindowsText extends TextDocPage {

    private static final long serialVersionUID = 1L;

    public DocWindowsText() {
        super(ActionCode.DOCWINDOWS.title, "protect/data/doc/doc-windows.txt", ActionCode.DOCWINDOWS.code);
    }
}
