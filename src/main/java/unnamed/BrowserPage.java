package unnamed;

public final class BrowserPage extends LinkBrowserAction {

    private static final long serialVersionUID = 1L;

    public BrowserPage() {
        super(ActionCode.BROWSER.code);
    }

    @Override
    public final void setParams(String[] arguments) throws ArgumentCountException {
        // Only a single argument sets url; any other count is passed on to super.setParams
        // unchanged.
        if (arguments.length == 1)
            url = arguments[0];
        super.setParams(arguments);
    }

    @Override
    public final boolean isCacheable() {
        return false;
    }
}
