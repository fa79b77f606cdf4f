/*
 * Text source for a ProgAccess article's description: the whole URL is the %1 placeholder, and the
 * content is cut from the descart div to the next closing div.
 */
package unnamed;

import java.io.Serializable;

public final class ProgAccessPresentation extends AbstractTextSource implements Serializable
{
  private static final long serialVersionUID=1;
  private String urlTemplate="%1";
  private static final ArticleBoundaries sectionFilter=new ArticleBoundaries(new String[]{"<div id=\"descart"},new String[]{"</div>"}); 
  public ProgAccessPresentation()
  {
    super(CalculatorKind.PROGACCESS_PRESENTATION.code,CalculatorKind.PROGACCESS.description);
    query.setUrl(urlTemplate);
    boundaries.setMarkers(sectionFilter);
  }
}
