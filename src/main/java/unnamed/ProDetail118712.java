/*
 * Detail page for business entries, registering the PRO118712 detail key and its source label.
 */
package unnamed;

public final class ProDetail118712 extends KeywordSummary
{
    private static final long serialVersionUID = 1L;

    public ProDetail118712()
    {
        super(PublicServiceSources.PRO118712_DETAIL.searchKey, PublicServiceSources.PRO118712.sourceLabel);
    }

}
