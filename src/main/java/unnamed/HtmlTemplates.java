package unnamed;

import java.text.MessageFormat;

import dalvevo.DalvevoMessages;

/**
 * HTML page generation helper class
 */
public final class HtmlTemplates {
  /**
   * Fetched once when the class loads and shared by every call.
   */
  private static DalvevoMessages messages = DalvevoMessages.getInstance();


  /**
   * Creates basic HTML minimalist page
   *
   * @param content : page HTML body to intsert
   * @param title : tabe and HTML title
   * @param hasDependencies : do we need to load dependencies dynamically
   * @return a basic HTML page
   */
  public static String buildPage(String content, String title, boolean hasDependencies) {
    String dependencies;
    String pageTitle;

    dependencies = "";
    if (hasDependencies) {
      // The player scripts load only on request. The audio tags below mark players with
      // data-able-player, which relies on these scripts.
      dependencies = """

<!-- Dependencies -->
<script src="//ajax.googleapis.com/ajax/libs/jquery/3.2.1/jquery.min.js"></script>
<script src="https://services.example/ableplayer/thirdparty/js.cookie.js"></script>
<!-- Able Player CSS -->
<link rel="stylesheet" href="https://services.example/ableplayer/build/ableplayer.min.css" type="text/css"/>
<!-- Able Player JavaScript -->
<script src="https://services.example/ableplayer/build/ableplayer.js"></script>""";
    }

    pageTitle = "Le Dalvevo";
    // title must not be null. An empty title leaves just the site name; otherwise the escaped
    // title is prefixed, so "Météo" gives "Météo - Le Dalvevo".
    if (!title.equals("")) {
      pageTitle = escapeHtml(title) + " - Le Dalvevo";
    }

    // MessageFormat treats single quotes in the pattern as quoting, so any apostrophe added to
    // this template must be written twice. The arguments themselves are inserted as they are.
    final var page = """
<!doctype html>
<html lang="fr">
<head>
<meta name="robots" content="index, follow">
<meta http-equiv="Content-Type" content="text/html; charset=utf-8">
<meta name="author" content="Jean DUPONT">
<meta name="description" content="Le Dalvevo est un nouveau moyen pour accéder au monde internet et mobile orienté pour les aveugles et les malvoyants.">
<meta name="keywords" content="Dalvevo, aveugle, malvoyant, déficient visuel, autonomie, handicap, internet, mobile">
<meta name="viewport" content="width=device-width, initial-scale=1.0">
<title>{0}</title>
<link rel="stylesheet" href="/ilocalisateur/css/dalvevo.css" type="text/css">
{1}
</head>
<body><img src="https://services.example/logo-dalvevo.png" alt="Logo" height="120" width="120">
{2}
<p class="copyright">Le Dalvevo 8.1.0, Jean DUPONT, avec le soutien de la Fondation Valentin Haüy</p>
</body></html>""";

    // Only the title is escaped. Content must already be HTML and is inserted unchanged.
    return MessageFormat.format(page, pageTitle, dependencies, content);
  }


  /**
   * Generates service form button as HTML page.
   *
   * @param rmsCode : RMS code
   * @param content : button text
   * @return HTML service button
   */
  public static String buildServiceForm(String rmsCode, String content) {
    // Both values go into the markup unchanged; rmsCode becomes the last path segment of the
    // action URL.
    return MessageFormat.format("<form name=\"dalvevo\" action=\"/ilocalisateur/rest/service/{0}\" method=\"get\"><input type=\"submit\" value=\"{1}\"/></form>", rmsCode, content);
  }


  /**
   * Generates download form button as HTML page.
   *
   * @param rmsCode : RMS code
   * @param content : button text
   * @return HTML download button
   */
  public static String buildDownloadForm(String rmsCode, String content) {
    var isHTTPS = true;
    if (isHTTPS) {
      return MessageFormat.format("<form name=\"dalvevo\" action=\"https://services.example/ilocalisateur/v2/download/service/lid/{0}\" method=\"get\"><input type=\"submit\" value=\"{1}\"/></form>", rmsCode, content);
    }
    return MessageFormat.format("<form name=\"dalvevo\" action=\"http://localhost:8080/ilocalisateur/v2/download/service/lid/{0}\" method=\"get\"><input type=\"submit\" value=\"{1}\"/></form>", rmsCode, content);
  }


  /**
   * Generates a localized message
   *
   * @param key : localized message key
   * @return localized message
   */
  private static String getMessage(String key) {
    // Any exception or null result yields an empty string, so callers never receive null.
    String result;

    try {
      result = messages.getString(key);
    } catch(Exception e) {
      // Nothing to do
      result = "";
    }

    if(result != null) {
      return result;
    } else {
      return "";
    }
  }


  /**
   * Encodes HTML special characters of a text or attribute value
   *
   * @param value : value to encode
   * @return encoded value
   */
  private static String escapeHtml(String value) {
    // Null is returned unchanged; appended to a StringBuilder, it prints as the text "null".
    if (value == null) {
      return null;
    }
    // Capacity starts at the input length and grows as entities lengthen the text.
    var sb = new StringBuilder(value.length());
    for (var i = 0; i < value.length(); i++) {
      final var c = value.charAt(i);
      switch (c) {
        case '&' -> sb.append("&amp;");
        case '<' -> sb.append("&lt;");
        case '>' -> sb.append("&gt;");
        case '"' -> sb.append("&quot;");
        // Apostrophes are encoded too, so the result fits inside single-quoted as well as
        // double-quoted attributes.
        case '\'' -> sb.append("&#39;");
        default -> sb.append(c);
      }
    }
    return sb.toString();
  }


  /**
   * Generates HTML navigation widget
   *
   * @param content : navigation widget to insert
   * @return navigation widget
   */
  private static String wrapNav(String content) {
    return "<nav>" + content + "</nav>";
  }


  /**
   * Generates HTML table widget
   *
   * @param content : table widget to insert
   * @return HTML table
   */
  private static String wrapTable(String content) {
    return "<table>" + content + "</table>";
  }


  /**
   * Generates HTML navigation table
   *
   * @return HTML table
   */
  public static String buildNavBar() {
    var sb = new StringBuilder();
    final var prevString = "Retour";
    final var homeString = "Accueil";
    // Goes back one step in the browser history rather than to a fixed page.
    final var prevLink = "<a href=\"#null\" onclick=\"javascript:history.back();\">" + prevString + "</a>";
    final var homeLink = "<a href=\"" + "/ilocalisateur/rest/service/accueil" + "\">" + homeString + "</a>";

    sb.append("<td>" + prevLink + "</td>");
    sb.append("<td>" + homeLink + "</td>");
    return wrapNav(wrapTable(sb.toString()));
  }


  /**
   * Generates HTML navigation table
   *
   * @return HTML table
   */
  public static String buildHomeNavBar() {
    var sb = new StringBuilder();
    final var homeString = "Accueil";
    final var homeLink = "<a href=\"" + "/ilocalisateur/rest/service/accueil" + "\">" + homeString + "</a>";

    sb.append("<td>" + homeLink + "</td>");
    return wrapNav(wrapTable(sb.toString()));
  }


  /**
   * Generates HTML footer
   *
   * @return footer elements
   */
  public static String buildFooter() {
    return "<footer><p><a href=\"" + "/ilocalisateur/rest/service/9903" + "\">" + "Statistiques" + "</a></p>"
         + "<p><a href=\"" + "/ilocalisateur/rest/service/9900" + "\">" + "Mentions légales" + "</a></p></footer>";
  }


  /**
   * Buids link element
   *
   * @param url : URL
   * @param accessKey : accesskey value
   * @return link element as string
   */
  public static String buildLink(String url, String accessKey) {
    String result = "";
    String injectedText;

    if (url.startsWith("https://services.example/lib/proxy.php?url=")) {
      url = url.substring(43);
    }

    // accessKey must not be null. "h" gives a paragraph linking to url. "a" gives a newline and
    // message text, with url unused. Any other value gives an empty string.
    if(accessKey.equals("h")) {
      // Header link
      injectedText = getMessage("msg.link.0");
      result = "<p><a href=\"" + escapeHtml(url) + "\">" + injectedText + "</a></p>";
    } else {
      if(accessKey.equals("a")) {
        // Article link
        injectedText = getMessage("msg.link.1");
        result = "\n" + injectedText;
      }
    }

	return result;
  }


  /**
   * Buids HTML header with specific text
   *
   * @param text : text to insert
   * @return <h2> element
   */
  public static String wrapHeading(String text) {
    var sb = new StringBuilder();
    // An empty text yields no heading at all; a null text throws.
    if(text.equals("")) {
      return "";
    }

    return sb.append("\n")
             .append("<h2>")
             .append(escapeHtml(text))
             .append("</h2>")
             .toString();
  }


  /**
   * Buids download link + embedded autoplay audio + javascript player
   *
   * @param audioUrl : audio URL
   * @return player + audio as string
   */
  public static String downloadAudioTag(String audioUrl) {
  // Offers the file as a download link, then embeds an autoplaying player for the same URL.
  return new StringBuilder("<p><a href=\"")
                          .append(escapeHtml(audioUrl))
                          .append("\">")
                          .append("Téléchargez l'audio")
                          .append("</a></p>")
                          .append(autoplayAudioTag(audioUrl))
                          .toString();
  }


  /**
   * Buids embedded autoplay audio + javascript player
   *
   * @param audioUrl : audio URL
   * @return player + audio as string
   */
  public static String autoplayAudioTag(String audioUrl) {
    var sb = new StringBuilder();

    // Identical to audioTag except for autoplay, which starts playback on load. The source type is
    // always audio/mpeg.
    sb.append("<audio id=\"audio1\" width=\"480\" preload=\"auto\" data-lang=\"fr\" data-able-player autoplay>\n")
      .append("<source type=\"audio/mpeg\" src=\"")
      .append(escapeHtml(audioUrl))
      .append("\">")
      .append("</audio>");
  return sb.toString();
  }


  /**
   * Buids embedded audio + javascript player
   *
   * @param audioUrl : audio URL
   * @return player + audio as string
   */
  public static String audioTag(String audioUrl) {
    var sb = new StringBuilder();

    sb.append("<audio id=\"audio1\" width=\"480\" preload=\"auto\" data-lang=\"fr\" data-able-player>\n")
      .append("<source type=\"audio/mpeg\" src=\"")
      .append(escapeHtml(audioUrl))
      .append("\">")
      .append("</audio>");
  return sb.toString();
  }
}
