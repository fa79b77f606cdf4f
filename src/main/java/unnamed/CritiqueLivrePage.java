/*
 * Sets up a cacheable HTML table page whose URL template is only the placeholder %1, so the first
 * substitution supplies the whole address.
 */
package unnamed;

import java.io.Serializable;

// ************************** CritiqueLivrePage
public final class CritiqueLivrePage extends HtmlTablePage implements Serializable
{
	private static final long serialVersionUID=1L;

	private static final String markers[]={"<div","#*<div"};

	/**
	 * Keeps only the text between the main-critique start and end HTML comments of the fetched
	 * page.
	 */
	private ArticleBoundaries critiqueFilter=new ArticleBoundaries(new String[]
	{
		"<!-- critique principale -->"
	},new String[]
	{
		"<!-- eof critique principale -->"
	});

	@Override
	public final boolean isCacheable()
	{
		return true;
	}

	//*********************** CritiqueLivrePage ***********************
	public CritiqueLivrePage()
	{
		super(CommandCode.CRITIQUELIVRE_DETAIL.code,CommandCode.CRITIQUELIVRE.title+"\n");
		query.setUrl("%1");
		replacements=markers;
		boundaries.addBoundaries(critiqueFilter);
	}
};
