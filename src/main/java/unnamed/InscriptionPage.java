/*
 * Lists every library in BIBLIOTHEQUES_TREE without fetching a page; each item shows a one-based
 * number and carries its zero-based index, the form InscriptionDetailPage.setParams reads as a
 * library index.
 */
package unnamed;

// ************************ InscriptionPage
public final class InscriptionPage extends ListPage
{
	private static final long serialVersionUID=1L;

	//*********************************** InscriptionPage ******************************************
	public InscriptionPage()
	{
		super(CommandCode.INSCRIPTION.code,CommandCode.INSCRIPTION_DETAIL.code,CommandCode.INSCRIPTION.title);
		query.index=0;
	}

	//*********************** skipXmlNotice **********************
	@Override
	public final void fetchPage()
	{
		setContent("***** no xml is needed *****");
	}

	@Override
	public final boolean isCacheable()
	{
		return(true);
	}

	@Override
	public final String transform(String content)
	{
		for(int i=0;i<CommandCode.BIBLIOTHEQUES_TREE.entries.length;i++)
		{
			// Example: the first entry shows as '1. ' plus its name, with value '0'.
			addSimpleItem((i+1)+". "+CommandCode.BIBLIOTHEQUES_TREE.entries[i],i+"");
		}

		return buildOutput("Sélectionnez une bibliothèque");
	}
};
