/*
 * Turns fetched feed content into lists of FeedItem objects and accepts three formats. A source
 * containing ".txt" is read as plain lines: a title line, then title and description line pairs. A
 * source containing "apple.com" is scanned as JSON audio assets. Anything else is split into
 * tagged pieces by the inherited marker extractor and walked item by item, with the JSON scan as
 * the fallback when nothing is found. getTitle clears the marker lists before adding its own,
 * while parseItems only adds to them, and parseItems rewrites content, so later calls see the
 * unescaped text.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * parse the xml from an rss feed, items perhaps like that:
 <pre>
<item>
      <title><![CDATA[...]]></title>
      <description><![CDATA[...]]></description>
      <link>...</link>
      <guid isPermaLink="false">...</guid>
      <enclosure url="..." length="..." type="audio/mpeg" />
</item>
 </pre>
 */
public final class RssPodcastParser extends HtmlResultParser {

   private String content = "";
   private String source = "";

   /**
    * Set only by the two-argument constructor; a ".txt" source wins over an "apple.com" one, so at
    * most one flag is true.
    */
   private boolean textFeed = false;
   private boolean appleFeed = false;


   /**
    * Closing item and entry tags are start markers too, so each close becomes its own piece, which
    * parseItems detects with startsWith.
    */
   private static String[] itemOpenTags = {
      "<item>", "</item>",
      "</entry>", "<entry>",
      "<title", "<pubDate>"
   };
                                   
   /**
    * Added only for sources other than feed.pippa.io.
    */
   private static String[] itemContentTags = {
      "<description>", 
      "<link>", "<link ", 
      "<guid>", 
      "<itunes:summary>", "<itunes:duration>",
      "<dc:date>", "<updated>"
   };

   private static String[] contentCloseTags = {
      "</updated>",
      "</dc:date>",
      "</itunes:duration>", "</itunes:summary>",
      "\" rel=\"self\"></link>", "</link>",
      "</guid>",
      "</description>"
   };

   private static String[] itemCloseTags = {
      "/>",
      "</pubDate>",
      "</title>", 
      "</entry>", 
      "</item>"
   };

   private static String[] entryOpenTags = {
      "<entry>", "<title", 
      "<id>", 
      "<published>", "<summary"
   };
  
   private static String[] entryCloseTags = {
      "/>",
      "</published>", 
      "</summary>", 
      "</id>",
      "</title>", 
      "</entry>"
   };

   private FileLogger logger = new FileLogger();


   /**
    * simple content extract
    */
   public RssPodcastParser(final String content) {
      super(content);
      this.content = content;
   }

   /**
    * extended with the source address of the feed
    */
   public RssPodcastParser(final String content, final String source) {
      super(content);
      this.content = content;
      this.source = source;
      if (source.indexOf(".txt") != -1) {
         textFeed = true;
      } else if (source.indexOf("apple.com") != -1) {
         appleFeed = true;
      }
   }

   /**
    * @return the first title for the feed (channel, page), works on both textFeed and rss
    */
   public String getTitle() {
      // Text feeds keep their title on the first line; content without any newline yields an empty
      // title.
      if (textFeed) {
         int pos = content.indexOf("\n");
         if (pos != -1) {
            return content.substring(0, pos);
         } else {
            return "";
         }
      }
      // Markers are reset so that only title pieces are extracted.
      startMarkers.clear();
      endMarkers.clear();
      addStartMarker("<title");
      addEndMarker("</title>");
      List l = extractTexts(true);
      if (l.size() != 0) {
         // some title contents are in cdata inside
         String cdatatitle = (String)l.get(0);
         String title = cdatatitle;
         // CDATA unwrapping: in "<![CDATA[My Show]]>" the match lands on D, +4 reaches the
         // bracket, and the substring after it up to the first "]" is "My Show". Without a closing
         // bracket the raw piece is kept.
         int cdatapos = cdatatitle.indexOf("DATA[");
         if (cdatapos != -1) {
            cdatapos = cdatapos + 4;
            int cdataend = cdatatitle.indexOf("]", cdatapos);
            if (cdataend != -1) {
               title = cdatatitle.substring(cdatapos + 1, cdataend);
            }
         }
         // Whitespace, newlines included, becomes spaces and | and # are removed, so the title
         // stays on one line.
         return title.replaceAll("\\s", " ").replace("|", "").replace("#", "");
      }
      return "";
   }

   public int countEnclosures() {
      int n = 0;
      // Searches again one character past each hit; content with three enclosure tags gives 3.
      int i = content.indexOf("<enclosure");
      while (i != -1) {
         n++;
         i = content.indexOf("<enclosure", i+1);
      }
      return n;
   }

   /**
    * @return a list of FeedItem elements, filtering for the itemContent and podcast unit audio inside enclosures
    * @param enclosures
    */
   public List parseItems(final boolean enclosures) {
      if (textFeed == true) {
         // first line is the feed title, then two lines per item
         List al = new ArrayList(1);
         // Lines are paired from index 1, and the bound i+1 < length drops a trailing unpaired
         // line. Five lines give items (1,2) and (3,4); four lines give only (1,2).
         String[] parts = content.split("\n");
         for (int i=1; i+1<parts.length; i=i+2) {
            String description = parts[i+1];
            FeedItem item = new FeedItem(parts[i], description);
            al.add(item);
         }
         return al;
      } if (appleFeed) {
         return parseJsonItems();
      }
      // Escaped quotes become plain quotes, so attribute text matches the link forms rewritten
      // below.
      content = content.replace("\\\"", "\"");
      addStartMarkers(Arrays.asList(itemOpenTags));
      // Pippa feeds get only item, title, date and enclosure pieces, so their items carry no
      // description or link.
      if (source.indexOf("feed.pippa.io") == -1) {
         addStartMarkers(Arrays.asList(itemContentTags));
         addEndMarkers(Arrays.asList(contentCloseTags));
      }
      if (enclosures == true) {
         addStartMarker("<enclosure");
         addEndMarker("</enclosure>");
      }
      addEndMarker("</channel>");
      addEndMarkers(Arrays.asList(itemCloseTags));
      decodeEntities = false;
      List parts = getTexts();
      List all = new ArrayList(1);
      logger.printDebug("Podcast items "+ parts.size());
      // Nothing extracted returns an empty list directly, without trying the JSON scan.
      if (parts.size() == 0) {
         return all;
      }

      // if item or entry is used
      boolean itemFound = false;
      int index = 0;
      // no channel or feed element, start with 1
      int pos = 1;
      while ((itemFound == false) && (pos < parts.size())) {
         if (((String)parts.get(pos)).startsWith("<item>") 
          || ((String)parts.get(pos)).startsWith("<entry>")) {
            itemFound = true;
            index = pos;
         }
         pos++;
      }

      String title = "";
      String description = "";
      String url = "";
      String enclosure = "";
      String pubDate = "";
      // additional tests, perhaps these are only used for some feeds
      boolean autoDescription = false;
      boolean autoDate = false;
      // The scan stops at the first description or updated piece, so at most one flag becomes
      // true. A true flag makes that field mandatory for every item; feeds lacking it may emit
      // items without it.
      for (int i=index; (autoDescription == false) 
                             && (autoDate == false)
                             && (i<parts.size()); i++) {
         String part = ((String)parts.get(i)).trim();
         if (part.startsWith("<description>")) {
            autoDescription = true;
         } else if (part.startsWith("<updated>")) {
            autoDate = true;
         }
      }

      boolean remove = false;
      for (int i=index; i<parts.size(); i++) {
         if (((String)parts.get(i)).startsWith("<item>")
          || ((String)parts.get(i)).startsWith("<entry>")) {
            remove = true;
            title = "";
            description = "";
            url = "";
            enclosure = "";
            pubDate = "";
         } else if (((String)parts.get(i)).startsWith("<title")) {
            title = (String)parts.get(i);
         } else if (((String)parts.get(i)).startsWith("<description>")) {
            description = ((String)parts.get(i));
         } else if (((String)parts.get(i)).startsWith("<itunes:summary>")
                    && description.equals("")) {
            description = ((String)parts.get(i));
         } else if (((String)parts.get(i)).startsWith("<itunes:duration>")
                    && description.equals("")) {
            description = description + ((String)parts.get(i));
         } else if (((String)parts.get(i)).startsWith("<link")
                 || ((String)parts.get(i)).startsWith("<guid")) {
            String part = ((String)parts.get(i));
            // Atom links get the "<link>" prefix. For example, '<link href="X" rel="alternate">'
            // loses the href prefix and the rel text and becomes "<link>X". The rel-first form and
            // "/>" endings are handled the same way.
            url = part.replace("<link href=\"", "<link>")
                        .replace("\" rel=\"alternate\">", "").replace("<link rel=\"alternate\" href=\"", "<link>")
                        .replace("\"/>", "");
         } else if (((String)parts.get(i)).startsWith("<pubDate>")
                 || ((String)parts.get(i)).startsWith("<dc:date>")
                 || ((String)parts.get(i)).startsWith("<updated>")) {
            pubDate = ((String)parts.get(i));
         } else if (((String)parts.get(i)).startsWith("<enclosure")) {
            enclosure = ((String)parts.get(i));
         }
         url = url.replaceAll("^[graph]", "");
         // Items are emitted only at a closing piece, and only when url holds no "* ".
         if ((((String)parts.get(i)).startsWith("</item")
          || ((String)parts.get(i)).startsWith("</entry"))
          && (url.indexOf("* ") == -1)) {
            if (enclosures == true) {
               // Enclosure mode always needs a title, an enclosure and a date. A description is
               // needed only when the feed was seen to use description.
               if ((title.equals("") == false)
                && (enclosure.equals("") == false)
                && ((description.equals("") == false) || (autoDescription == false))
                && (pubDate.equals("") == false)) {
                  all.add(new FeedItem(cleanText(title), enclosure, 
                                        cleanText(description), pubDate, cleanText(url)));
                  // Clearing after emitting means a second close without new fields adds nothing.
                  title = description = pubDate = enclosure = "";
               }   
            } else {
               // Link mode needs a title and a url; description and date are required only when
               // the earlier scan found them in use.
               if ((title.equals("") == false)
                && (url.equals("") == false) 
                && ((description.equals("") == false) || (autoDescription == false))
                && (((pubDate.equals("") == false) || (autoDate == false)))) {
                  all.add(new FeedItem(cleanText(title), cleanText(description), pubDate, cleanText(url)));
                  title = description = pubDate = url = "";
               }
            }
         }
      }
      if ((remove == false) && (all.size() < 3)) {
         // without item or entry elements, fewer than 3 results are dropped
         all.clear();
      }
      // An empty result falls back to the JSON asset scan, which also returns empty when no
      // "audio" marker exists.
      if (all.size() == 0) {
         return parseJsonItems();
      }
      return all;
   }

   /**
    * @return a list of FeedItem elements, parsed from the audio assets of json content
    */
   private List parseJsonItems() {
      List all = new ArrayList(1);
      String marker1 = "assetUrl";
      String marker2 = "name";
      String marker3 = "\"audio\"";
      String marker4 = "standard";
      // Backslash pairs become "/", so escaped URL slashes read as normal paths.
      content = content.replace("\\\"", "\"").replace("\\\\", "/");
      if (content.indexOf(marker3) == -1) {
         return all;
      }
      int start = content.indexOf(marker3);
      // The buffer starts at the first "audio" marker, so index is 0 on the first pass.
      StringBuffer sb = new StringBuffer(content.substring(start));

      int index = sb.indexOf(marker3);
      int stoppos = index + 1;
      while ((index != -1) && (stoppos != -1)) {
         int oldindex = index;
         // The asset URL is searched from the current "audio" marker; if none is left, the scan
         // ends.
         int startpos = sb.indexOf(marker1, index-1) ;
         if (startpos == -1) {
            break;
         }
         // For 'assetUrl":"..."' the value begins at key start + key length + 3, past the quote,
         // colon and quote. The closing quote is searched from three characters into the value.
         stoppos = sb.indexOf("\"", startpos + marker1.length() + 6);
         if (stoppos == -1) {
            break;
         }
         String unit = sb.substring(startpos + marker1.length() + 3, stoppos);
         // Image assets are skipped, and the scan moves on to the next "audio" marker.
         if (unit.indexOf(".jpg") == -1) {
            String title = extractValue(sb, marker2, oldindex);
            // An empty name, or one containing "Classement", ends the whole scan and returns the
            // items gathered so far.
            if (title.equals("") || (title.indexOf("Classement") != -1)) {
               return all;
            }
            // The "standard" value becomes the item description, falling back to the name.
            String fulltitle = extractValue(sb, marker4, oldindex);
            if (fulltitle.equals("")) {
               fulltitle = title;
            }
            // decode urls with query parameters
            startpos = unit.indexOf("?");
            if (startpos != -1) {
               try {
                  String decoded = URLDecoder.decode(unit, "utf-8");
                  unit = decoded.replace("\\u0026", "&").replace("\\u26", "&");
               } catch (UnsupportedEncodingException uee) {
               }
            }
            // Slashes become hyphens, exclamation marks are removed and runs of spaces collapse to
            // one.
            String encodedTitle = title.replace("/", "-").replace("!", "").replaceAll(" +", " ");
            // The enclosure is built as a partial tag with a url attribute, the same leading form
            // as XML enclosure pieces, and has no date or link.
            FeedItem item = new FeedItem(encodedTitle, "<enclosure url=\"" + unit + "\"", fulltitle, "", "");
            all.add(item);
         }
         index = sb.indexOf(marker3, stoppos);
      }
      return all;
   }

   /**
    * replace html p with newline
    */
   private static String cleanText(final String content) {
      // Unwraps CDATA the same way as getTitle, then flattens whitespace before adding a newline
      // after each "</p>", so those are the only newlines left.
      String title = content;
      int cdatapos = content.indexOf("DATA[");
      if (cdatapos != -1) {
         cdatapos = cdatapos + 4;
         int cdataend = title.indexOf("]", cdatapos);
         if (cdataend != -1) {
            title = content.substring(cdatapos + 1, cdataend);
         }
      }
      return title.replaceAll("\\s", " ").replace("|", "").replace("&nbsp;", " ").replace("</p>", "</p>\n");
   }

   /**
    * extract value for key, starting from fromIndex, using ':"' as seperator
    */
   private static String extractValue(final StringBuffer sb, final String key, final int fromIndex) {
      // The value starts three characters after the key, past '":"', and ends at the next '",';
      // for example 'name":"Episode 1",' gives "Episode 1". A missing key or end gives "".
      int start = sb.indexOf(key, fromIndex);
      if (start == -1) {
         return "";
      }
      int end = sb.indexOf("\",", start + key.length() + 3);
      if (end == -1) {
         return "";
      }
      String value = sb.substring(start + key.length() + 3, end);
      return value;
   }

}
