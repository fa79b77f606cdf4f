/*
 * Fetches commune data as JSON from the geo API and renders one result as an HTML list with the
 * name, department line, postal codes, INSEE code and population. setParams appends a query string
 * to the base URL and picks which result index to read. The department list is read once into a
 * static list shared by every instance, and transform uses it to replace the department code with
 * that department's full line.
 */
package unnamed;

import java.util.List;

public final class CommuneDetail extends AbstractTextSource
{
  private static final long serialVersionUID=1;
	private String baseUrl="https://geo.api.gouv.fr/communes?";
	private int resultIndex=0;
/**
 * Loaded lazily by the first constructor call, then reused by all later instances.
 */
private static List departments=null;
	public CommuneDetail()
  {
    super(CalculatorKind.COMMUNE_DETAIL.code,CalculatorKind.COMMUNE_DETAIL.description+"\n");
    pageInfo.type=String.valueOf(ContentType.JSON.ordinal());
    pageInfo.title=CalculatorKind.COMMUNE_DETAIL.description+"\n";
query.setUrl(baseUrl);
if(departments==null)
departments=new ProtectedFileStore().readLines("protect/data/db/departement_region.csv");
}

@Override
public final String transform(String response)
{
JsonScanner s=new JsonScanner(response);
StringBuffer buffer=new StringBuffer();
try { String nom=s.readNthValue("\"nom\"",resultIndex);
String code=s.readRawValue("\"code\"");
String codeDepartement=s.readRawValue("\"codeDepartement\"");
String codesPostaux=s.readRawValue("\"codesPostaux\"");
int population=s.readInt("\"population\"");
// replace the department code by its line from the department list
for(int i=0;i<departments.size();i++)
{
String temp=(String)departments.get(i);
if(((String)departments.get(i)).startsWith(codeDepartement))
{
// Commas become comma-space so the CSV line reads as text, e.g. a line a,b,c is shown as a, b, c.
codeDepartement=temp.replace(",",", ");
break;
}
}
buffer.append("<ul>").append("<li>").append(escapeHtml(nom)).append("</li>\n").append("<li>").
append(escapeHtml(codeDepartement)).append("</li>\n").append("<li>Code postal ").append(escapeHtml(codesPostaux)).append("</li>\n").append("<li>Code INSEE ").append(escapeHtml(code)).
append("</li>\n").append("<li>Population ").append(population).append("</li>").append("</ul>\n");
} catch(ParseException e) { e.printStackTrace(); }
return buffer.toString();
}

private static String escapeHtml(String text)
{
if(text==null) return null;
return text.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;");
}

@Override public void setParams(String[] args) throws ArgumentCountException
{
if(args==null||args.length==0)
{
super.setParams(args);
return;
}
String params=args[0];
String[] pair=params.split(",");
// Expects exactly one comma, as query,index; any other shape leaves the URL and index unchanged.
// For example, nom=Paris,0 appends nom=Paris and reads result 0.
if(pair.length==2)
{
baseUrl+=(pair[0]);
resultIndex=Integer.parseInt(pair[1]);
query.setUrl(baseUrl);
}
super.setParams(args);
}
}
