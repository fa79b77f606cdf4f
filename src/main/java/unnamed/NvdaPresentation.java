/*
 * Text source for an NVDA extension's description: the whole URL is the %1 placeholder, and the
 * content is cut from the descart div to the next closing div.
 */
package unnamed;

import java.io.Serializable;

public final class NvdaPresentation extends AbstractTextSource implements Serializable
{
  private static final long serialVersionUID=1;
  private String urlTemplate="%1";
  private static final ArticleBoundaries descriptionFilter=new ArticleBoundaries(new String[]{"<div id=\"descart"},new String[]{"</div>"}); 
  public NvdaPresentation()
  {
    super(CalculatorKind.NVDA_PRESENTATION.code,CalculatorKind.NVDA.description);
    query.setUrl(urlTemplate);
    boundaries.setMarkers(descriptionFilter);
  }
}
