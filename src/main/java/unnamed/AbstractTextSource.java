/*
 * Base for plain-text sources. Each constructor passes the same arguments to the parent and sets
 * the page type to TEXT, and the page reports itself cacheable.
 */
package unnamed;

//-------------------------------------
//Class AbstractTextSource
//
//Objet: Abstract texte source
//
//-------------------------------------
public abstract class AbstractTextSource extends BaseCommand
{
  private static final long serialVersionUID = 1L;

  public AbstractTextSource()
  {
    super("4", new String[] { "%1" }, 1);
    super.pageInfo.type = String.valueOf(ContentType.TEXT.ordinal());
  }

  public AbstractTextSource(String code)
  {
    super("4", new String[] { "%1" }, 1);
    super.pageInfo.code = code;
    super.pageInfo.type = String.valueOf(ContentType.TEXT.ordinal());
  }

  /**
   * Chains to the no-argument constructor, then sets code and title together.
   */
  public AbstractTextSource(String code, String title)
  {
    this();
    super.pageInfo.setCodeAndTitle(code, title);
  }

  @Override
  public boolean isCacheable()
  {
    return true;
  }
}
