/*
 * Turns a directory detail page into short HTML paragraphs. The name, second name, phone and
 * address come from the page's embedded JSON block. The agreement section is appended after them,
 * and the activities list is put before everything else. The cache key is built from the last path
 * segment of the first parameter.
 */
package unnamed;

public final class PagesJaunesPage extends AbstractTextSource {
  private static final long serialVersionUID = 1L;

  private String urlPattern = "%1";

  public PagesJaunesPage() {
    super(AmeliSite.PAGESJAUNES_DETAIL.code, 
        AmeliSite.PAGESJAUNES.title + "\n");
    query.setUrl(urlPattern);
    query.index = 1;
    query.encoding = "utf-8";
  }

  @Override
  public final String transform(final String rawText) {
    String res = "";
    final JsonScanner scanner = new JsonScanner(rawText);
    res = "";
    // With no @context marker there is no JSON block, and the result is empty.
    int pos = rawText.indexOf("@context");

    if (pos == -1)
      return res;
    res = rawText.substring(pos);

    try {
      // Skips past the first name key; the next name value is the extra line shown as info.
      scanner.readRawValue("\"name\"");
      // read the following name without moving the scanner forward
      final int mark = scanner.pos;
      final String info = scanner.readRawValue("\"name\"");
      // Restoring the mark makes the postal code search start after the first name, not after the
      // second.
      scanner.pos = mark;
      if (false)
        System.out.println("info " + info);
      String postalCode = scanner.readRawValue("\"postalCode\"");
      if (false)
        System.out.println("postalCode " + postalCode);
      String addr = scanner.readRawValue("\"streetAddress\"");
      if (false)
        System.out.println("addr " + addr);
      String name = scanner.readRawValue("\"name\"");
      if (false)
        System.out.println("name " + name);
      String tel = scanner.readRawValue("\"telephone\"");
      if (false)
        System.out.println("phone " + tel);
      res = "<p>" + name + "</p><p>" + info + "</p><p>" + tel + "</p>";
      res += "<p>" + addr + ", " + postalCode + "</p>";
    } catch (ParseException e) {
      e.printStackTrace();
      // A parse failure drops the JSON part; the HTML sections below may still be added.
      res = "";

    }

    pos = rawText
        .indexOf("<div class=\"col-sm-6 col-lg-4 bloc-info-conventionnement\">");
    if (pos != -1) {
      final int end = rawText.indexOf("</div", pos);
      if (end != -1) {
        final String info = rawText.substring(pos, end);
        String part = TextUtils.stripTags(info);
        part = part.trim();
        // Collapses runs of line breaks and joins the lines with commas: "a\n\nb" becomes "a, b".
        part = part.replaceAll("\n+", "\n");
        part = part.replace("\n", ", ");
        res += "<p>" + part + "</p>";
      }
    }

    pos = rawText.indexOf("<h2>Activités</h2>");
    if (pos != -1) {
      final int end = rawText.indexOf("</ul", pos);
      if (end != -1) {
        final String info = rawText.substring(pos, end);
        String part = TextUtils.stripTags(info);
        part = part.trim();
        part = part.replaceAll("\n+", "\n");
        part = part.replace("\n", ", ");
        // Activities go in front of everything already built.
        res = "<p>" + part + "</p>" + res;
      }
    }

    return res;
  }
  
  @Override
  public final boolean keepsMarkup() {
    if (isAccessMode()) {
      return false;
    }
    return true;
  }
  
  /**
   * The text after the last slash is kept only if it has at least five characters. "x/abcde" keeps
   * "abcde", while "x/abcd" and a value with no slash give an empty key part. The entry is built
   * with 720 (12*60) and the annuaire and pg labels.
   */
  @Override
  public final CacheEntry createOptions() {
    String lastSegment = "";
    int pos = params[0].lastIndexOf("/");
    if (pos != -1) {
      if (params[0].length() - pos > 5)
         lastSegment = params[0].substring(pos+1);
    }
    
    return new CacheEntry(encodeUrl(lastSegment), 
        12*60, "annuaire", "pg");
  }
}
