/*
 * Reads the time page for the place given as parameter, cut between the end of the form and the
 * time element, and rewrites it as one paragraph: the text after the h1 heading, followed by the
 * part of the heading after " pour ".
 */
package unnamed;

public final class CurrentTime extends AbstractTextSource
{
  private static final long serialVersionUID=1;
  private String urlTemplate="https://time.is/fr?q=%1";
  private static final ArticleBoundaries timeFilter=new ArticleBoundaries(new String[]{"</form"},new String[]{"</time>"});
  public CurrentTime()
  {
    super(CalculatorKind.QUELLEHEURE.code,CalculatorKind.QUELLEHEURE.description);
    query.setUrl(urlTemplate);
    boundaries.setMarkers(timeFilter);
  }

  @Override
  public final String transform(String content)
  {
    // Content that has already been processed is returned unchanged.
    if(done) return content;
    int n;
    if((n=content.indexOf("</h1>"))==-1) return "";
    String temp1="";
    String temp2=TextUtils.clean(content.substring(n));
    temp1=TextUtils.clean(content.substring(0,n));
    // keep only what follows " pour " in the heading
    if((n=temp1.indexOf(" pour "))!=-1)
      temp1=temp1.substring(n+6);
    content="<p>"+temp2+" "+temp1+"</p>";
    return content;
  }
}
