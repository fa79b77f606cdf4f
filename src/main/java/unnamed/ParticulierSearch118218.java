/*
 * Searches person listings by name and place and lists each parsed result, with next and prior
 * page links. setParams runs before the fetch: it normalises both terms, may add a page number to
 * the URL and picks the query index. transform then parses the page with the filter's markers.
 */
package unnamed;

import java.util.ArrayList;

public final class ParticulierSearch118218 extends ListPage 
{
    private static final long serialVersionUID = 1L;    
    /**
     * %1 and %2 are the placeholders that query.setArguments registers in the constructor.
     */
    private String searchUrl = "http://www.118218.fr/recherche?geo_id=&distance=&category=&who=%1&where=%2&offset=0";
    private String[] placeholders = { "%1", "%2"};
    /**
     * Entries are cut out between these start and end markers, and transform parses with the same
     * filter.
     */
    private ElementFilter markers = new ElementFilter(new String[]{"<h2>", "<address>", "<p class=\"telephone", "<p class=\"description"},
            new String[]{"</a>","</address>", "</p>"});

    public ParticulierSearch118218()
    {
        super(PublicServiceSources.PAR118218.searchKey, PublicServiceSources.PAR118218.searchKey, 
                PublicServiceSources.PAR118218.sourceLabel);        
        session.contentType = String.valueOf(ContentType.LIST_CUSTOM.ordinal());
        query.setUrl(searchUrl);
        query.setArguments(placeholders);
        // Index 0 is the default; setParams switches it to 2 when fewer than two parameters
        // arrive.
        query.index = 0;
        filter.setFilter(markers);
    } 
    
    @Override
    public final String transform(String content)
    {
        HtmlResultParser hp = new HtmlResultParser(content, markers, searchUrl);
        hp.defaultWildcard = true;
        ArrayList<HtmlLink> links = hp.parseEntries();
        int posCompteur, posCompteurEnd;
                
        if (((posCompteur = content.indexOf("<span id=\"SEL-compteur")) != -1)
            && ((posCompteurEnd = content.indexOf("</span>", posCompteur)) != -1))
        {
            // The result counter span, cut just before its closing tag and tagged with #*, is
            // added first as its own item.
            this.addSimpleItem(content.substring(posCompteur, posCompteurEnd)+"#*", "*");
        }
        for (int i=0; i<links.size(); i++)
        {
            HtmlLink phoneLink = links.get(i);
            String phoneText = phoneLink.url;
            
            // Every item gets * as its second value, whatever link the parser found.
            if (!phoneText.equals("*"))
                phoneText="*";
            this.addSimpleItem(phoneLink.label, phoneText);
        }
        // Page links carry name!!place!!page; on page 3 with a Suivant link, next is ...!!4 and
        // prior is ...!!2.
        String params = this.params[0] + "!!" + this.params[1] + "!!";
        
        int pageNr = readIntParam("page=");
        boolean link = (content.indexOf(">Suivant<") != -1);
        
        // A missing or zero page counts as page 1, which gets no prior link.
        if (pageNr == 0)
            pageNr++;
        if (pageNr == 1)
        {
            if (link)
                this.addNextPage(params+(pageNr+1));
        }
        else
        {
            if (link)
                this.addNextPage(params+(pageNr+1));
            this.addPriorPage(params+(pageNr-1));
        }        
        String output;
        int size = links.size();

        // Only parsed entries decide not-found; a counter item on its own still gives the
        // not-found message.
        if (size == 0)
        {
            output = getMessage("msg.error.notfound");
            this.resultState.sourceUrl = null;
            this.resultState.showSource = false;
        }
        else            
        {            
            output = buildOutput("Votre recherche 118218.FR : " + this.params[0] + ", " + this.params[1]);            
        }
        return output;
    }
    
    @Override
    public final void setParams(String[] params) throws ArgumentCountException
    {
        if (params.length >= 2)
        {
            // Plus signs and encoded apostrophes become hyphens in both terms.
            params[0] = params[0].replace("+", "-").replace("%27", "-");
            params[1] = params[1].replace("+", "-").replace("%27", "-");
            String addParam=null;
            int pos=-1;
            
            // A page suffix in the place term, such as paris--p-2, is stripped to leave paris and
            // sent as &page=3; a non-numeric suffix makes Integer.valueOf throw.
            if (((pos = params[1].indexOf(addParam = "+-p+")) != -1) || ((pos = params[1].indexOf(addParam = "--p-")) != -1))
            {
                String num = params[1].substring(pos+addParam.length());
                int pageNr = Integer.valueOf(num);
                pageNr++;
                searchUrl += "&page=" + pageNr;
                params[1] = params[1].substring(0, pos);
                query.setUrl(searchUrl);
                super.setParams(params);
                return;
            }
            else if (params.length == 3)
            {
                // A third parameter gives the page number as is, without the increment used above.
                int paramPage = Integer.valueOf(params[2]);
                
                searchUrl += "&page=" + paramPage;
                query.setUrl(searchUrl);
            }
        }
        else
        {
            query.index=2;
        }
        super.setParams(params);
    }

    @Override
    public final boolean supportsFilter()
    {
        return true;
    }

}
