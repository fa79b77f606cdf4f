/*
 * Lists a podcast's episodes from an XML feed chosen by index among the query's stored pairs, or
 * shows that stored list when nothing is selected. setParams decodes the selected URL from
 * query.pairs and sets currentIndex, which fetchPage and transform both check: at -1 the download
 * is skipped and the page count is returned after stock phrases are trimmed from each pair.
 * Otherwise each feed item becomes a numbered play link whose form depends on raw or mobile mode
 * and on whether it is a video-detail link. A description item is added when the link carries a
 * "|" suffix.
 */
package unnamed;

import java.util.List;

/**
 * Liste des épisodes d'un podcast.
 */
public class PodcastSearch extends BaseCommand {
    private static final long serialVersionUID = 1;
    private int currentIndex = -1;
    private StringEncoder cache = new StringEncoder();
    /**
     * When true, setParams skips the index parsing and only passes the params to the base class.
     */
    public boolean hasResults = false;
    
    public PodcastSearch() {
        pageInfo.title = pageInfo.code = pageInfo.category = "podcast";
        pageInfo.type = String.valueOf(ContentType.PODCAST.ordinal());
    }
    
    @Override
    public final void setParams(final String[] params) throws ArgumentCountException {
        if (!hasResults &&
            params.length > 0) {
            try {
                // Any exception, whether from parsing, decoding or indexing, lands in the catch;
                // an argument starting with "http" then gives index 0 without setting the URL
                // here.
                currentIndex = Integer.valueOf(params[0]);
                query.getUrl();
                if (currentIndex < query.pairs.size()/2) {
                    // The encoded URL sits at the even position of each pair, so index 1 reads
                    // pairs[2].
                    String url = cache.decode2(query.pairs.get(currentIndex << 1));
                    query.setUrl(url);
                }
            } catch (final Exception e) {
                if (params[0].startsWith("http")) {
                    currentIndex = 0;
                } else {
                    currentIndex = -1;
                }
            }
        }
        super.setParams(params);
    }
    
    @Override
    public final boolean usesXml() {
        return true;
    }
    
    @Override
    public final String transform(final String data) {
        // -1 means nothing is selected: the stored list is shown instead of a feed, and fetchPage()
        // skips the download.
        if (currentIndex == -1) {
            // Every entry is trimmed, URLs included; the removals are repeatable, so calling this
            // again leaves the list unchanged.
            for (int i = 0; i < query.pairs.size(); i++) {
                String title = query.pairs.get(i);
                title = title.replace("Le replay, téléchargement, podcast", "");
                title = title.replace("Le replay, téléchargement", "");
                query.pairs.set(i, title);
            }
            return buildPageCount();
        }
        
        RssPodcastParser parser = new RssPodcastParser(data, query.getUrl());
        List<FeedItem> list = parser.parseItems(true);
        // The show name loses its commas and has "+" turned into spaces; it becomes the page title
        // only when episodes are found.
        String show = parser.getTitle().replace(",", "").replace("+", " ").trim();
        VideoParser videoParser = new VideoParser();
        for (int i = 0; i < list.size(); i++) {
            String title = "Ecouter " + list.get(i).getTitle();
            String videoUrl = list.get(i).link;
            String description = "";
            
            // Récupérer les commentaires
            // videourl|description
            final int pos = videoUrl.indexOf("|");
            if (pos != -1) {
                description = "protect/desc/" + videoUrl.substring(pos + 1);
                videoUrl = videoUrl.substring(0, pos);
            }

            if (isRawMode() ||
                isMobileMode()) {
                // Détection de lien youtube
                if (videoUrl.indexOf(LinkType.YOUTUBE_DETAIL.code) != -1) {
                    final String linkUrl = videoParser.extractVideoId(videoUrl);
                    addLabeledItem((i+1) + " " + title, linkUrl, "", LinkType.YOUTUBE_DETAIL.code);
                } else {
                    addTypedItem((i+1) + " " + title, videoUrl, "");
                    if (!description.equals("")) {
                        addLabeledItem((i+1) + " A propos de " + list.get(i).getTitle(),
                            description, "", DownloadType.DESCRIPTIF.code);
                    }
                }
            } else {
                if (videoUrl.indexOf(LinkType.YOUTUBE_DETAIL.code) != -1) {
                    addTypedItem((i+1) + " " + title, videoUrl, "v");
                } else {
                    // Outside raw and mobile mode, other links go through the "ecouter?a=" prefix,
                    // and all items use type "v".
                    addTypedItem((i+1) + " " + title, "ecouter?a=" + videoUrl, "v");
                    if (!description.equals("")) {
                        addLabeledItem((i+1) + " A propos de " + list.get(i).getTitle(),
                            description, "", DownloadType.DESCRIPTIF.code);
                    }
                }
            }
        }
        
        final String result;
        if (list.size() != 0) {
            final String plurial = (list.size() > 1)? "s" : "";
            pageInfo.title = show;
            result = buildOutput(list.size() + " résultat" + plurial);
        } else {
            // Titre et erreur.
            result = getMessage("msg.error.notfound");
            this.resultState.resultText = null;
        }
        
        return result;
    }
    
    @Override
    public final void fetchPage() {
        if (currentIndex == -1) {
            setContent("***** no xml is needed *****");
        } else {
            super.fetchPage();
        }
    }
}
