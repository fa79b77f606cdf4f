/*
 * Fetches a listing page, splits it into article elements and reports how many texts were
 * extracted, printing each one to standard output. The constructor sets the URL, the query index
 * and the article filter; transform reuses the same markers, and createOptions keys the cache on
 * the search parameters.
 */
package unnamed;

import java.util.List;

public final class Annuaire118000ParisSearch extends ListPage
{
    private static final long serialVersionUID = 1L;
    private String annuaireUrl = "https://annuaire.118000.fr/v_paris_75/n_exemple";
    private ElementFilter articleMarkers = new ElementFilter(new String[] {"<article"}, new String[] {"</article>"});
    
    public Annuaire118000ParisSearch()
    {
        super(PublicServiceSources.PAR118712.searchKey,
                PublicServiceSources.PAR118712_DETAIL.searchKey, PublicServiceSources.PAR118712.sourceLabel);        
        query.setUrl(annuaireUrl);
        query.index = 2;
        filter.setFilter(articleMarkers);
    } 
    
    @Override
    public final String transform(String content)
    {
        // Entries are resolved against the current query URL, with the same article markers that
        // the fetch filter uses.
        HtmlResultParser parser = new HtmlResultParser(content, articleMarkers, query.getUrl());
        List<String> results = parser.extractTexts(true);
        int count = 0;
        
        for (int i=0; i<results.size(); i++)
        {
            String curLine = results.get(i);
            
            System.out.println(curLine);
            count++;
        }

        String output;
        
        if (count != 0)
            output = formatCountMessage("msg.list.result", count);
        else
        {
            // With zero texts, the source link is cleared and hidden, and the not-found message
            // replaces the count.
            this.resultState.sourceUrl = null;
            this.resultState.showSource = false;
            output = getMessage("msg.error.notfound");
        }
        return output;
        
    }
    
    @Override
    public final CacheEntry createOptions()
    {
        // Joins every parameter with hyphens, so {a, b, c} becomes a-b-c; an empty params array
        // makes this index access throw.
        String code = params[0];
        
        for (int i=1; i<params.length; i++)
        {
            code += "-" + params[i];
        }
        return new CacheEntry(encodeUrl(code),
                240, "annuaire", PublicServiceSources.PAR118712.searchKey);
    }

}
