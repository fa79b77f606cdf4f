/*
 * Sets its code and an empty title directly on pageInfo. fetchPage replaces loading with a fixed
 * body message through the parent's setContent.
 */
package unnamed;

public final class WebSourceNotice extends Page {

    private static final long serialVersionUID = 1L;

    public WebSourceNotice() {
        pageInfo.code = ActionCode.WS.code;
        pageInfo.title = "";
    }

    @Override
    public final void fetchPage() {
        super.setContent("<body>Source non d" + (char) 233 + "finie sur le web et en local</body>");
    }
}
