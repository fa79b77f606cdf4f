/*
 * Builds numbered article lists from a news source chosen either by an index into the query's
 * URL/title pairs or by a raw "url|title" argument. setParams picks the URL, title and content
 * type and sets currentIndex, which fetchPage and transform both check: while it is -1 no page is
 * downloaded and the page count is returned instead. transform removes the text between filter
 * markers and then takes one of three paths: a split-pattern mode set by setPatterns, link
 * scraping for NEWS pages (parseArticles), or a feed listing (parseLinks). Each parsing path adds
 * items through addSimpleItem and returns a count message, or returns an error message with
 * resultText cleared when nothing is kept. Subclasses can change behaviour through the overridable
 * hooks formatTitle, preprocessPage, lastPathSegment, acceptLink and normalizeUrl.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Recherche une liste d'articles dans les flux RSS.
 */
public class NewsSource extends BaseCommand {
    private static final long serialVersionUID = 1;
    
    /**
     * Added to the filter markers in transform, so button and form markup is removed before any
     * parsing.
     */
    private static final String[] skipTags = {"<button", "</button>", "<form", "</form>"};
    private String title = "";
    /**
     * -1 means no source is selected; setParams sets it to 0 for a raw URL, or to the parsed
     * index, and back to -1 for an argument that is neither.
     */
    private int currentIndex = -1;
    private String currentUrl = "";
    /**
     * When true, the non-feed path in parseArticles names each article after the last segment of
     * its URL instead of the link label.
     */
    public boolean useLinkText = false; 
    /**
     * Makes parseArticles scan the raw page for quoted https strings instead of using the HTML
     * parser.
     */
    private boolean feedMode = false;
    /**
     * Set only by setPatterns; in transform it takes priority over the content-type choice between
     * parseArticles and parseLinks.
     */
    private boolean regexMode = false;
    private String splitPattern = "";
    private String linkStartPattern = "";
    private String linkEndPattern = "";
    
    /**
     * Générateur dédié aux liens d'articles RSS
     */
    public NewsSource() {
        super("9", new String[] {"%1"}, 1);
        // Defaults to RSS, so transform uses parseLinks unless setParams switches the type to NEWS
        // or regexMode is on.
        pageInfo.type = String.valueOf(ContentType.RSS.ordinal());
    }
    
    /**
     * Générateur d'articles
     */
    public NewsSource(final Publication src) {
        this();
        final String code = src.code;
        
        pageInfo.code = code;
        pageInfo.category = code + "d";
        pageInfo.title = src.title;
        final ProtectedFileStore store = new ProtectedFileStore();
        store.feedUrls(code, query, "iso-8859-1");
    }
    
    /**
     * Générateur de liste d'articles à partir d'un ensemble d'URLs
     * avec marqueurs référencés.
     */
    public NewsSource(final Publication src, final String[] models) {
        this();
        final String code = src.code;
        
        pageInfo.code = code;
        pageInfo.category = code + "d";
        pageInfo.title = src.title;
        // models is read two entries at a time with the odd-indexed entry passed first, so it
        // needs an even length; an odd length overruns on the last step.
        for (int i = 0; i < models.length; i += 2) {
            this.query.addPair(models[i+1], models[i]);
        }
    }
    
    public NewsSource(final Publication src, final String[] models, final ElementFilter filter) {
        this(src, models);
        this.filter.addFilter(filter);
    }
    
    public NewsSource(final Publication src, final ElementFilter filter) {
        this(src);
        this.filter.addFilter(filter);
    }
    
    public String formatTitle(final String title) {
        return title;
    }
    
    public String preprocessPage(final String page) {
        return page;
    }
    
    public String lastPathSegment(final String url) {
        return url.substring(url.lastIndexOf("/") + 1);
    }
    
    /**
     * Liste directe des liens de la page
     */
    public final void enableFeedMode() {
        // Also turns on useLinkText, although only the non-feed branch of parseArticles reads that
        // flag.
        feedMode = true;
        useLinkText = true;
    }

    /**
     * Hook for subclasses; the default keeps every link.
     */
    public boolean acceptLink(final String url) {
        return true;
    }
    
    /**
     * Liste des articles à partir d'un flux RSS sélectionné
     */
    private String parseArticles(String htmlResult) {
        String output = "";
        
        if (feedMode) {
            htmlResult = preprocessPage(htmlResult);
            final TextHolder urlHolder = new TextHolder(htmlResult);
            List<String> autoUrls = new ArrayList<String>(1);
            int startPos = 0;
            while (startPos != -1) {
                startPos = urlHolder.value.indexOf("https", startPos);
                if (startPos != -1) {
                    final int endPos = urlHolder.value.indexOf("\"", startPos);
                    if (endPos != -1) {
                        final String foundUrl = urlHolder.value.substring(startPos, endPos);
                        autoUrls.add(foundUrl);
                        // Resuming at the closing quote makes the next search start after the URL
                        // just taken.
                        startPos = endPos;
                    } else {
                        // Lien sans guillemet de fin : arrête la recherche
                        startPos = -1;
                    }
                }
            }
            int articleCount = 0;
            
            // Liste textuelle des articles
            String acceptedUrls = "";
            for (int i = 0; i < autoUrls.size(); i++) {
                String articleUrl = autoUrls.get(i);

                // Stripping the trailing slash before the duplicate check makes ".../b/" and
                // ".../b" count as one article.
                if (articleUrl.endsWith("/")) {
                    articleUrl = articleUrl.substring(0, articleUrl.length()-1);
                }

                // Duplicates are found by looking for ",url," in the comma-delimited string built
                // so far, so only whole URLs match.
                if (acceptLink(articleUrl) &&
                        acceptedUrls.indexOf("," + articleUrl + ",") == -1) {
                    // Cache le répertoire pour la lisibilité
                    final String path = lastPathSegment(articleUrl);

                    final String articleName = TextUtils.cleanLabel(path).toUpperCase();
                    
                    articleCount++;
                    // Feed-mode items are numbered "1. ", "2. ", while the other path uses "1 "
                    // with no dot.
                    addSimpleItem(articleCount + ". " + formatTitle(articleName), articleUrl);
                    acceptedUrls += "," + articleUrl + ",";
                }
            }
            
            if (articleCount != 0) {
                output = formatCountMessage("msg.list.article", articleCount);
            } else {
                // Titre et erreur.
                this.resultState.resultText = null;
                output = getMessage("msg.error.news");
            }
        } else {
            htmlResult = normalizeUrl(htmlResult);
            final HtmlResultParser parser = new HtmlResultParser(htmlResult, this.filter, query.getUrl());
            parser.minLength = 10;
            final List<HtmlLink> autoUrls = parser.parseEntries();
            int articleCount = 0;
            
            // Liste textuelle des articles
            String acceptedUrls = "";
            // Reduced in the loop to scheme and host; since site is reassigned, the cut has no
            // further effect after the first item.
            String site = query.getUrl();
            for (int i = 0; i < autoUrls.size(); i++) {
                final HtmlLink item = autoUrls.get(i);
                String articleUrl = item.url.trim();

                if (acceptLink(articleUrl)) {
                    String articleName;
                    // The label is used first and the link title only when the label is blank.
                    if (!useLinkText) {
                        articleName = item.label.trim();
                        if (articleName.equals("")) {
                            articleName = item.title;
                        }
                    } else {
                        if (articleUrl.endsWith("/")) {
                            articleUrl = articleUrl.substring(0, articleUrl.length()-1);
                        }

                        // Cache le répertoire pour la lisibilité
                        String path = lastPathSegment(articleUrl);
                        articleName = formatTitle(TextUtils.cleanLabel(path).toUpperCase());
                    }

                    final int pos = site.indexOf("/", 10);
                    if (pos != -1) {
                        site = site.substring(0, pos);
                    }

                    // Protocol-relative "//" links get "https:"; any other link starting with "/"
                    // is joined to the site.
                    if (articleUrl.startsWith("//")) {
                        articleUrl = "https:" + articleUrl;
                    } else if (articleUrl.startsWith("/")) {
                        articleUrl = site + articleUrl;
                    } else if (!articleUrl.startsWith("http") &&
                            !articleUrl.startsWith("www")) {
                        // A bare relative link such as "art.html" becomes site + "/art.html";
                        // links starting with "http" or "www" are left as they are.
                        articleUrl = site + "/" + articleUrl;
                    }
                    
                    // The duplicate check runs after the URL is made absolute, so relative and
                    // absolute forms of the same article are listed once.
                    if (acceptedUrls.indexOf("," + articleUrl + ",") == -1) {
                        articleName = articleName.replace("_", " ").replace("&lt;b&gt;&lt;/b&gt;", "").trim();
                        articleCount++;
                        addSimpleItem(articleCount + " " + articleName, articleUrl);
                        acceptedUrls += "," + articleUrl + ",";
                    }
                }
            }
            
            if (articleCount != 0) {
                output = formatCountMessage("msg.list.article", articleCount);
            } else {
                // Titre et erreur.
                this.resultState.resultText = null;
                output = getMessage("msg.error.news");
            }
        }
        
        return output;
    }
    
    /**
     * Liste des flux RSS
     */
    private String parseLinks(final String htmlResult) {
        String output = "";
        
        final RssPodcastParser parser = new RssPodcastParser(htmlResult, query.getUrl());
        final List<FeedItem> autoUrls = parser.parseItems(false);
        int articleCount = 0;
        int lineCount = 1;
        
        // Liste textuelle des flux RSS
        for (int i = 0; i < autoUrls.size(); i++) {
            String articleUrl = autoUrls.get(i).pageUrl.trim();
            final int pos = articleUrl.indexOf("/", 8);
            
            if (articleUrl.equals("*") ||
                pos != -1) {
                final String articleName = autoUrls.get(i).getTitle();
                addSimpleItem(lineCount++ + " " + articleName, articleUrl);
                
                if (!articleUrl.equals("*")) {
                    articleCount++;
                }
            }
        }
        
        if (articleCount != 0) {
            output = formatCountMessage("msg.list.article", articleCount);
        } else {
            // Titre et erreur.
            this.resultState.resultText = null;
            output = getMessage("msg.error.news");
        }
        
        return output;
    }
    
    /**
     * Hook for subclasses, applied only before HTML parsing in parseArticles; the default returns
     * the text unchanged.
     */
    public String normalizeUrl(final String text) {
        return text;
    }
    
    @Override
    public String transform(String htmlResult) { 
        if (currentIndex == -1) {
            return buildPageCount();
        }
        
        // Supprime les codes qui écrasent les liens dans un formulaire.
        List<String> markers = getFilters();
        // When getFilters returns null, the skipTags are not removed either.
        if (markers != null) {
            markers.addAll(Arrays.asList(skipTags));
            htmlResult = TextUtils.removeBetween(htmlResult, markers);
        }
        
        if (regexMode) {
            // Utilise une méthode de splitage en s'appuyant sur les tags de liens
            final String[] items = htmlResult.split(splitPattern);
            int itemCount = 0;
            final StringBuffer videoBuffer = new StringBuffer();
            
            for (int i = 1; i < items.length; i++) {
                // Obtient le lien.
                final String videoUrl = TextUtils.between(items[i], "href=\"", "\">");

                // Duplicates are found by substring search in the concatenated buffer, so a URL
                // contained in an earlier one, such as "/a" after "/ab", is also skipped.
                if (videoBuffer.indexOf(videoUrl) == -1) {
                    // Evite de répéter les mêmes adresses.
                    videoBuffer.append(videoUrl);
                    String videoTitle = TextUtils.between(items[i], linkStartPattern, linkEndPattern).replace("&nbsp;", " ");
                    // The title is the text between the first ">" and the next "<", so `<span
                    // class="t">Le titre</span>` gives "Le titre"; a chunk with no ">" is dropped.
                    int beginIndex = videoTitle.indexOf(">");

                    if (beginIndex != -1) {
                        int endIndex = videoTitle.indexOf("<", beginIndex);
                        if (endIndex == -1) {
                            endIndex = videoTitle.length();
                        }
                        videoTitle = videoTitle.substring(beginIndex + 1, endIndex).trim();

                        // Titles shorter than three characters and those starting with "Obsèques"
                        // are dropped; the length check already excludes the empty title.
                        if (videoTitle.length() >= 3 &&
                                !videoTitle.startsWith("Obsèques") &&
                                !videoTitle.equals("") &&
                                !videoUrl.equals("")) {
                            addSimpleItem(++itemCount + " " + videoTitle, videoUrl);
                        }
                    }
                }
            }

            if (itemCount != 0) {
                return formatCountMessage("msg.list.article", itemCount);
            } else {
                // Titre et erreur.
                this.resultState.resultText = null;
                return getMessage("msg.error.news");
            }
        } else if (pageInfo.type.equals(String.valueOf(ContentType.NEWS.ordinal()))) {
            return parseArticles(htmlResult);
        } else {
            return parseLinks(htmlResult);
        }
    }
    
    @Override
    public final void setParams(final String[] params) throws ArgumentCountException {
        if (params.length > 0) {
            final int argIndex = params[0].indexOf("|");
            boolean found = false;
            
            if (params[0].startsWith("http") &&
                argIndex != -1) {
                // La source RSS est un lien sans indication d'éditeur.
                found = true;
                currentUrl = params[0].substring(0, argIndex);
                query.setUrl(currentUrl);
                title = params[0].substring(argIndex + 1);
                pageInfo.title = title;
                
                // The raw URL is tested without lowercasing, unlike the indexed path.
                if (!isFeedUrl(currentUrl)) {
                    // Recherche les articles pour les autres adresses
                    query.title = "4";
                    pageInfo.type = String.valueOf(ContentType.NEWS.ordinal());
                }
                currentIndex = 0;
            }
            
            if (!found) {
                try {
                    // exemple : éditorialistes > villes
                    currentIndex = Integer.valueOf(params[0]);
                    // pairs is a flat list holding the URL at even positions and the title right
                    // after it, so index 2 reads pairs[4] and pairs[5]; an index past the end
                    // keeps currentIndex but leaves the URL unset.
                    if (currentIndex < query.pairs.size()/2) {
                        currentUrl = query.pairs.get(currentIndex << 1);
                        query.setUrl(currentUrl);
                        title = query.pairs.get((currentIndex << 1) + 1);
                        pageInfo.title = title;

                        final String url = currentUrl.toLowerCase();
                        
                        // The channel and playlist prefixes are tested before the feed check, so
                        // such URLs keep their own type even when they contain "rss".
                        if (url.startsWith("https://www.youtube.com/channel/")) {
                            query.title = "e";
                            pageInfo.type = String.valueOf(ContentType.YOUTUBE_CHANNEL.ordinal());
                        } else if (url.startsWith("https://www.youtube.com/playlist")) {
                            query.title = "e";
                            pageInfo.type = String.valueOf(ContentType.YOUTUBE_PLAYLIST.ordinal());
                        } else if (!isFeedUrl(url)) {
                            // Recherche les articles pour les autres adresses
                            query.title = "4";
                            pageInfo.type = String.valueOf(ContentType.NEWS.ordinal());
                        }
                    }
                } catch (final java.lang.NumberFormatException e) {
                    // An argument that is neither numeric nor a raw "url|title" leaves no source
                    // selected.
                    currentIndex = -1;
                }
            }
        }
        
        super.setParams(params);
    }
    
    /**
     * Plain substring tests, case-sensitive. setParams passes the raw URL in one path and the
     * lowercased URL in the other.
     */
    private static boolean isFeedUrl(final String url) {
        return (url.indexOf("rss") != -1 ||
            url.indexOf("/feed") != -1 ||
            url.indexOf("spip.php") != -1 ||
            url.indexOf("flux.") != -1);
    }
    
    /**
     * @param splitPattern expression régulière passée à String.split
     */
    public final void setPatterns(final String splitPattern, final String linkStartPattern, final String linkEndPattern) {
        // Once set, this mode stays on for the object and overrides both type-based paths in
        // transform.
        regexMode = true;
        this.splitPattern = splitPattern;
        this.linkStartPattern = linkStartPattern;
        this.linkEndPattern = linkEndPattern;
    }
    
    @Override
    public final void fetchPage() {
        if (currentIndex == -1) {
            // Placeholder content stands in for a download, because transform only shows the page
            // count in this state.
            setContent("***** no xml is needed *****");
        } else {
            super.fetchPage();
        }
    }
    
    @Override
    public final boolean keepsMarkup() {
        return true;
    }
    
    @Override
    public CacheEntry createOptions() {
        // The cache id is the encoded source URL; before any source is chosen a default entry is
        // returned.
        if (!currentUrl.equals("")) {
            final String id = encodeUrl(currentUrl);
            return new CacheEntry(id, 1, "presse", super.pageInfo.getId());
        }
        return new CacheEntry();
    }
}
