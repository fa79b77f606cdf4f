/*
 * Produces a detail page whose text is the first parameter decoded by StringEncoder.deserialize,
 * ignoring whatever content is passed in; markup is kept unless the page is in access mode.
 */
package unnamed;

// ************************************** AmeliDetailPage
public final class AmeliDetailPage extends AbstractNoXmlSource
{
	private static final long serialVersionUID=1L;

	@Override
	public final boolean keepsMarkup()
	{
		return (isAccessMode()?false:true);
	}

	@Override
	public final String transform(String requester)
	{

		requester=StringEncoder.deserialize(params[0]);

		return requester;
	}

	//********************* AmeliDetailPage ***********************
	public AmeliDetailPage()
	{
		super(InfoSite.AMELI_DETAIL.code,InfoSite.AMELI.title);
		query.index=1;
	}
};
