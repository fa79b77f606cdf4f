/*
 * Builds the numbered menu for one NVDA extension page: a presentation entry, one download item
 * per link matching the dl/ filter, and a final link back to the page. toText only captures the
 * title element into pageTitle and returns empty text. Until it does, pageTitle keeps its default,
 * which appears in the last label and the heading.
 */
package unnamed;

import java.util.ArrayList;

public final class NvdaDetail extends ListPage
{
  private static final long serialVersionUID=1;
  private String pageUrlTemplate="%1";
  private ElementFilter linkFilter=new ElementFilter(new String[]{"<a "},new String[]{"</a>"},new String[]{"dl/"});
  private String pageTitle="Accéder à la page sur le site."; // full name of extension on detail page
  public NvdaDetail()
  {
    super(CalculatorKind.NVDA_DETAIL.code,DownloadType.PCDOWNLOAD.code,CalculatorKind.NVDA.description);
    query.setUrl(pageUrlTemplate);
    filter.setFilter(linkFilter);
  }

  @Override
  public final String transform(String response)
  { 
    HtmlResultParser parser=new HtmlResultParser(response,filter,query.getUrl());
    parser.defaultWildcard=true;
    ArrayList<HtmlLink> results=parser.parseEntries();
    addLabeledItem("1. Présentation",getSourceUrl(),"",CalculatorKind.NVDA_PRESENTATION.code);
    for(int i=0;i<results.size();i++)
    {
      HtmlLink result=results.get(i);
      String title=result.label;
      // Parsed URLs are joined to the site root, so they are expected to be site-relative paths.
      String url="https://www.nvda-fr.org"+result.url.trim();
      // Numbering starts at 2 because the presentation is item 1; e.g. three links give 2, 3, 4,
      // and the back link gets 5.
      addLabeledItem(String.valueOf(i+2)+". "+title,url,"p",DownloadType.PCDOWNLOAD.code);
    }
    addLabeledItem(String.valueOf(results.size()+2)+". Accéder à la page de l'extensions "+pageTitle+" sur nvda-fr.org",getSourceUrl(),"v","gsd");
    String message;
    message=buildOutput(pageTitle);
    return message;
  }

  // reads the page title into pageTitle
  @Override
  public String toText(StringBuffer buffer)
  {
    int start,end;
    if((start=buffer.indexOf("<title>"))==-1)
      return "";
    if((end=buffer.indexOf("</title>",start))==-1)
      return "";
    pageTitle=buffer.substring(start+7,end);
    return "";
  }

  @Override
  public final String[] getHeaders()
  {
    return new String[]{"User-Agent","sample-app.example"};
  }
}
