/*
 * Shows a dictionary entry. The page between "<main" and the navigation block is fetched as UTF-8
 * with the replacement pairs applied. transform then returns either the whole entry with its
 * headings marked or a single section. The second parameter is the section's start offset; 0 or a
 * non-number selects the whole entry.
 */
package unnamed;

/**
 * Class Wiktionnaire définit une fiche de dictionnaire rendue à l'aide des contenus temporaire depuis le site wiktionnaire
 */
public final class WiktionnairePage extends AbstractTextSource
{
	
private static final long serialVersionUID=1L;
private String urlPattern="%1";

/** 
 * Balises de début et de fin du contenu, et paires de remplacement appliquées au texte
 */
private static final String[]startTags=new String[] {"<main"}, endTags=new String[] {"<div id=\"mw-navigation\">","/body>"}, junkTokens=new String[] {"&#160;"," ","<p","\n<p","<li","\n<li","Modifier</a>","","Modifier le code</a>","</a>"};

public WiktionnairePage()
{
	super(AccesCultureSite.WIKTIONNAIRE_DETAIL.label,AccesCultureSite.WIKTIONNAIRE.code);
	query.setUrl(urlPattern);
	query.index=2;
	query.encoding="utf-8";
	replacements=junkTokens;
	boundaries.setMarkers(startTags, endTags);
}

@Override
public final String transform(String content)
{
	int startIndex=0, endIndex=0;
	try{	startIndex=Integer.valueOf(params[1]);}catch(NumberFormatException e){};
	if(startIndex==0)
	{
		// Whole entry: text before the first "<h1" found after offset 0 is dropped, every h1 to h4
		// tag is prefixed with "##", and the text is cut just after the last ">Traductions".
		int i=content.indexOf("<h1",startIndex+1);
		if(i!=-1)content=content.substring(i);
		content=content.replace("<h1", "##<h1");
		content=content.replace("<h2", "##<h2");
		content=content.replace("<h3", "##<h3");
		content=content.replace("<h4", "##<h4");
		i=content.lastIndexOf(">Traductions");
		if(i!=-1)content=content.substring(0,i+1);
		return content;
	}
	else
	{
		int l=content.length();
		// Section: it ends at the nearest h1 to h4 after the start, or at the end of the text.
		// Example: start 120, with "<h3" at 250 and "<h2" at 400, returns 120 to 250.
		endIndex=content.indexOf("<h1",startIndex+1);
		if(endIndex==-1)endIndex=l;
		int i=content.indexOf("<h2",startIndex+1);
		if(i==-1)i=l;
		if(i<endIndex)endIndex=i;
		i=content.indexOf("<h3",startIndex+1);
		if(i==-1)i=l;
		if(i<endIndex)endIndex=i;
		i=content.indexOf("<h4",startIndex+1);
		if(i==-1)i=l;
		if(i<endIndex)endIndex=i;
		return content.substring(startIndex, endIndex);
	}
}

@Override
public final CacheEntry createOptions()
{
	String word=params[0];
	// Only the last path segment is kept, so "a/b/chat" is cached under "chat".
	int i=word.lastIndexOf("/");
	if(i!=-1)word=word.substring(i+1);
	return new CacheEntry(encodeUrl(word), 24, "culture", "wk");
}

}
