/*
 * Lists NVDA extensions from the category page. It keeps only links whose URL starts with the
 * extension path prefix, sorts them by title ignoring case and adds them as simple items with a
 * count message. With no matches, it returns not-found and clears the source.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NvdaList extends ListPage
{
  private static final long serialVersionUID=1;
  private String url="https://www.nvda-fr.org/cat.php?id=1";
  private ElementFilter linkFilter=new ElementFilter(new String[]{"<a "},new String[]{"</a>"});
  public NvdaList()
  {
    super(CalculatorKind.NVDA.code,CalculatorKind.NVDA_DETAIL.code,CalculatorKind.NVDA.description);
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
      // É becomes E so that accented titles sort together with plain E ones.
      String title=result.label.replace("É","E");
      String url=result.url.trim();
      if(url.startsWith("https://www.nvda-fr.org/a"))
        data.add(title+"||"+url);
    }
    Collections.sort(data,new IgnoreCaseComparator(this));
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
