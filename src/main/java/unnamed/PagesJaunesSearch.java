/*
 * Runs a directory search with two terms substituted into a URL template, parses the result
 * entries with an element filter, and adds numbered items plus next and prior page links.
 * setParams normalises the terms and appends a page number when a third argument is given, before
 * the base class stores params; transform then reads params[0] and params[1] to build the
 * page-link prefixes and the output title. The current and total page numbers come from a counter
 * span in the HTML, falling back to a "page=" parameter and then to 1. Cache entries are keyed by
 * all params joined with dashes.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Recherche dans l'annuaire Pages Jaunes à partir de deux arguments
 * (quoi/qui et où), avec un numéro de page optionnel.
 */
public final class PagesJaunesSearch extends ListPage {
    private static final long serialVersionUID = 1;
    private String searchUrl = "https://www.pagesjaunes.fr/annuaire/chercherlespros?quoiqui=%1&ou=%2&proximite=0";
    // Argument pour le selecteur de termes
    private String[] placeholders = {"%1", "%2"};
    
    private ElementFilter resultParser = new ElementFilter(
        new String[] {"<div class=\"bi-address", "class=\"denomination-links", "<div class=\"adresse-container", "class=\"num"},
        new String[] {"</a>", "</strong>"}
    );
    
    public PagesJaunesSearch() {
        super(AmeliSite.PAGESJAUNES.code, AmeliSite.PAGESJAUNES_DETAIL.code, AmeliSite.PAGESJAUNES.title);
        
        query.setUrl(searchUrl);
        // Le %1 correspond au premier argument, etc.
        query.setArguments(placeholders);
        
        query.index = 0;
        
        // Liens
        this.filter.addFilter(resultParser);
    }
    
    @Override
    public final String transform(final String htmlResult) {
        if (done) {
            return htmlResult;
        }
        
        final HtmlResultParser parser = new HtmlResultParser(htmlResult, this.filter, searchUrl);
        parser.defaultWildcard = true;
        final ArrayList<HtmlLink> pairs = parser.parseEntries();
        
        int count = 0;
        
        for (int i = 0; i < pairs.size(); i++) {
            final HtmlLink pair = pairs.get(i);
            String name = pair.label;
            final String link = pair.url;
            
            // The count only increases for real detail links, so entries a, "*", b are numbered
            // "1.", "1.", "2.".
            if (!link.equals("*")) {
                // Un lien "*" indique l'absence de lien de détail
                name += ", plus de détails";
                ++count;
            }
            
            name = name.replace(", voir sur la carte", "");
            addSimpleItem(count + ". " + name, link);
        }
        
        // Page links repeat both search terms and end with the page number, for example
        // "plombier!!lyon!!2".
        final String prefix = params[0] + "!!" + params[1] + "!!";
        // Affiche la page suivante ou précédente avec les mêmes arguments suivis de l'index
        int currentPage = 0;
        int pageCount = 0;
        String countText = "";
        
        final int pos = htmlResult.indexOf("<span id=\"SEL-compteur");
        if (pos != -1) {
            final int endPos = htmlResult.indexOf("</span>", pos);
            if (endPos != -1) {
                String counterText = htmlResult.substring(pos, endPos);
                
                counterText += "#*";
                countText = TextUtils.cleanText(counterText);
                countText = countText.replace("#*", "");
                
                // Page 30/36
                final int slashPos = countText.indexOf("/");
                // A counter reading "Page 30 / 36" loses its "Page" prefix and splits on "/" into
                // 30 and 36; any non-numeric part resets both to 0.
                if (slashPos != -1 &&
                    countText.startsWith("Page")) {
                    final String pageText = countText.substring(4);
                    final String[] fields = pageText.split("/");
                    try {
                        currentPage = Integer.valueOf(fields[0].trim());
                        pageCount = Integer.valueOf(fields[1].trim());
                    } catch (final NumberFormatException e) {
                        // Information incertaine
                        currentPage = pageCount = 0;
                    }
                }
            }
        }
        
        if (currentPage == 0) {
            currentPage = readIntParam("page=");
            if (currentPage == 0) {
                currentPage = 1;
            }
        }
        
        // Nom du compteur et numéro suivant
        if (currentPage == 1) {
            // Doit conserver les arguments de recherche
            if (currentPage < pageCount) {
                super.addNextPage(prefix + (currentPage + 1));
            }
        } else {
            if (currentPage < pageCount) {
                super.addNextPage(prefix + (currentPage + 1));
            }
            super.addPriorPage(prefix + (currentPage - 1));
        }
        
        final String result;
        if (pairs.size() != 0) {
            // Titre et erreur.
            result = buildOutput("Page Jaune " + params[0] + ", " + params[1] + ", " + countText.replace("/", "sur"));
        } else {
            result = getMessage("msg.error.notfound");
            this.resultState.sourceUrl = null;
            this.resultState.showSource = false;
        }
        
        return result;
    }
    
    @Override
    public final void setParams(final String[] params) throws ArgumentCountException {
        // Arguments spécifiques à la recherche
        if (params.length >= 2) {
            // Simplifie les caractères spéciaux.
            params[0] = params[0].replace("+", "-").replace("%27", "-");
            params[1] = params[1].replace("+", "-").replace("%27", "-");
        }
        
        if (params.length == 3) {
            // A third argument that is not an integer throws NumberFormatException out of
            // setParams before the base class sees the params.
            final int index = Integer.valueOf(params[2]);
            searchUrl += "&page=" + index;
            query.setUrl(searchUrl);
        }
        super.setParams(params);
    }
    
    @Override
    public final boolean supportsFilter() {
        return true;
    }
    
    @Override
    public final CacheEntry createOptions() {
        // The id joins all params with dashes, for example "plombier-lyon-2", so each page is
        // cached separately.
        String id = params[0];
        for (int i = 1; i < params.length; i++) {
            id += "-" + params[i];
        }
        return new CacheEntry(encodeUrl(id), 12*60, "annuaire", "pg");
    }
}
