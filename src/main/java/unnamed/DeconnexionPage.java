package unnamed;

// ************************** DeconnexionPage
public final class DeconnexionPage extends AbstractTextSource
{
	private static final long serialVersionUID=1L;

//***************************** skipXmlNotice ***************************
	@Override
	public final void fetchPage()
	{
		checkStats();
		super.setContent("***** no xml is needed *****");
	}

	@Override
	public final boolean keepsMarkup()
	{
		return(true);
	}

	@Override
	public final String transform(String content)
	{
		String value;
		CommandCode menuCode=CommandCode.EOLE_MENU;
		
		// "0", "1", "2" and "3" clear the eole, vesinet, bsr and bnfa credentials by saving an empty value.
		// Any other value clears nothing and leads back to the EOLE menu.
		value=params[0];
		if(value.equals("0"))
			(new CredentialStore(getHost())).saveCredentials("eole","");
		
		else if(value.equals("1"))
		{
			(new CredentialStore(getHost())).saveCredentials("vesinet","");
			menuCode=CommandCode.ABS78_MENU;
		}
		
		else if(value.equals("2"))
		{
			(new CredentialStore(getHost())).saveCredentials("bsr","");
			menuCode=CommandCode.BSR_MENU;
		}
		
		else if(value.equals("3"))
		{
			(new CredentialStore(getHost())).saveCredentials("bnfa","");
			menuCode=CommandCode.BNFA_MENU;
		}

		value="<p>Vous êtes déconnecté</p>";

		// back-link - mobile
		if(isMobileMode())
		{
			setLid(menuCode.code+"/0","Retour "+menuCode.title);
		}

		// back-link - raw
		else if(isRawMode())
			value+=HtmlTemplates.buildServiceForm(menuCode.code,"Retour "+menuCode.title);

		return value;
	}

	public DeconnexionPage()
	{
		super(CommandCode.DECONNEXION.code,CommandCode.DECONNEXION.title+"\n");
		query.index=1;
	}
};
