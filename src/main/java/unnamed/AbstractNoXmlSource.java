/*
 * Text source that downloads nothing: fetchPage checks stats and stores a fixed placeholder as
 * content, markup is kept except in access mode, and the page reports itself cacheable.
 */
package unnamed;

//-------------------------------------
//Class AbstractNoXmlSource
//
//Objet: Abstract text source
//
//-------------------------------------
public abstract class AbstractNoXmlSource extends AbstractTextSource
{
  private static final long serialVersionUID = 1L;

  public AbstractNoXmlSource(String title, String html)
  {
    super(title, html);
  }

  @Override
  public void fetchPage()
  {
    checkStats();
    setContent("***** no xml is needed *****");
  }

  @Override
  public boolean keepsMarkup()
  {
    if (isAccessMode())
    {
      return false;
    }
    return true;
  }

  @Override
  public boolean isCacheable()
  {
    return true;
  }
}
