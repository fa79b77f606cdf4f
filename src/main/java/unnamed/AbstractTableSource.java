package unnamed;

import java.io.Serializable;

//-------------------------------------
//Class AbstractTableSource
//
//Objet: Abstract table source
//
//-------------------------------------
public abstract class AbstractTableSource extends AbstractTextSource implements Serializable
{
  private static final long serialVersionUID = 1L;
  private String pattern = "%1";
  private static final String[] cellMarkers = { "<td", "#*<td" };

  public AbstractTableSource(String name, String baseUrl)
  {
    super(name, baseUrl);
    // The url template is just "%1", so the argument itself becomes the url.
    super.query.setUrl(this.pattern);
    super.query.index = 2;
    super.query.encoding = "utf-8";
    super.resultState.cacheable = true;
    super.replacements = cellMarkers;
  }

  @Override
  public final String transform(String content)
  {

    int begin;
    
    try
    {
      // params[1] is the offset where the section starts; a non-numeric value starts at 0.
      begin = Integer.valueOf(params[1]);
    }
    catch (NumberFormatException e)
    {
      begin = 0;
    }

    // The offset was read on the page before the cell replacements, so they are undone for the cut
    // and done again on the section.
    content = content.replace(cellMarkers[1], cellMarkers[0]);
    // The search starts at begin + 1 so the heading at begin is not found again. The section runs
    // to the next "<h", or to the end of content.
    int next = content.indexOf("<h", begin + 1);
    if (next == -1)
    {
      next = content.length();
    }
    content = content.substring(begin, next).replace(cellMarkers[0], cellMarkers[1]);
    if (isAccessMode())
    {
      content = content + "\n#*Faites Entrer pour revenir \u00e0 la liste des pages";
    }
    return content;
  }
}
