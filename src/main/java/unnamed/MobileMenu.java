/*
 * Builds the list and text screens of a mobile menu as XML. The constructor fixes section, title
 * and menuType. setParams reads the first argument and picks a view, storing either a selection
 * code or a news index. getResult then sends the call on to one builder for that view. When no
 * view was chosen, the choice falls to menuType and section, giving the press menu, the home menu
 * or the category list. setParams must run before getResult, or the view stays 0. fetchPage only
 * stores placeholder content.
 */
package unnamed;

import java.util.List;

public final class MobileMenu extends AbstractTextSource {
    
 /* 0 menu, 1 bookmark, 2 page, 3 podcast */
 private int view = 0 ; 
 /**
  * Starts at -1. It is set from a number of up to two digits in setParams, and buildBookmarkMenu
  * uses it as an index into Publication.KEYS.
  */
 private int newsIndex; 
 private FileLogger logger = new FileLogger();
 private String menuType = "";
 private String title = "";
 private String section = "";
 private String selection = "" ;
 private static final long serialVersionUID = 1L;

 public MobileMenu() {
  super();
  super.mode = "m";
  newsIndex = -1;
 }

 public MobileMenu(String section, String menuTitle, String menuType) {
  super();
  newsIndex = -1 ;
  this.section = section;
  title = menuTitle;
  this.menuType = menuType;
  pageInfo.code = section;
  query.encoding = "utf-8";
  super.mode = "m";
 }

 /**
  * Fetches the page for the url through CommandLine in mode "m" and reads its settings pairs as
  * alternating key and label entries. For each pair it emits a numbered link whose parameter is
  * the pair index. For example, pairs [a, "Tom & Co", b, "X"] give "1. Tom  Co" with "0" and "2.
  * X" with "1". Each "&" is removed from labels.
  */
 private String listPages(String url) {
  logger.printDebug("mobileMenu listPages " + url + "," + section);
  ServiceXmlBuilder builder = new ServiceXmlBuilder();
  PageFetcher page = null;
  try {
   String params[] = { url };
   page = new CommandLine(params, "m").source;
   page.mode = "m";
   page.fetchPage();
  } catch (Exception e) {
   e.printStackTrace();
  }
  builder.title = page.getService().getName();
  SearchQuery qpage = page.getSettings();
  List<String> categoriesData = qpage.pairs;
  int vcnt = 0;
  // The pairs list must have an even length, because an odd length makes get(i + 1) throw on the
  // last step.
  for (int i = 0; i < categoriesData.size(); i += 2) {
   String value = vcnt + 1 + ". " + categoriesData.get(i + 1).replace("&", "");
   ++vcnt;
   // Codes starting with "sr" also get a context action: the RADIO_ADD code, then "/", the url,
   // "!!" and the pair index.
   if (url.startsWith("sr")) 
    builder.addLinkWithMenu(value, url, (i / 2) + "", ActionCode.RADIO_ADD.code + "/" + url + "!!" + i / 2);
   else 
    builder.addLink(value, url, (i / 2) + "");
  }
  return builder.buildListXml();
 }

 /**
  * Keeps only Section values of menu kind whose tag equals menuType and whose shortName is not
  * empty. The counter j numbers only the kept entries.
  */
 private String buildCategories() {
  logger.printDebug("mobileMenu build categories " + section + " " + title + " " + menuType);
  ServiceXmlBuilder builder = new ServiceXmlBuilder();
  builder.title = title;
  int j = 0;
  for (Section sect : Section.values()) {
   if (sect.isMenuKind()) if (sect.tag.equals(menuType)) 
    if (!sect.shortName.equals("")) {
     // A section with a non-empty kind, outside ECONOMIE, links back to the current section with
     // its own url as the parameter. The HISTORIQUE_RADIO entry is the exception and links
     // straight to its url. Every other entry links straight to its url with "0".
     if ((!sect.kind.equals("")) && !section.equals(MenuSection.ECONOMIE.code)) {
      if (sect.url.equals(LinkType.HISTORIQUE_RADIO.code)) 
       builder.addLink(++j + ". " + sect.shortName, sect.url, "0");
      else 
       builder.addLink(++j + ". " + sect.shortName, section, sect.url);
     } else 
      builder.addLink(++j + ". " + sect.shortName, sect.url, "0");
    }
  }
  return builder.buildListXml();
 }

 @Override
 public final boolean keepsMarkup() {
  return true;
 }

 @Override
 public final void fetchPage() {
  // Records stats and stores a fixed placeholder, because the menu XML is produced later in
  // getResult.
  super.checkStats();
  String s = "***** no xml is needed *****";
  setContent(s);
  return;
 }

 @Override
 public final void setParams(String[] args) throws ArgumentCountException {
  String ch;
  if (0 < args.length) { 	 
   ch = args[0];
   logger.printDebug("MobileMenu setValue " + ch);
   // The podcast test runs first. So "pc12" in the podcast section gives view 3, while in any
   // other section its length of 4 makes it a page (view 2).
   if ((this.section.equals(MenuSection.PODCAST.code))&& ch.startsWith("pc") && ch.indexOf(".") == -1) {
    selection = args[0];
    view = 3;
   } else  {
    if ((ch.length() == 3 || ch.length() == 4 || ch.equals("prgtv") || ch.startsWith("sr") || (ch.length() == 5 && ch.endsWith("t"))) ) {
     selection = ch; /* une page */ 
     view = 2;
    } else 
   	 if (menuType.equals("news") && ch.length() <= 2) 
   	  try {
   	   newsIndex = Integer.parseInt(ch);
   	   if (newsIndex >= 0 && newsIndex < 8) view = 1;
   	  } catch (Exception exc) {}
   }
  }
  super.setParams(args);
  return;
 }

 /**
  * Its eight links target the PRESSE code with parameters "0" to "7", the same range setParams
  * accepts for newsIndex. For example, key index 2 is shown as "3. ..." with parameter "2".
  */
 private static String buildPressMenu() {
  ServiceXmlBuilder builder = new ServiceXmlBuilder();
  builder.title = MenuSection.PRESSE.label;
  int j = 0;
  for (int i = 0; i < 8; i++) 
   builder.addLink(++j + ". " + Publication.KEYS[i], MenuSection.PRESSE.code, j - 1 + "");
  return builder.buildListXml();
 }

 /**
  * Works like listPages, but the pairs come from a radio screen for the selection and "&" is kept
  * in labels.
  */
 private String buildPodcastList() {
  logger.printDebug("MobilePodcast list des flux " + selection);
  PageFetcher content = new RadioScreenFactory("m").createRadioScreen(selection, "");
  ServiceXmlBuilder builder = new ServiceXmlBuilder();
  builder.title = content.getService().getName();
  SearchQuery pageRef = content.getSettings();
  List<String> pairs = pageRef.pairs;
  int j = 0;
  for (int i = 0; i < pairs.size(); i += 2) {
   String value = ++j + ". " + pairs.get(i + 1);
   builder.addLink(value, selection, "" + i / 2);
  }
  return builder.buildListXml();
 }

 private String buildHomeMenu() {
  /* the flash message is shown again whenever its length differs from the one stored for this host */
  if (true) {
	  String file = "protect/data/doc/flash-mobile.txt";
	  ProtectedFileStore fs = new ProtectedFileStore(file);
	 
	  String flash = fs.readContent (); 
	  
      // The stored marker is the length of the trimmed flash text. It is read for the host through
      // a store built without a file and written back through the flash-file store.
      String flashid = ""+flash.trim().length();
      ProtectedFileStore var = new ProtectedFileStore();
      String param = var.getParam(getHost(), "flash");
      if(!flashid.equals(param)) {
      fs.setParam(getHost(), "flash", flashid);
      ServiceXmlBuilder builder = new ServiceXmlBuilder();
      builder.setButton("8700/0", "Continuez");  
      return builder.buildTextXml(flash, ActionCode.FLASH_MOBILE.title);
      }
	  }
  ServiceXmlBuilder builder = new ServiceXmlBuilder();
  builder.title = MenuSection.ACCUEIL.label;
  int linkCnt = 0;
  // codeLabels alternates label and code. Stepping by 2 over its first 26 entries gives 13 links,
  // each with the "_menu" parameter.
  for (int j = 0; j < 26; j += 2) {
   builder.addLink(++linkCnt + ". " + MenuSection.codeLabels [j], MenuSection.codeLabels[j + 1], "_menu");
  }
  if (getHost().equals("eN1OgawnTJusKfW1XQKIM5") || getHost().equals("c5IlX070UEOnnV2S8NLpCP") ||getHost().equals("dPgPVWsF1k81i1wi7BcgiO") || getHost().equals("127.0.0.1")) builder.addLink(++linkCnt + ". " + "Test", "8780", "blank");
  builder.addLink(++linkCnt + ". " +  ActionCode.COPYRIGHT.title, ActionCode.COPYRIGHT.getCode(), "0");
  builder.addLink(++linkCnt + ". " + ActionCode.STAT_PUBLIC.title, ActionCode.STAT_PUBLIC.getCode(), "0");                                                                              
  return builder.buildListXml();
 }

 private String buildBookmarkMenu() {
  // Valid only for an index of 0 to 7, which is the only range that sets view 1.
  String category = Publication.KEYS[newsIndex];
  ServiceXmlBuilder builder = new ServiceXmlBuilder();
  builder.title = category;
  for (Section sect : Section.values()) if (sect.isHeaderKind()) if (sect.tag.equals("news")) if (sect.rank.equals(category)) builder.addLinkWithMenu(sect.shortName, MenuSection.PRESSE.code, sect.url, ActionCode.BOOKMARK_ADD.code + "/" + sect.url);
  return builder.buildListXml();
 }

 @Override
 public final String getResult() {
  logger.printDebug("MobileMenu getResponse " + selection + "," + section + " " + view);
  // Views are checked in the order 2, 1, 3. Only when none matched does the fallback run: news
  // menus, then the ACCUEIL section, then categories.
  if (view == 2) return listPages(selection); 
  if (view == 1) return buildBookmarkMenu();
  if (view == 3) return buildPodcastList();
  if (menuType.equals("news"))
   return buildPressMenu();
  if(section.equals(MenuSection.ACCUEIL.code))
   return buildHomeMenu();
  return buildCategories();
 }
}
