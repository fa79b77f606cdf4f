/*
 * Detail page over a local text document that wires together its own code, the parent list code, a
 * deeper detail code and the shared title.
 */
package unnamed;

public final class DocWindowsDetail extends TextDocDetailPage {

    private static final long serialVersionUID = 1L;

    public DocWindowsDetail() {
        super(ActionCode.DOCWINDOWS_DETAIL.code,
                ActionCode.DOCWINDOWS.code, ActionCode.DOCWINDOWS_DETAIL_DETAIL.code,
                ActionCode.DOCWINDOWS.title, "protect/data/doc/doc-windows.txt");
    }
}
