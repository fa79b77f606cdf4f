/*
 * Builds the numbered menu for one ProgAccess article: a presentation entry, one download item per
 * link inside the table bounds, and a last link back to the page. Link URLs are joined to the site
 * root, changed to the r.php form and given a key parameter. toText only records the page title
 * for transform's labels and heading, and returns empty text.
 */
package unnamed;

import java.util.ArrayList;

public final class ProgAccessDetail extends ListPage
{
  private static final long serialVersionUID=1;
  private String urlTemplate="%1";
  private static final ElementFilter linkFilter=new ElementFilter(new String[]{"<a "},new String[]{"</a>"});
  private String pageTitle="Accéder à la page sur le site."; // title of the detail page
  private final static String[] tableStart={"<table"};
  private final static String[] tableEnd={"</table>"};
  private static String siteBaseUrl="https://www.progaccess.net";
  public ProgAccessDetail()
  {
    super(CalculatorKind.PROGACCESS_DETAIL.code,DownloadType.PCDOWNLOAD.code,CalculatorKind.PROGACCESS.description);
    query.setUrl(urlTemplate);
    boundaries.setMarkers(tableStart,tableEnd);
  }

  @Override
  public final String transform(String response)
  { 
    HtmlResultParser parser=new HtmlResultParser(response,linkFilter,query.getUrl());
    ArrayList<HtmlLink> results=parser.parseEntries();
    addLabeledItem("1. Présentation",getSourceUrl(),"",CalculatorKind.PROGACCESS_PRESENTATION.code);
    for(int i=0;i<results.size();i++)
    {
      HtmlLink result=results.get(i);
      String title=result.label;
      String url=siteBaseUrl+result.url.trim();
      String temp=url.replace("r?p","r.php?p");
      // Items are numbered from 2, after the presentation entry, and the back link takes the next
      // number.
      addTypedItem(String.valueOf(i+2)+". Télécharger "+title,temp+"&key=sample-app.example","d");
    }
    addLabeledItem(String.valueOf(results.size()+2)+". Accéder à la page "+pageTitle,getSourceUrl(),"v","gsd");
    String message;
    message=buildOutput(pageTitle);
    return message;
  }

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
