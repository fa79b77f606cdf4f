/*
 * Fetches a press article from the url given as the argument and returns it as news text. Each
 * constructor sets the code with "d" appended and the label plus a newline as title, installs the
 * article boundary markers and sets divMarkers as replacements. setParams drops the url fragment
 * and derives the cache key, and transform strips unwanted blocks before the parent's transform
 * runs. createOptions stores the page under that key, grouped by the first four characters of the
 * code.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

//-----------------------------------------------
//Class PresseSource 
//
//Objet: Press article source
//
//-----------------------------------------------
public class PresseSource extends BaseCommand
{
  private static final long serialVersionUID = 1L;
  private String cacheKey = "";
  /**
   * Opening and closing markers in pairs; each pair delimits a block that transform removes.
   */
  private static final String[] skipBlocks = { "<button", "</button>", "<form", "</form>", "<ul class=\"social", "</ul>", "<!--", "-->", "/*", "*/", "<script", "</script>" };
  private static final String[] divMarkers = { "<br />", "\n", "<div", "\n<div" };

  public PresseSource(Publication c, String[] boundaries, String[] boundSuffixes)
  {
    super("4", new String[] { "%1" }, 1);

    super.pageInfo.setCodeAndTitle(c.code + "d", c.label + "\n");

    super.boundaries.setMarkers(boundaries, boundSuffixes);

    super.resultState.cacheable = true;
    super.pageInfo.type = String.valueOf(ContentType.TEXT_NEWS.ordinal());
    super.replacements = divMarkers;
  }

  public PresseSource(Publication c, ArticleBoundaries b)
  {
    super("4", new String[] { "%1" }, 1);

    super.pageInfo.setCodeAndTitle(c.code + "d", c.label + "\n");

    super.boundaries.setMarkers(b);

    super.resultState.cacheable = true;
    super.pageInfo.type = String.valueOf(ContentType.TEXT_NEWS.ordinal());
    super.replacements = divMarkers;
  }

  public PresseSource(Publication c, String[] boundaries, String[] boundSuffixes, String[] ellipsisParts)
  {
    super("4", new String[] { "%1" }, 1);

    super.pageInfo.setCodeAndTitle(c.code + "d", c.label + "\n");

    super.boundaries.setMarkers(boundaries, boundSuffixes, ellipsisParts);

    super.resultState.cacheable = true;
    super.pageInfo.type = String.valueOf(ContentType.TEXT_NEWS.ordinal());
    super.replacements = divMarkers;
  }

  public PresseSource(Site c, String[] boundaries, String[] boundSuffixes, String[] ellipsisParts)
  {
    super("4", new String[] { "%1" }, 1);

    super.pageInfo.setCodeAndTitle(c.code + "d", c.label + "\n");

    super.boundaries.setMarkers(boundaries, boundSuffixes, ellipsisParts);

    super.resultState.cacheable = true;
    super.pageInfo.type = String.valueOf(ContentType.TEXT_NEWS.ordinal());
    super.replacements = divMarkers;
  }

  @Override
  public final void setParams(String[] args) throws ArgumentCountException
  {
    if ((args != null) && (args.length > 0))
    {
      String url = args[0];

      // Everything after the last "#" is dropped, so the same article reached through different
      // anchors gets one key.
      int p = url.lastIndexOf("#");
      if (p != -1)
        url = url.substring(0, p);
      this.cacheKey = urlTools.encode(url);
      if (this.cacheKey.length() > 230)
      {
        url = url.replace("https://www.", "");
        url = url.replace("-", "");
        url = url.replace("article", "");
        url = url.replace(".fr", "");
        url = url.replace("/", "");
        url = url.replace(".html", "");

        this.cacheKey = urlTools.encode(url);
      }
    }

    // the article address is the argument
    super.query.setUrl("%1");
    super.setParams(args);
  }

  @Override
  public final boolean isCacheable()
  {
    return true;
  }

  @Override
  public final boolean isArticle()
  {
    // The page counts as an article only in access mode.
    return isAccessMode();
  }

  @Override
  public final String transform(String content)
  {
    // When getFilters returns null no block is removed, not even the skipBlocks pairs.
    List<String> extra = getFilters();
    if (extra != null)
    {
      
      // strip unwanted blocks
      extra.addAll(Arrays.asList(skipBlocks));
      content = TextUtils.removeBetween(content, extra);
    }
    return super.transform(content);
  }

  @Override
  public final CacheEntry createOptions()
  {
    // substring(0, 4) needs a code of at least four characters, which holds when the code given to
    // the constructor has three or more.
    return new CacheEntry(this.cacheKey, 120, "presse", super.pageInfo.getCode().substring(0, 4));
  }
  
}
