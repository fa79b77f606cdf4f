/*
 * Searches a directory site for people and lists the entries found. The constructor installs a
 * filter for result links and number tags and a search url template whose %1 and %2 are filled
 * from the parameters. transform numbers and adds the parsed entries, dropping map and route
 * links, and createOptions joins the parameters into a cache key.
 */
package unnamed;

import java.util.ArrayList;

//-----------------------------------------------
// Class PagesBlanchesSource 
// 
// Objet: Implements the Pages_Blanches source 
// 
//-----------------------------------------------
public final class PagesBlanchesSource extends ListPage
{
  private static final long serialVersionUID = 1L;
   // Attributes 
  private String searchUrlTemplate = "https://www.pagesjaunes.fr/pagesblanches/recherche?quoiqui=%1&ou=%2&proximite=0&quoiQuiInterprete&page=";
  private ElementFilter elementFilter = new ElementFilter(new String[] { "<a  class=\"visible", "<a  title", "<strong class=\"num" }, new String[] { "</a>", "</strong>" });
  private String[] placeholders = { "%1", "%2", "%3" };

  public PagesBlanchesSource()
  {
    super(PublicServiceSources.PAGESBLANCHES.code, PublicServiceSources.PAGESBLANCHES.code, PublicServiceSources.PAGESBLANCHES.label);

    super.filter.setFilter(this.elementFilter);
    super.query.setUrl(this.searchUrlTemplate);
    super.query.setArguments(this.placeholders);
    super.query.index = 0;

  }

  @Override
  public final String transform(String content)
  {
    // Search for entries in content
    HtmlResultParser rparser = new HtmlResultParser(content, this.elementFilter, query.getUrl());
    rparser.decodeEntities = false;
    rparser.defaultWildcard = true;
    ArrayList<HtmlLink> links = rparser.parseEntries();

    int j = 1;
    int h = 0;
    for (int i = 0; i < links.size(); i++)
    {
      HtmlLink link = links.get(i);
      String title = link.title;
      String url = link.url.trim();

      // && binds before ||, so an entry is dropped only when its url contains "java" and its title
      // starts with "Plan" or "Itinéraire".
      if ((url.indexOf("java") == -1) || (!title.startsWith("Plan")) && (!title.startsWith("Itinéraire")))
      {
        // Entries whose url is "*" are added unnumbered, so j counts linked entries and h counts
        // all items. Example: link, "*", link give "1 …", "…", "2 …" with h = 3.
        if (!url.equals("*"))
        {
          title = j++ +" " + title;
        }

        addSimpleItem(title, url);
        h++;
      }
    }

    if (h != 0)
    {
      return formatCountMessage("msg.list.result", h);
    }
    // When nothing is added, the source url is cleared and the result is marked not cacheable.
    this.resultState.sourceUrl = null;
    this.resultState.cacheable = false;
    return getMessage("msg.error.notfound");
  }

  @Override
  public final boolean supportsFilter()
  {
    return true;
  }

  @Override
  public final CacheEntry createOptions()
  {
    // Example: params {"dupont", "paris"} give "dupont-paris" before url encoding; params[0] must
    // exist.
    String value = super.params[0];

    for (int i = 1; i < super.params.length; i++)
      value = value + "-" + super.params[i];
    return new CacheEntry(encodeUrl(value), 720, "annuaire", "pb");
  }
}
