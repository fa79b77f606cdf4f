package unnamed;

public final class BrowserPage extends LinkBrowserAction {

    private static final long serialVersionUID = 1L;

    public BrowserPage() {
        super(ActionCode.BROWSER.code);
    }

    @Override
    public final void setArgs(String[] arguments) throws ArgumentCountException {
        // Only a single argument sets url; any other count is passed on to super.setArgs
        // unchanged.
        if (arguments.length == 1)
            url = arguments[0];
        super.setArgs(arguments);
    }

    @Override
    public final boolean isCacheable() {
        return false;
    }
}
