/*
 * Searches business listings by activity and place, listing each parsed result with next and prior
 * page links. setParams must be called before fetching: it rewrites both terms, can append a page
 * to the URL and chooses the query index. transform parses the page with the same markers as the
 * filter.
 */
package unnamed;

import java.util.ArrayList;

public final class ProSearch118218 extends ListPage
{
    private static final long serialVersionUID = 1L;
    private String searchUrl = "https://www.118218.fr/recherche?category_id=&geo_id=&distance=&category=&what=%1&where=%2&sort=booking&rdv=1&offset=0";
    private String[] placeholders = { "%1", "%2" };
    /**
     * One filter object serves both the fetch filter and the parser in transform, so changing
     * these markers changes both.
     */
    private ElementFilter markers = new ElementFilter(new String[] { "<h2>", "<address>", "<p class=\"telephone", "<p class=\"description" },
            new String[] { "</a>", "</address>", "</p>" });

    public ProSearch118218()
    {
        super(PublicServiceSources.PRO118218.searchKey, PublicServiceSources.PRO118218.searchKey, PublicServiceSources.PRO118218.sourceLabel);
        session.contentType = String.valueOf(ContentType.LIST_CUSTOM.ordinal());
        query.setUrl(searchUrl);
        query.setArguments(placeholders);
        // Index 0 by default; fewer than two parameters in setParams select index 2.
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

        if (((posCompteur = content.indexOf("<span id=\"SEL-compteur")) != -1) && ((posCompteurEnd = content.indexOf("</span>", posCompteur)) != -1))
        {
            // The counter span, ending before its closing tag and suffixed with #*, becomes the
            // first item.
            addSimpleItem(content.substring(posCompteur, posCompteurEnd) + "#*", "*");
        }
        for (int i = 0; i < links.size(); i++)
        {
            HtmlLink phoneLink = links.get(i);
            String phoneText = phoneLink.url;

            // Second values are forced to * for every entry.
            if (!phoneText.equals("*"))
            {
                phoneText = "*";
            }
            addSimpleItem(phoneLink.label, phoneText);
        }
        // Page links are activity!!place!!page: on page 2 with a Suivant link, next gets ...!!3
        // and prior gets ...!!1.
        String params = this.params[0] + "!!" + this.params[1] + "!!";

        int pageNr = readIntParam("page=");
        boolean link = (content.indexOf(">Suivant<") != -1);

        // A page of 0 is read as page 1, which only ever gets a next link.
        if (pageNr == 0)
        {
            pageNr++;
        }
        if (pageNr == 1)
        {
            if (link)
            {
                addNextPage(params + (pageNr + 1));
            }
        }
        else
        {
            if (link)
            {
                addNextPage(params + (pageNr + 1));
            }
            addPriorPage(params + (pageNr - 1));
        }
        String output;
        int size = links.size();

        // Not-found depends on parsed entries only, even if the counter item was added.
        if (size == 0)
        {
            output = getMessage("msg.error.notfound");
            resultState.sourceUrl = null;
            resultState.showSource = false;
        }
        else
        {
            output = buildOutput("Votre recherche 118218.fr : " + this.params[0] + ", " + this.params[1]);
        }
        return output;
    }

    @Override
    public final void setParams(String[] params) throws ArgumentCountException
    {
        if (params.length >= 2)
        {
            // Plus signs and %27 turn into hyphens in both terms.
            params[0] = params[0].replace("+", "-").replace("%27", "-");
            params[1] = params[1].replace("+", "-").replace("%27", "-");
            String addParam = null;
            int pos = -1;

            // A suffix such as lyon--p-4 is removed from the place term and sent as &page=5; a
            // non-numeric suffix makes Integer.valueOf throw.
            if (((pos = params[1].indexOf(addParam = "+-p+")) != -1) || ((pos = params[1].indexOf(addParam = "--p-")) != -1))
            {
                String num = params[1].substring(pos + addParam.length());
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
                // With three parameters, the third is used as the page unchanged.
                int paramPage = Integer.valueOf(params[2]);

                searchUrl += "&page=" + paramPage;
                query.setUrl(searchUrl);
            }
        }
        else
        {
            query.index = 2;
        }
        super.setParams(params);
    }

    @Override
    public final boolean supportsFilter()
    {
        return true;
    }

}
