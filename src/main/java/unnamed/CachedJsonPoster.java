/*
 * Posts a JSON body of the form {"query": ...} with an x-token header and keeps successful replies
 * in a named cache entry. Each call derives an entry name from the query and returns the stored
 * text when it is non-empty. Otherwise it posts the body, caches only 2xx replies and returns the
 * cleaned response text. Any failure gives an empty string, so callers cannot tell an error from
 * an empty reply.
 */
package unnamed;

import java.io.IOException;
import java.io.Serializable;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.LaxRedirectStrategy;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

public final class CachedJsonPoster
implements Serializable {
    /**
     * This field is transient, so it is null after deserialization until postWithCache assigns a
     * fresh entry before using it.
     */
    private transient CacheEntry cache = new CacheEntry();
    private static final long serialVersionUID = 1L;

    private FileLogger logger;
    private String cacheKey;

    /** @param cacheKey nom du cache */
    public CachedJsonPoster(String cacheKey) {
        this.logger = new FileLogger();
        this.cacheKey = "";
        this.cacheKey = cacheKey;
    }

    /** post requête json, avec cache */
    public final String postWithCache(String url, String query, String privateKey) {
        logger.printDebug("v2Post url " + url);

        // Every non-word character is stripped to form the entry name, e.g. "{ a: 1 }" becomes
        // "a1". Two queries that differ only in spaces or punctuation therefore share one entry.
        String saveCode = query.replaceAll("\\W", "");
        cache = new CacheEntry(saveCode, cacheKey);

        String cached;
        // An empty load result counts as a miss, so an empty reply is never served from the cache.
        if (! (cached = cache.load("utf-8")).equals("")) {
            logger.printDebug("Load from cache " + cache.getDisplayName() + " " + saveCode + " " + cached.length());
            return cached;
        }
        HttpPost post = null;
        DefaultHttpClient client = null;
        try {
            post = new HttpPost(url);
            HttpParams params;
            // Connection and socket timeouts are both 50000 ms, and a new client is built on every
            // call.
            HttpConnectionParams.setConnectionTimeout(params = (client = new DefaultHttpClient()).getParams(), 50000);
            HttpConnectionParams.setSoTimeout(params, 50000); // socket
            params.setParameter("http.socket.timeout", 50000);
            client.getParams().setParameter("http.protocol.cookie-policy", "compatibility");
            client.getParams().setParameter("User-Agent", "Mozilla/5.0 (Windows; U; Windows NT 6.1; fr");
            client.getParams().setParameter("http.useragent", "Mozilla/5.0 (Windows; U; Windows NT 6.1; fr");
            // A lax redirect strategy also follows redirects answering a POST, and circular
            // redirects are allowed.
            client.setRedirectStrategy(new LaxRedirectStrategy());
            client.getParams().setParameter("http.protocol.allow-circular-redirects", true);
            client.setRedirectStrategy(new LaxRedirectStrategy());
            HttpResponse response;
            JSONObject obj;
            (obj = new JSONObject()).put("query", query);
            StringEntity entity = new StringEntity(obj.toString());

            post.setHeader("Content-Type", "application/json");
            post.setHeader("x-token", privateKey);
            post.setEntity(entity);
            int statusCode = (response = client.execute(post)).getStatusLine().getStatusCode();
            logger.printDebug("post code " + statusCode + " " + url);
            final String readResponse = readResponse(response, "utf-8");

            // on sauve
            if (statusCode >= 200 && statusCode < 300) cache.save(readResponse);

            return readResponse;
        } catch (JSONException e) {
            // A failure while building the JSON returns an empty string without logging. IO errors
            // are logged and also end in an empty string.
            return "";
        } catch (IOException e) {
            logger.printDebug("post error " + e + " " + url);
        } finally {
            // The request is released and the per-call client is shut down on every path.
            if (post != null) post.releaseConnection();
            if (client != null) client.getConnectionManager().shutdown();
        }
        return "";
    }

    /**
     * Reads the entity as text in the given charset; any read error is swallowed and leaves the
     * text empty. A non-null entity is then consumed so its connection can be reused, and the text
     * is passed through TextUtils.clean.
     */
    private static String readResponse(HttpResponse response, String charsetName) {
        HttpEntity entity = response.getEntity();
        String content1 = "";
        try {
            content1 = EntityUtils.toString(entity, charsetName);
        } catch (Exception ex1) {
        } finally {
            if (entity != null) try { EntityUtils.consume(entity); } catch (IOException ignore) {}
        }
        return TextUtils.clean(content1);
    }
}
