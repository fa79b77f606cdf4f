/*
 * Pages a local help text document by headings, with its encoding set to a single-byte charset.
 */
package unnamed;

public final class MobileHelp extends HeadingPagerPage {

    private static final long serialVersionUID = 1L;

    public MobileHelp() {
        super(ActionCode.MOBILE_AIDE.title, "protect/data/doc/mobile-aide.txt", ActionCode.MOBILE_AIDE.code);
        query.encoding = "iso-8859-1";
    }
}
