/*
 * Logs into a library site by posting form values, then can open a follow-up page and take a
 * download link from its content. connect sets the fetcher's url, charset and post values. It
 * posts once, with one retry on a new SSL-enabled client, then either only reads the reply or
 * fetches the redirect page and calls downloadPodcast. downloadPodcast either downloads the file
 * directly or hands an open stream to the parent as a download source. In that case the client
 * stays open for whoever reads the stream.
 */
package unnamed;

import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;

public final class EoleSession extends WebFetcher {
    private static final long serialVersionUID = 1L;
    /**
     * Cleared once a stream has been handed on, so neither finally block shuts down the client
     * while that stream is still being read.
     */
    private boolean releaseOnExit = true;
    private FileLogger logger = new FileLogger();
    // site of the library and start of its download link; Eole unless LibraryDownload sets another library
    public String siteUrl = "https://eole.avh.asso.fr";
    /**
     * Starts with the 9 characters <a href=" followed by the site-relative path; downloadPodcast
     * skips exactly those 9 characters.
     */
    public String downloadMarker = "<a href=\"/download";

    public final void connect(String serviceUrl, String redirect, List extraParams,
    String[] params, String charset, String downloadPath, int episodeIndex) throws ConnectionException {
        url = serviceUrl;
        this.charset = charset;
        this.extraParams = extraParams;
        int i;
        for (i = 0; i < params.length; i++) // + ne doit jamais etre utilise
            params[i] = params[i].replace("+", " ");
        this.postValues = params;

        i = episodeIndex; // depend du find ci-dessous
        String downloadPath1 = downloadPath;
        String[] params2 = params;
        String redirect1 = redirect;

        logger.printDebug("Eole connectionService " + url);
        DefaultHttpClient client = new DefaultHttpClient();
        configureClient(client);
        String serviceUrl1 = serviceUrl;
        HttpPost post = new HttpPost(serviceUrl1);
        BasicHttpContext context = new BasicHttpContext();

        try {
            addParams(post);
            // on obtient le content avec parms

            HttpResponse response = null;
            try {
                response = client.execute(post, context);
            } catch (Exception ex1) { // nouvel essai avec un autre client
                ex1.printStackTrace();
                client.getConnectionManager().shutdown();
                client = (DefaultHttpClient) enableSsl((HttpClient) new DefaultHttpClient());
                configureClient(client);
                response = client.execute(post, context);
            }

            // With no redirect, the reply is only read into the fetcher's content and nothing is
            // downloaded.
            if (redirect1 == null) {
                readResponse(response);
                return;
            }
            // The marker %n means the redirect URL is the last posted value.
            if (redirect1.equals("%n")) redirect1 = params2[(params2.length - 1)];
            logger.printDebug("Eole connectionService " + redirect1);
            post.reset(); // raz
            HttpGet connect = new HttpGet(redirect1);
            HttpResponse response1 = client.execute(connect, context);
            int statusCode = response1.getStatusLine().getStatusCode();
            readResponse(response1);
            DefaultHttpClient client1 = client;
            String path = downloadPath1;
            // Only a 200 page goes on to link extraction; any other status ends in
            // ConnectionException.
            if (statusCode == 200) downloadPodcast(client1, path, i); else throw new ConnectionException();
        } catch (ConnectionException ex) {
            throw new ConnectionException(ex.getMessage());
        } catch (Exception ex) {
            throw new ConnectionException();
        } finally {
            post.releaseConnection();
            DefaultHttpClient client1 = client;
            // The client is shut down here unless downloadPodcast cleared releaseOnExit after
            // handing on a stream.
            if (releaseOnExit && client1 != null) client1.getConnectionManager().shutdown();
        }
    }

    /**
     * The marker is searched for episodeIndex more times after its first match, e.g. index 2
     * selects the third link. If there are fewer links, idx stays at -1 and the not-authenticated
     * message is thrown.
     */
    private void downloadPodcast(DefaultHttpClient client, String op, int episodeIndex)
    throws ConnectionException {
        // cherche le lien de telechargement dans cette page
        int idx = -1;
        String podUrl = null;
        idx = content.indexOf(downloadMarker);

        if (episodeIndex > 0)
        for (int i = 1; i <= episodeIndex; i++)
        if (idx != -1) idx = content.indexOf(downloadMarker, (idx + 1));

        if (idx != -1) {
            // Skipping 9 characters passes <a href=" so that the substring up to the closing quote
            // is the path, which is then prefixed with siteUrl.
            idx = idx + 9;
            int idx2 = content.indexOf("\"", idx);
            if (idx2 != -1) {
                String s = content.substring(idx, idx2);
                podUrl = siteUrl + s;
            }
        }
        if (podUrl == null) {
            throw new ConnectionException(WebFetcher.getMessage("msg.connect.notauthentificated"));
        }

        String podurl1 = podUrl;
        // Op "a" downloads the file directly through downloadFile. Any other value opens the
        // stream here and passes it to setDownloadSource.
        if (op.equals("a")) {
            downloadFile(client, podurl1, "", "eole ");
            return;
        }
        HttpGet connect = new HttpGet(podurl1);
        try {
            HttpResponse response;
            int statusCode = (response = client.execute(connect)).getStatusLine().getStatusCode();
            if (statusCode == 200) {
                String name = getFilename(response);
                setDownloadSource(name, response.getEntity().getContent(), client, connect, (response.getEntity()).getContentLength());
                releaseOnExit = false; // la connexion n'est pas liberee ici
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (releaseOnExit) {
                connect.releaseConnection();
                DefaultHttpClient client1 = client;
                if (client1 != null) client1.getConnectionManager().shutdown();
            }
        }
        // Reached on a non-200 status or after any exception, which is only printed.
        throw new ConnectionException();
    }
}
