package unnamed;

public final class WebSourceNotice extends Page {

    private static final long serialVersionUID = 1L;

    public WebSourceNotice() {
        // Built with no super arguments, so code and an empty title are set on the descriptor
        // directly.
        descriptor.code = ActionCode.WS.code;
        descriptor.title = "";
    }

    @Override
    public final void fetchPage() {
        super.setContent("<body>Source non d" + (char) 233 + "finie sur le web et en local</body>");
    }
}
