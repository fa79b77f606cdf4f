/*
 * Splits the same local text document into heading sections under the DOCWINDOWS code.
 */
package unnamed;

public final class DocWindowsPage extends HeadingSectionPage {

    private static final long serialVersionUID = 1L;

    public DocWindowsPage() {
        super(ActionCode.DOCWINDOWS.code, "protect/data/doc/doc-windows.txt");
    }
}
