/*
 * Builds a genre choice menu without fetching a page: fetchPage stores a placeholder, and
 * transform adds one item per label whose value is the first parameter, then '!!', then the
 * matching genre value from the parallel array a subclass supplies.
 */
package unnamed;

import java.io.Serializable;

// ***************   GenreSelectionPage
/**
 * Genre selection menu
 */
public abstract class GenreSelectionPage extends ListPage implements Serializable
{
	private static final long serialVersionUID=1L;

	private String labels[]=null;
	private String values[]=null;

	//********************* fetchPage ********************
	@Override
	public final void fetchPage()
	{
		checkStats();
		if(!done)
			setContent("***** no xml is needed *****");
	}

	//******************** transform ******************
	@Override
	public final String transform(String content)
	{
		// If routeRequest handles the request, its built content is returned in place of the menu.
		if(routeRequest())
			return(this.content.toString());

		content=params[0];

		// Example: parameter 'x' with genre value 'jazz' gives item value 'x!!jazz'.
		for(int i=0;i<labels.length;i++)
			addSimpleItem(labels[i],content+"!!"+values[i]);

		return buildOutput("Sélectionnez un genre");
	}

	@Override
	public final boolean isCacheable()
	{
		return(true);
	}

	//********************* GenreSelectionPage *****************
	/**
	 *@param code
	 *@param subMenuCode
	 *@param title
	 *@param labels genre labels
	 *@param values genre values
	 */
	public GenreSelectionPage(String code,String subMenuCode,String title,String[] labels,String[] values)
	{
		super(code,subMenuCode,title);
		query.index=0;
		this.labels=labels;
		this.values=values;
	}
}
