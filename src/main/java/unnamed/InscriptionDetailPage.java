/*
 * Shows the registration notice of one library. setParams turns the first argument into a library
 * index that picks a local text file as the page source and an online form address. transform then
 * points the query at that form address and, in access mode, appends a shortcut hint for every
 * library except index 1.
 */
package unnamed;

// ************************ InscriptionDetailPage
public final class InscriptionDetailPage extends AbstractTextSource
{
/**
 * bibliothèque
 */
	private int library=0;
	private static final long serialVersionUID=1L;
	/**
	 * Two entries per library: the even one is the notice file, the odd one the form address, so
	 * library n uses entries 2n and 2n+1.
	 */
	private static final String libraryUrls[]=
	{
		"protect/data/doc/bibliotheque/eole.txt","https://eole.avh.asso.fr/inscription-eole",
		"protect/data/doc/bibliotheque/abs78.txt","http://www.78110.fr",
		"protect/data/doc/bibliotheque/bsr.txt","https://www.bibliothequesonore.ch/inscription",
		"protect/data/doc/bibliotheque/bnfa.txt","http://www.bnfa.fr/s-inscrire"
	};

	private String url="";	// bibliothèque
	private String helpUrl="";

	@Override
	public final String transform(String content)
	{
		query.setUrl(helpUrl);
		if((isAccessMode())&&(library!=1))
			content+="#*ctrl+t pour accéder au formulaire en ligne";

		return(content);
	}

	// ********************** parseArgs ***********************
	/**
	 *@param args library index
	 *@throws ArgumentCountException
	 */
	@Override
	public final void setParams(String[] args) throws ArgumentCountException
	{
		if(args.length>0)
		{
			library=0;
			try
			{
				// A non-numeric argument falls back to library 0.
				library=Integer.valueOf(args[0]);
			}

			catch(NumberFormatException e)
			{
				library=0;
			}
			// Example: library 2 reads entry 4 as the source and entry 5 as the form address.
			url=libraryUrls[library<<1];	// bibliothèque
			query.setUrl(url);
			helpUrl=libraryUrls[(library<<1)+1];
		}

		super.setParams(args);
	}

	public InscriptionDetailPage()
	{
		super(CommandCode.INSCRIPTION_DETAIL.code,CommandCode.INSCRIPTION.title);
		query.setUrl(url);
		query.index=1;
		resultState.showSource=true;
	}
};
