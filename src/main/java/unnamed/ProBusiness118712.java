/*
 * Business search configured only through its base-class constructor, with the PRO118712 keys,
 * label and business.
 */
package unnamed;

public final class ProBusiness118712 extends AnnuaireSearchBase
{
    private static final long serialVersionUID = 1L;

    public ProBusiness118712()
    {
        super(PublicServiceSources.PRO118712.searchKey, PublicServiceSources.PRO118712_DETAIL.searchKey, PublicServiceSources.PRO118712.sourceLabel,
                "business");
    }

}
