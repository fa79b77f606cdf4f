/*
 * Detail page for person entries, registering the PAR118712 detail key and its source label.
 */
package unnamed;

public final class ParticulierDetail118712 extends KeywordSummary
{
    private static final long serialVersionUID = 1L;

    public ParticulierDetail118712()
    {
        super(PublicServiceSources.PAR118712_DETAIL.searchKey, PublicServiceSources.PAR118712.sourceLabel);
    }

}
