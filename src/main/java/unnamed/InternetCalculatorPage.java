/*
 * Evaluates the first parameter as an expression with Calculator and returns the result,
 * HTML-escaped, in a paragraph. fetchPage makes no network fetch and only sets the description as
 * content.
 */
package unnamed;

public final class InternetCalculatorPage extends AbstractTextSource
{
  private static final long serialVersionUID=1;
  public InternetCalculatorPage()
  {
    super();
    pageInfo.code=CalculatorKind.CALC.code;
    pageInfo.type=String.valueOf(ContentType.CUSTIMIZED.ordinal());
    pageInfo.title=CalculatorKind.CALC.description;
  }

@Override
public final void fetchPage()
{
  checkStats();
  super.setContent(CalculatorKind.CALC.description);
}

  // returns the complete formatted data
  @Override
  public final String transform(String response)
  {
    String expression=params[0];
    try
    {
      Calculator calculator=new Calculator();
      response=calculator.evaluate(expression);
    }
    catch(Exception e) { e.printStackTrace(); }
    return "<p>"+escapeHtml(response.trim())+"</p>";
  }

  private static String escapeHtml(String text)
  {
    return text.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;");
  }
}
