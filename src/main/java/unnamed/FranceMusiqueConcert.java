/*
 * Lists episodes from one fixed radio API path as playable menu items. transform first adds an
 * item that removes the URL from the host's stored podcast feeds if it is there, or adds it
 * otherwise. It then walks the JSON pairs, turning each "url" value into an item labeled with the
 * last "publishedDate" seen. If no url is found, the result is marked uncacheable and a not-found
 * message is returned.
 */
package unnamed;

import java.io.Serializable;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * FranceMusiqueConcert
 */
public final class FranceMusiqueConcert extends ListPage implements Serializable{
    private static final long serialVersionUID = 1L;
    private String url = "https://www.radiofrance.fr/api/v1.7/path?value=francemusique/podcasts/le-concert-de-20h";

    public FranceMusiqueConcert() {
        super(DownloadType.FRANCEMUSIQUE_CONCERT.code, DownloadType.FRANCEMUSIQUE_CONCERT_DETAIL.code, DownloadType.FRANCEMUSIQUE_CONCERT.title);
        this.query.setUrl(url);
    }

    @Override
    public final boolean usesXml() {
        return false;
    }

    @Override
    public final CacheEntry createOptions() {
        return new CacheEntry(encodeUrl(url), 1, "podcast", "fm-concert");
    }

    @Override
    public final String transform(String html) {
        KeyValue kv;
        String publishedDate="";

        // create or delete podcast
        String title = DownloadType.FRANCEMUSIQUE_CONCERT.title;
        String url  = query.getUrl();

        PodcastFeed pf = new PodcastFeed(getHost());
        if (pf.contains(url)) {
            addRemovePodcastItem(title, url);
        } else {
            addAddPodcastItem(title, url);
        }

        JsonScanner js = new JsonScanner(html);
        int count = 0;
        try {
            // Order matters here. A url that comes before any publishedDate gets an empty date,
            // and a url without its own date reuses the previous one.
            for (kv = js.nextKeyValue();kv != null;kv = js.nextKeyValue()) {
                title = kv.key.trim();
                String value = kv.value.trim();
                if (title.equals("publishedDate")) {
                    // The value is read as seconds since the epoch and multiplied by 1000 for
                    // Joda's milliseconds, in UTC.
                    DateTime dt = new DateTime(Long.parseLong(value)*1000L, DateTimeZone.UTC);
                    publishedDate = DateFormatUtil.formatDate(dt);
                }
                if (title.equals("url")) {
                    addMenuItem("Concert du "+publishedDate, value, DownloadType.FRANCEMUSIQUE.code+"d", false);
                    count++;
                }
            }
        } catch ( ParseException e) {
            e.printStackTrace();
        }

        // Only url items are counted, not the add/remove item.
        if (count != 0) {
            return buildOutput("Le concert de 20h sur France Musique");
        }

        this.resultState.resultText = null;
        this.resultState.cacheable = false;
        return getMessage("msg.error.notfound");
    }
}
