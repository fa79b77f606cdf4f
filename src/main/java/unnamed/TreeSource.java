/*
 * Text source built on a list of branch pairs. setParams reads the first argument as a branch
 * index and puts that pair's second element in front of the title, and fetchPage downloads only
 * when a base url is set, otherwise it stores empty content.
 */
package unnamed;

import java.util.List;

//-------------------------------------
//Class TreeSource
//
//Objet: Tree based source
//
//-------------------------------------
public class TreeSource extends AbstractTextSource
{
  private static final long serialVersionUID = 1L;

  public TreeSource(String code)
  {
    super(code);
    super.pageInfo.type = String.valueOf(ContentType.TREE.ordinal());
  }

  public TreeSource(String code, String name, String begin, List branchParam)
  {
    this(code, name, begin, "", branchParam);
  }

  public TreeSource(String code, String name, String begin, String baseUrl, List branchParam)
  {
    super(code);
    super.pageInfo.code = name;
    super.pageInfo.title = begin;
    // This constructor sets the page type to BASE, while the single-code one sets TREE.
    super.pageInfo.type = String.valueOf(ContentType.BASE.ordinal());
    super.query.setUrl(baseUrl);
    super.query.pairs = branchParam;
  }

  @Override
  public void setParams(String[] args) throws ArgumentCountException
  {
    if (args.length > 0)
    {
      int i = Integer.valueOf(args[0]).intValue();

      // Pairs lie flat in the list, two entries per branch, so index i reads element 2i+1; "2"
      // reads element 5. A non-numeric argument makes Integer.valueOf throw NumberFormatException.
      String url = super.query.pairs.get(i * 2 + 1);
      
      String title = super.pageInfo.getTitle();
      // Example: element "a" and title "T" give "a - T".
      super.pageInfo.title = (url + " - " + title);
    }
    super.setParams(args);
  }

  @Override
  public void fetchPage()
  {

    if (super.query.getUrl().equals(""))
    {
      // no base url: nothing to load
      setContent("");
    }
    else
    {
      super.fetchPage();
    }
  }
}
