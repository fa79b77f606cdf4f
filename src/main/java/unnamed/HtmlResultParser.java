/*
 * Splits an HTML string into segments that each run from a start marker to the next end marker,
 * then turns each segment into a link record (URL, title, caption, markup, source text, offset) or
 * a plain string. parseEntries and extractTexts both walk the text with indexOfEarliest, which
 * leaves the length of the marker it matched in the shared matchLength field, so each caller reads
 * that field right after the call. buildLinks pulls the href (via extractHref and getAttribute),
 * applies the include, exclude and required substring filters, picks a title and caption, and
 * resolves relative URLs against baseUrl. Each marker list needs at least one entry before
 * parsing, because indexOfEarliest reads element 0 unconditionally.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.codec.binary.Base64;

public class HtmlResultParser
{
    /**
     * HTML being scanned; every offset stored in a Marker is an index into this string.
     */
    public String text;
    List startMarkers;
    List endMarkers;
    /**
     * Length of the marker found by the latest indexOfEarliest call; it is overwritten on each
     * call, so it must be read before the next search.
     */
    private int matchLength;
    private boolean flag;
    /**
     * When true, buildLinks keeps the whole link markup as the label instead of taking the text
     * after the tag that holds the href.
     */
    public boolean useAltText;
    /**
     * When true, the label is replaced by the full link markup after all other label checks, even
     * a label that was rejected.
     */
    public boolean fullLine;
    /**
     * When true, an entry with no usable href gets the URL "*", which the filters and the
     * duplicate checks treat specially.
     */
    public boolean defaultWildcard;
    /**
     * Minimum length of the tag-stripped label for an entry to be kept; the first constructor sets
     * 3 and the second leaves 0.
     */
    public int minLength;
    private List includeFilters;
    private List excludeFilters;
    private List requiredFilters;
    /**
     * When set, URLs are cut at their first '&' and, for one host, get an autoplay query appended.
     */
    public boolean deezerAutoplay;
    /**
     * Scheme and host prepended to URLs that start with a single '/'; stays "" when the given URL
     * has no path slash.
     */
    public String baseUrl;
    /**
     * When set, each segment is tag-stripped and has "&gt;" removed before it is wrapped in a
     * Marker.
     */
    boolean decodeEntities;

    /**
     * Takes the marker and filter lists from the ElementFilter by reference, so the add* methods
     * below also change that filter's lists.
     */
    public HtmlResultParser(final String text, final ElementFilter raspSkl, final String baseUrl) {
        this.text = "";
        this.startMarkers = new ArrayList(1);
        this.endMarkers = new ArrayList(1);
        this.matchLength = 0;
        this.flag = false;
        this.useAltText = false;
        this.fullLine = false;
        this.defaultWildcard = true;
        this.minLength = 0;
        this.includeFilters = new ArrayList(1);
        this.excludeFilters = new ArrayList(1);
        this.requiredFilters = new ArrayList(1);
        this.deezerAutoplay = false;
        this.baseUrl = "";
        this.decodeEntities = false;
        this.text = text;
        this.startMarkers = raspSkl.startMarkers;
        this.endMarkers = raspSkl.endMarkers;
        this.includeFilters = raspSkl.includeFilters;
        this.excludeFilters = raspSkl.excludeFilters;
        this.requiredFilters = raspSkl.requiredFilters;
        this.deezerAutoplay = false;
        this.useAltText = raspSkl.useAltText;
        this.minLength = 3;
        final int index;
        // keep scheme and host only
        if ((index = baseUrl.indexOf("/", 10)) != -1) {
            this.baseUrl = baseUrl.substring(0, index);
        }
    }

    /**
     * Leaves both marker lists empty, so addStartMarker(s) and addEndMarker(s) must be called
     * before any parsing.
     */
    public HtmlResultParser(final String text) {
        this.text = "";
        this.startMarkers = new ArrayList(1);
        this.endMarkers = new ArrayList(1);
        this.matchLength = 0;
        this.flag = false;
        this.useAltText = false;
        this.fullLine = false;
        this.defaultWildcard = true;
        this.minLength = 0;
        this.includeFilters = new ArrayList(1);
        this.excludeFilters = new ArrayList(1);
        this.requiredFilters = new ArrayList(1);
        this.deezerAutoplay = false;
        this.baseUrl = "";
        this.decodeEntities = false;
        // The rewrite runs only when three spaces precede a '>', but it then joins every newline
        // plus space run before '>', so a tag split as "<a href=x\n    >" becomes "<a href=x>".
        if (text.indexOf("   >") != -1) {
            this.text = text.replaceAll("\n +>", ">");
        }
        else {
            this.text = text;
        }
    }

    // Position of the first occurrence of any marker; stores the matched marker's length.
    private int indexOfEarliest(final List list, final int startIndex) {
        final String s = (String)list.get(0);
        int indexOf = this.text.indexOf(s, startIndex);
        this.matchLength = s.length();
        for (int i = 1; i < list.size(); ++i) {
            final String s2 = (String)list.get(i);
            final int indexOf2 = this.text.indexOf(s2, startIndex);
            // A later marker replaces the current hit only when it is found and sits strictly
            // earlier, so a tie keeps the marker listed first; for markers ["<li", "<div"] with
            // "<div" at 5 and "<li" at 20 it returns 5 with matchLength 4.
            if (indexOf == -1 || (indexOf2 != -1 && indexOf2 < indexOf)) {
                indexOf = indexOf2;
                this.matchLength = s2.length();
            }
        }
        return indexOf;
    }

    /**
     * Collects up to 1000 marker-bounded segments with their offsets, then hands them to
     * buildLinks.
     */
    public final ArrayList parseEntries() {
        final ArrayList list = new ArrayList(1);
        int start = this.indexOfEarliest(this.startMarkers, 0);
        int startLength = this.matchLength;
        // Searching from start + 1 keeps the end marker from matching at the start position; when
        // no start exists the loop condition ends the scan at once.
        int end = this.indexOfEarliest(this.endMarkers, start + 1);
        for (int endLength = this.matchLength; list.size() < 1000 && start != -1 && end != -1 && start < end; end = this.indexOfEarliest(this.endMarkers, start + 1), endLength = this.matchLength) {
            // The segment includes the whole end marker, which is why endLength is added.
            String entry = this.text.substring(start, end + endLength);
            // A segment begins with its start marker, so this case arises for start markers that
            // begin with "class="; the segment is then widened back to the '<' that opens that
            // tag.
            if (entry.startsWith("class=")) {
                // widen back to the enclosing tag
                int n;
                for (n = start; n >= 0 && this.text.charAt(n) != '<'; --n) {}
                entry = this.text.substring(n, end + endLength);
            }
            // The next search starts right after the current start marker, not after the end
            // marker, so a start marker inside this segment begins another, overlapping segment.
            final int next = start + startLength;
            if (this.decodeEntities) {
                entry = TextUtils.stripTags(entry).replace("&gt;", "").trim();
            }
            list.add(new Marker(entry.replaceAll("\t", " ").replaceAll("\r", "").trim(), start));
            start = this.indexOfEarliest(this.startMarkers, next);
            startLength = this.matchLength;
        }
        return this.buildLinks(list);
    }

    /**
     * Turns each Marker into at most one HtmlLink, dropping entries whose href, label or filters
     * rule them out and consecutive repeats of a URL.
     */
    private ArrayList buildLinks(final ArrayList<Marker> list) {
        final ArrayList<HtmlLink> list2 = new ArrayList<HtmlLink>(1);
        String previousUrl = "";
        for (int i = 0; i < list.size(); ++i) {
            final Marker marker = list.get(i);
            final String text = marker.text;
            final int offset = marker.offset;
            final String flattened = text.replace("\n", "").replace("|", "");
            final String normalized = flattened.replace("<ahref", "<a href").replace("title =", "title=").trim().replace("&nbsp;", " ");
            final String withoutAbbr = normalized.replaceAll("<abbr title=\".*\">", " ").replace("</abbr>", "");
            final String html = TextUtils.removeMarkers(withoutAbbr, new String[] { "<spa", ">", "</span>", "" }).replace(" href=#", "");
            String href;
            // A bare "#" counts as no href, so it can become the "*" wildcard below.
            if ((href = this.extractHref(html)) != null && href.equals("#")) {
                href = null;
            }
            if ((href == null || href.equals("")) && this.defaultWildcard) {
                href = "*";
            }
            if (href != null && href.endsWith(".jpg")) {
                href = null;
            }
            // The include filters are tested against the href, while the exclude filters are
            // tested against the whole cleaned markup.
            if (href == null || !this.matchesInclude(href) || this.matchesExclude(html)) {
                continue;
            }
            final String link = html.replace("<strong>", "").replace("</strong>", "");
            // Title priority: the title attribute, then any heading text, then the alt text when
            // it is longer than the title chosen so far.
            String title = HtmlResultParser.getAttribute(link, "title");
            final String alt = HtmlResultParser.getAttribute(link, "alt");
            // text right after the opening heading tag
            String heading = null;
            int headingStart = 0;
            int headingEnd = 0;
            int index;
            if ((index = link.indexOf("<h")) >= 0 && (headingStart = link.indexOf(">", index)) > 0) {
                headingEnd = link.indexOf("<", headingStart + 1);
            }
            // When the text has no "<h", both bounds stay 0 and no heading is taken.
            if (headingStart != -1 && headingEnd != -1 && headingStart < headingEnd) {
                heading = link.substring(headingStart + 1, headingEnd).trim();
            }
            if (heading != null && !heading.equals("")) {
                title = heading;
            }
            if (!alt.equals("") && (title == null || alt.length() > title.length())) {
                title = alt;
            }
            // With useAltText off, the label is the text between the '>' closing the tag that
            // holds "href" and the next '<'; for <a href="u">Foo</a> that is "Foo", and an empty
            // result falls back to the title.
            String label = link;
            if (!this.useAltText) {
                label = "";
                int hrefIndex;
                if ((hrefIndex = link.indexOf("href")) == -1) {
                    hrefIndex = 0;
                }
                int tagEnd;
                if ((tagEnd = link.indexOf(">", hrefIndex)) != -1) {
                    int textEnd;
                    // The search starts two characters past the '>', so a '<' directly after the
                    // tag is skipped and the label runs to a later tag.
                    if ((textEnd = link.indexOf("<", tagEnd + 2)) == -1) {
                        textEnd = link.length();
                    }
                    if (textEnd != -1 && (label = TextUtils.stripTags(link.substring(tagEnd + 1, textEnd).trim())).length() == 0) {
                        label = title;
                        if (title == null || label.length() == 0) {
                            label = "";
                        }
                    }
                }
            }
            // A label still holding "><" is rebuilt from the whole link with markers removed and
            // space runs collapsed, then cut to 100 characters.
            if (label.indexOf("><") != -1 && (label = TextUtils.removeMarkers(link, new String[] { "<span", "</span>", "<", ">" }).replaceAll("( )+", " ")).length() > 100) {
                label = label.substring(0, 100);
            }
            if (label != null && this.requiredFilters.size() != 0 && !this.matchesRequired(link)) {
                label = null;
            }
            if (label != null && label.length() <= 0) {
                label = null;
            }
            // A label that is just a URL (starts with "http" and has no space) is rejected, so the
            // heading fallback below can supply one.
            if (label != null && label.startsWith("http") && label.indexOf(" ") == -1) {
                label = null;
            }
            if (this.fullLine) {
                label = link;
            }
            if (label != null) {
                label = label.trim().replace("\u00a0", "");
            }
            if (label != null && label.startsWith("class=")) {
                label = "";
            }
            // Unlike the heading at 155, this fallback runs to the closing "</h", so it can
            // include nested markup.
            if (label == null || label.equals("")) {
                // fall back to the full heading text
                String headingText = null;
                int titleStart = 0;
                int titleEnd = 0;
                int index2;
                if ((index2 = link.indexOf("<h")) >= 0 && (titleStart = link.indexOf(">", index2)) > 0) {
                    titleEnd = link.indexOf("</h", titleStart + 1);
                }
                if (titleStart != -1 && titleEnd != -1 && titleStart < titleEnd) {
                    headingText = link.substring(titleStart + 1, titleEnd).trim();
                }
                label = headingText;
            }
            String plain = "";
            // When the label is only markup, the alt text becomes the label; minLength is then
            // checked against that tag-stripped text.
            if (label != null && (plain = TextUtils.stripTags(label)).equals("") && !alt.equals("")) {
                plain = alt;
                label = alt;
            }
            if (label != null && plain.length() >= this.minLength) {
                String caption = TextUtils.replacePairs(label, new String[] { "\n", " ", "\r", " ", "\"", "'", "' ", "'" }).trim();
                String url;
                // Double quotes are removed everywhere; a leading single quote is dropped even
                // when no trailing one follows, and a trailing one is dropped only after a leading
                // one.
                if ((url = href.replace("&amp;", "&").replace("\"", "")).startsWith("'") && (url = url.substring(1)).endsWith("'")) {
                    url = url.substring(0, url.length() - 1);
                }
                if (this.deezerAutoplay) {
                    final int ampersand;
                    if ((ampersand = url.indexOf("&")) != -1) {
                        url = url.substring(0, ampersand);
                    }
                    if (url.indexOf("deezer.com") != -1) {
                        url = url + "?autoplay=1";
                    }
                }
                url = url.trim();
                // True for an empty URL or any one-character URL except "*".
                final boolean tooShort = !url.equals("*") && url.length() <= 1;
                // Wildcard URLs always pass; other URLs pass only when they are not "#" and differ
                // from the previous one, so only back-to-back repeats are suppressed.
                if ((!tooShort && url.equals("*")) || (!url.equals("#") && !previousUrl.equals(url))) {
                    // A caption starting with '>' came from text after a tag end; the alt text,
                    // possibly "", replaces it.
                    if (caption.startsWith(">") && alt != null) {
                        caption = alt;
                    }
                    if (!caption.startsWith(">")) {
                        url.indexOf("'");
                        if (!caption.equals("Coordonn\u00e9es") || !url.equals("*")) {
                            // "//host/..." gets an https scheme and "/path" gets the baseUrl
                            // prefix, which may be "".
                            if (url.startsWith("//")) {
                                url = "https:" + url;
                            }
                            else if (url.startsWith("/")) {
                                url = this.baseUrl + url;
                            }
                            // Re-checked after resolution because previousUrl holds the resolved
                            // URL from the last pass.
                            if (url.equals("*") || !url.equals(previousUrl)) {
                                list2.add(new HtmlLink(url, title, caption.trim(), link, text, offset));
                            }
                        }
                    }
                    // Updated even when the entry was skipped at 249 or 251, so a skipped URL
                    // still suppresses an identical next one.
                    previousUrl = url;
                }
            }
        }
        return list2;
    }

    /**
     * Returns true as soon as one filter matches; an empty list gives false.
     */
    private boolean matchesExclude(final String str) {
        final boolean b = false;
        boolean b2;
        if (this.excludeFilters.size() == 0) {
            b2 = false;
        }
        else {
            b2 = b;
            if (this.excludeFilters.size() != 0) {
                int n = 0;
                boolean b3 = b;
                while (true) {
                    b2 = b3;
                    if (b3) {
                        break;
                    }
                    b2 = b3;
                    if (n >= this.excludeFilters.size()) {
                        break;
                    }
                    boolean b4 = b3;
                    final String s;
                    // "!x" matches when x is absent, "x#" matches a trailing x
                    if ((s = (String)this.excludeFilters.get(n)).startsWith("!")) {
                        if (str.indexOf(s.substring(1)) == -1) {
                            b4 = true;
                        }
                        else {
                            b4 = b3;
                        }
                    }
                    else if (s.endsWith("#")) {
                        if (new StringBuilder().append(str).append('#').toString().endsWith(s)) {
                            b4 = true;
                        }
                        else {
                            b4 = b3;
                        }
                    }
                    else if (str.indexOf(s) != -1) {
                        b4 = true;
                    }
                    b3 = b4;
                    ++n;
                }
            }
        }
        return b2;
    }

    /**
     * True when there are no include filters or when any filter is a substring of the href; "*"
     * passes a non-empty list only if a filter is contained in it.
     */
    private boolean matchesInclude(final String s) {
        int n = 1;
        if (this.includeFilters.size() != 0) {
            for (int i = 0; i < this.includeFilters.size(); ++i) {
                if (s.indexOf((String)this.includeFilters.get(i)) != -1) {
                    return n != 0;
                }
            }
            n = 0;
        }
        return n != 0;
    }

    /**
     * False for an empty list, so the caller checks the size first.
     */
    private boolean matchesRequired(final String s) {
        boolean b = false;
        if (this.requiredFilters.size() != 0) {
            final int n = 0;
            for (int i = n; i < this.requiredFilters.size(); ++i) {
                if (s.indexOf((String)this.requiredFilters.get(i)) != -1) {
                    b = true;
                    break;
                }
            }
        }
        return b;
    }

    /**
     * Tries, in order, a plain href, a URL-safe Base64 data-href, a URL-safe Base64 data-ah, then
     * the raw text between the '=' after "href" and the next '>'; returns null when nothing is
     * found or a decode throws.
     */
    private String extractHref(String text) {
        String s;
        // The leading space keeps " href" from matching inside "data-href".
        if ((s = getAttribute(text, " href").trim()).equals("") && !(s = getAttribute(text, "data-href")).equals("")) {
            try {
                s = new String(new Base64(true).decode(s));
            }
            catch (Exception ex) {
                s = null;
            }
        }
        // Also runs when a decode failed at 351, since s is then null.
        if ((s == null || s.equals("")) && !(s = getAttribute(text, "data-ah")).equals("")) {
            try {
                s = new String(new Base64(true).decode(s));
            }
            catch (Exception ex2) {
                s = null;
            }
        }
        if (s == null || s.equals("")) {
            int index = 0;
            int index2 = 0;
            int index3;
            if ((index3 = text.indexOf("href")) >= 0 && (index = text.indexOf("=", index3)) > 0) {
                index2 = text.indexOf(">", index + 1);
            }
            if (index != -1 && index2 != -1 && index < index2) {
                // This raw value may still hold quotes, which buildLinks strips later.
                text = text.substring(index + 1, index2);
            }
            else {
                text = null;
            }
            s = text;
        }
        return s;
    }

    public final List getTexts() {
        return this.extractTexts(true);
    }

    /**
     * Uses the same overlapping marker scan as parseEntries, without the "class=" widening, and
     * returns each segment as markup or as tag-stripped text.
     */
    public final List extractTexts(final boolean keepMarkup) {
        final ArrayList list = new ArrayList(1);
        int start = this.indexOfEarliest(this.startMarkers, 0);
        int startLength = this.matchLength;
        int end = this.indexOfEarliest(this.endMarkers, start + 1);
        for (int endLength = this.matchLength; list.size() < 1000 && start != -1 && end != -1 && start < end; end = this.indexOfEarliest(this.endMarkers, start + 1), endLength = this.matchLength) {
            final String entry = this.text.substring(start, end + endLength);
            start += startLength;
            final String trimmed = entry.replace("\t", " ").replace("\r", "").trim();
            if (keepMarkup) {
                list.add(trimmed);
            }
            else {
                list.add(TextUtils.stripTags(trimmed));
            }
            start = this.indexOfEarliest(this.startMarkers, start);
            startLength = this.matchLength;
        }
        return list;
    }

    // Value of the named attribute, or "" when it can't be found.
    private static String getAttribute(final String s, final String name) {
        String value = "";
        int end = 0;
        int start;
        // Matches the first occurrence of name anywhere in s, including inside longer attribute
        // names or text.
        if ((start = s.indexOf(name)) >= 0) {
            // Reads the character two places after the name, assuming one '=' between them.
            final String delimiter = s.substring(start + name.length() + 1, start + name.length() + 2);
            if (!delimiter.equals("\"") && !delimiter.equals("'")) {
                if (delimiter.equals(">")) {
                    start += 6;
                    end = s.indexOf("<", start + 1);
                }
                else {
                    // For title=abc> the start lands on '=', so the value taken is "abc", up to
                    // the next '>'.
                    start += name.length();
                    end = s.indexOf(">", start + 1);
                }
            }
            else if ((start = s.indexOf(delimiter, start + 1)) >= 0) {
                end = s.indexOf(delimiter, start + 1);
            }
        }
        if (start != -1 && end != -1 && start < end) {
            value = s.substring(start + 1, end);
        }
        return value;
    }

    /**
     * When the first constructor was used, this list is the ElementFilter's own list, so the
     * filter sees the added markers too.
     */
    public final void addStartMarkers(final List list) {
        this.startMarkers.addAll(list);
    }

    public final void addEndMarkers(final List list) {
        this.endMarkers.addAll(list);
    }

    public final void addStartMarker(final String s) {
        this.startMarkers.add(s);
    }

    public final void addEndMarker(final String s) {
        this.endMarkers.add(s);
    }
}
