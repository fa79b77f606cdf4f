/*
 * Adapts NewsSource for a publication given only its Publication constant and switches feed mode
 * on. Its overrides filter candidate links, trim titles, take a URL's last segment without
 * extension, and rewrite root-relative article paths in fetched pages.
 */
package unnamed;

import java.io.Serializable;

public final class LeMoniteurSource extends NewsSource implements Serializable
{
    private static final long serialVersionUID = 1L;

    public LeMoniteurSource()
    {
        super(Publication.LEMONITEUR);
        enableFeedMode();
    }

    @Override
    public final boolean acceptLink(String url)
    {
        /* les urls contiennent article/ et se terminent par une série de chiffres */
        if (url.length() < 10)
            return false;
        if (url.indexOf("article/") == -1)
            return false;
        boolean b;
        // Only the last five characters are tested, and matches() needs all of them to be digits,
        // so a link ending in fewer than five digits, such as abc-123, is refused; the earlier
        // length check of at least 10 keeps this index non-negative.
        String s = url.substring(url.length() - 5);
        b = s.matches("[0-9]+");
        return b;
    }

    @Override
    public final String formatTitle(String s)
    {
        // Cuts at the last dot: "Nouvelle loi.html" becomes "Nouvelle loi"; a title with no dot is
        // returned unchanged.
        int i = s.lastIndexOf(".");
        if (i != -1)
            s = s.substring(0, i);
        return s;
    }

    @Override
    public final String lastPathSegment(String url)
    {
        // enlever l'extension
        url = url.substring(0, url.lastIndexOf("."));
        // récupérer depuis le dernier slash
        int i = url.lastIndexOf("/") + 1;
        // Example: ".../article/titre-12345.html" loses ".html", then everything up to the last
        // slash, giving "titre-12345". The URL must contain a dot, since substring(0, -1) would
        // throw.
        return url.substring(i);
    }

    @Override
    public final String preprocessPage(String page)
    {
        // Only paths preceded by a double quote are rewritten to the absolute host form;
        // single-quoted or unquoted attributes stay relative.
        page = page.replace("\"/article",  "\"https://www.lemoniteur.fr/article");
        return page;
    }
}
