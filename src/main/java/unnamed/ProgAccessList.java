/*
 * Lists ProgAccess articles. Only links whose content contains " : " are kept, titled by the text
 * after it with brackets removed. The entries are sorted and added as simple items with a count
 * message; with none, it returns not-found and clears the source.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProgAccessList extends ListPage
{
  private static final long serialVersionUID=1;
  private String url="https://www.progaccess.net/art_list.php";
  private ElementFilter linkFilter=new ElementFilter(new String[]{"<a "},new String[]{"</li>"});
  public ProgAccessList()
  {
    super(CalculatorKind.PROGACCESS.code,CalculatorKind.PROGACCESS_DETAIL.code,CalculatorKind.PROGACCESS.description);
    query.setUrl(url);
    filter.setFilter(linkFilter);
  }

  @Override
  public final String transform(String response)
  { 
    HtmlResultParser parser=new HtmlResultParser(response,filter,query.getUrl());
    ArrayList<HtmlLink> results=parser.parseEntries();
    List<String> data=new ArrayList<String>(1);
    for(int i=0;i<results.size();i++)
    {
      HtmlLink result=results.get(i);
      String title=result.content;
      String url=result.url.trim();
      int n=title.indexOf(" : ");
      if(n!=-1)
      {
        // n+2 skips " :" and trim drops the space, e.g. Logiciel : [Foo] gives Foo.
        title=title.substring(n+2).trim();
        title=title.replace("[","");
        title=title.replace("]","");
        // A lowercase first letter would sort after every capitalised title in the case-sensitive
        // sort below, so this title is capitalised.
        title=title.replace("iReboot","Ireboot");
        data.add(title+"||"+url);
      }
    }
    Collections.sort(data);
    for(int i=0;i<data.size();i++)
    {
      String[] fields=data.get(i).split("\\|\\|");
      addSimpleItem(fields[0],fields[1]);
    }
    String message;
    int n=data.size();
    if(n!=0)
      message=formatCountMessage("msg.list.result",n);
    else
    {
      message=getMessage("msg.error.notfound");
      resultState.sourceUrl=null;
    }
    return message;
  }

}
