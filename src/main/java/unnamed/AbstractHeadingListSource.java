/*
 * Builds a numbered table of contents from the h1 to h4 headings of a fetched page. The
 * constructor marks the page as a custom list, points the query at the given base url in utf-8 and
 * installs the heading filter. transform then parses the filtered entries, numbers each heading by
 * its level and adds one item per heading, whose url is the source url plus the heading's offset.
 * setParams keeps only the query part of a single url argument before passing it to the parent.
 */
package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;

//-------------------------------------
//Class AbstractHeadingListSource
//
//Objet: Abstract list source
//
//-------------------------------------
public abstract class AbstractHeadingListSource extends ListPage implements Serializable
{
  private static final long serialVersionUID = 1L;
  /**
   * Opening and closing markers for h1 to h4; transform numbers only these four levels.
   */
  private ElementFilter headingMarkers = new ElementFilter(new String[] { "<h1", "<h2", "<h3", "<h4" }, new String[] { "</h1>", "</h2>", "</h3>", "</h4>" });

  public AbstractHeadingListSource(String titleCode, String titleLabel, String baseUrl)
  {
    super.pageInfo.type = String.valueOf(ContentType.LIST_CUSTOM.ordinal());
    super.pageInfo.code = titleCode;
    super.pageInfo.category = (titleCode + "d");
    super.query.setUrl(baseUrl);
    super.pageInfo.title = titleLabel;
    super.query.encoding = "utf-8";
    super.filter.setFilter(this.headingMarkers);

    super.resultState.cacheable = false;
  }

  @Override
  public final String transform(String content)
  {
    HtmlResultParser rparser = new HtmlResultParser(content, super.filter, super.query.getUrl());
    rparser.fullLine = true;
    rparser.defaultWildcard = true;
    ArrayList<HtmlLink> links = rparser.parseEntries();

    String musicLevel = "";
    String url = "";
    String title = "";

    // h2 to h5 hold the current number at heading levels 1 to 4, so h2 counts h1 headings. A new
    // heading increments its own counter and resets the deeper ones.
    int h2 = 0;
    int h3 = 0;
    int h4 = 0;
    int h5 = 0;

    int h = links.size();

    for (int i = 0; i < h; i++)
    {
      HtmlLink link = links.get(i);

      String label = link.markup;
      // The title is the markup without tags, with tabs turned into spaces, newlines removed and
      // runs of spaces collapsed; titles of three characters or fewer are skipped without touching
      // the counters.
      title = TextUtils.stripTags(label).replaceAll("\t", " ").replaceAll("\n", "").replaceAll(" +", " ");
      if (title.length() <= 3)
        continue;
      if (title.startsWith("Sommaire") || title.startsWith("Base "))
        continue;

      url = getSourceUrl();

      // Example: h1, h2, h2, h3 give "1. ", "1.1. ", "1.2. ", "1.2.1. ". A label matching none of
      // the four tags keeps the previous prefix.
      if (label.startsWith("<h1"))
      {
        musicLevel = ++h2 + ". ";
        h3 = 0;
        h4 = 0;
        h5 = 0;
      }
      else if (label.startsWith("<h2"))
      {
        musicLevel = h2 + "." + ++h3 + ". ";
        h4 = 0;
        h5 = 0;
      }
      else if (label.startsWith("<h3"))
      {
        musicLevel = h2 + "." + h3 + "." + ++h4 + ". ";
        h5 = 0;
      }
      else if (label.startsWith("<h4"))
      {
        musicLevel = h2 + "." + h3 + "." + h4 + "." + ++h5 + ". ";
      }
      title = musicLevel + title;
      // The "!!offset" suffix carries the heading's position in the page.
      url = url + "!!" + link.offset;
      addSimpleItem(title, url);
    }

    if (h != 0)
    {
      // h counts every parsed entry, skipped ones included, so the count can exceed the items
      // added; 5 entries give "5 pages".
      String plural = h == 1 ? "" : "s";
      String content1 = MessageFormat.format("{0} page{1}", new Object[] { Integer.valueOf(h), plural });
      if (!isAccessMode())
      {
        content1 = pageInfo.getTitle() + " - " + content1;
      }
      return buildOutput(content1);
    }
    this.resultState.resultText = null;
    return ".#*<p>Aucune page disponible";
  }

  @Override
  public final boolean isCacheable()
  {
    return true;
  }

  @Override
  // params should only contains the query part
  public final void setParams(String[] args) throws ArgumentCountException
  {
    // A single argument is cut to what follows its first "?"; without "?" indexOf returns -1 and
    // the whole string is kept.
    if (args.length == 1)
    {
      String url = args[0];
      args[0] = url.substring(url.indexOf("?") + 1);
    }
    super.setParams(args);
  }
}
