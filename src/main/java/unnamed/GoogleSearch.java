/*
 * Runs a Google search for the first parameter on the mobile results page and turns each result
 * link into a typed list item. transform cuts the page after the web-results heading and parses
 * links with the tag filter. It takes each target from the url= parameter, strips markup and
 * leading fragments from the text, and keeps texts longer than three characters. If none survive,
 * it returns a not-found message and hides the source.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class GoogleSearch extends ListPage implements Serializable
{
  private static final long serialVersionUID=1;
  private String searchUrl="http://www.google.fr/pda/search?mrestrict=chtml&output=pda&q=%1&btnG=Rechercher&site=search";
  private ElementFilter tagFilter=new ElementFilter(new String[]{"<a ","_<div aria-level="},new String[]{"</a>"});
  private static final String[] resultMarkers={"return","\">"};
  public GoogleSearch()
  {
    super(CalculatorKind.GOOGLESEARCH.code,CalculatorKind.GOOGLESEARCH.code+"d",CalculatorKind.GOOGLESEARCH.description);
    pageInfo.type=String.valueOf(ContentType.CUSTIMIZED.ordinal());
    filter.setFilter(tagFilter);
    query.setUrl(searchUrl);
    query.encoding="utf-8";
    removals=resultMarkers;
  }

  @Override
  public final String transform(String response)
  { 
    int start;
    if((start=response.indexOf("sultats Web<"))!=-1)
      response=response.substring(start+12); // results follow the "Résultats Web" heading
    HtmlResultParser parser=new HtmlResultParser(response,filter,searchUrl);
    parser.useAltText=true;
    parser.defaultWildcard=true;
    ArrayList<HtmlLink> results=parser.parseEntries();

    boolean debug=false;int leftBound;
    if(debug) System.out.println(results.size());
    int count=0;
    for(int i=0;i<results.size();i++)
    {
      HtmlLink result=results.get(i);
      String url="";
      String extra=result.content;
      extra=extra.replace("<div",", <div");
      // Only links whose content carries url=http produce an item; all others are skipped.
      leftBound=extra.indexOf("url=http");
      if(leftBound!=-1)
      {
        // Skips the url= prefix, so the slice starts at http and ends at the next double quote.
        leftBound+=4;
        int rightBound=extra.indexOf('"',leftBound);
        url=extra.substring(leftBound,rightBound);
        if((leftBound=url.indexOf("&"))!=-1) // drop the query parameters
          url=url.substring(0,leftBound);
        String resultText=extra;
        leftBound=resultText.indexOf("...");
        resultText=extra.replace("</div>","");
        resultText=resultText.replace("Résultats Web","");
        resultText=TextUtils.clean(resultText);
        resultText=resultText.replace("º","");
        // Text up to the last " â", and then up to the last ellipsis, is dropped, keeping only the
        // final fragment.
        leftBound=resultText.lastIndexOf(" â");
        if(leftBound!=-1)
          resultText=resultText.substring(leftBound+2).trim().trim();

        leftBound=resultText.lastIndexOf("...");
        if(leftBound!=-1)
          resultText=resultText.substring(leftBound+3).trim().trim();
        // Leading commas come from the ", <div" inserted above.
        while(resultText.startsWith(","))
          resultText=resultText.substring(1).trim();
        resultText=resultText.replace(" , "," ");
        if(resultText.startsWith(","))
          resultText=resultText.substring(1);
        leftBound=resultText.indexOf("http");
        if(leftBound!=-1) // cut the text where an embedded link starts
          resultText=resultText.substring(0,leftBound);
        resultText=resultText.trim();
        // For example, a text of abc is dropped and abcd is kept.
        if(resultText.length()>3) // keep results longer than 3 characters
        {
          count++;
          leftBound=url.indexOf("http");
          if(leftBound>0)
            url=url.substring(leftBound);
          addTypedItem(resultText,url,"v");
        }
      }
    }
    String message;
    // The heading repeats the search text from the first parameter.
    if(count!=0)
      message=buildOutput("Votre recherche google : "+params[0]);
    else
    {
      message=getMessage("msg.error.notfound");
      resultState.sourceUrl=null;
      resultState.showSource=false;
    }
    return message;
  }

  @Override
  public final CacheEntry createOptions()
  {
    return new CacheEntry("%1",1,"service","gs");
  }
}
