/*
 * Builds the display list of a user's podcast feed, which holds up to 60 entries. listGrouped
 * loads the entries through the base class and normalizes each URL. It takes the title and
 * category from the URL registry, or falls back to the stored tag and the PCADD code. Mode "m"
 * keeps load order; any other mode sorts the entries with a key built from the first significant
 * letter of the title.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PodcastFeed extends ProtectedFeed {
  /**
   * Only "a" is ever assigned, so the automatic mode always builds a first-letter key.
   */
  private String sortMode = "a";

  public PodcastFeed(String aUserKey) {
    super(aUserKey,"podcast",60);
    return;
  }

  /**
   * Any mode other than "m" takes the automatic branch; a null mode throws NullPointerException.
   */
  public final List<ListItem> listGrouped(String aMode) {
    List<ListItem> lResult = null;
    if (aMode.equals("m")) {
      //mode manuel
      List<ListItem> lPodcasts = super.load();
      lResult = new ArrayList<ListItem>(1);
      UrlRegistry lEntries = new UrlRegistry();
      for (int i = 0; i < lPodcasts.size(); i++) {
        //enlève les \ et la partie après # avant de chercher dans le registre
        ListItem lItem = lPodcasts.get(i);
        String lUrl = lItem.id.replace("\\/", "/");
        int lP = lUrl.indexOf("#");
        if (lP != -1) lUrl = lUrl.substring(0, lP);
        PageEntry lEntry = lEntries.findEntry(lUrl);
        String lTitre;
        String lCorpo;
        if (lEntry != null) {
          lTitre = lEntry.title;
          lCorpo = lEntry.category;
        }
        else {
          // Stored tags hold spaces as "+", which are restored here for display.
          lTitre = lPodcasts.get(i).tag.replace("+", " ");
          lCorpo = DownloadType.PCADD.code;
        }
        lResult.add(new ListItem(lUrl, lTitre, lCorpo));
      }
    }
    else {
    	//mode automatique
      List<ListItem> lPodcasts = super.load();
      List<String> lList = new ArrayList<String>(1);
      lResult = new ArrayList<ListItem>(1);
      UrlRegistry lEntries = new UrlRegistry();
      for (int i = 0; i < lPodcasts.size(); i++) {
        //enlève les \ et la partie après # avant de chercher dans le registre
        ListItem lItem = lPodcasts.get(i);
        String lUrl = lItem.id.replace("\\/", "/");
        int lP = lUrl.indexOf("#");
        if (lP != -1) lUrl = lUrl.substring(0, lP);
        PageEntry lEntry = lEntries.findEntry(lUrl);
        String lTitre;
        String lCorpo;
        if (lEntry != null) {
          lTitre = lEntry.title;
          lCorpo = lEntry.category;
        }
        else {
          lTitre = lPodcasts.get(i).tag.replace("+", " ");
          lCorpo = DownloadType.PCADD.code;
        }
        // minuscule, remplace accents et gère les appellations L' LE etc.
        String lSortByValue = "";
        if (sortMode.equals("a")) {
          // The key skips a leading article in the upper-cased title: "L'ECHO" gives "e ", "LES
          // NEWS" gives "n ", and "Radio" falls through to its own first letter, "r ". Every key
          // is then lowercased, with ç, à and é mapped to c, a and e.
          String lTest = lTitre.toUpperCase();
          if (lTest.length() == 0) lSortByValue = "";
          else if (lTest.startsWith("L'")) lSortByValue = lTest.substring(2, 3) + " ";
          else if (lTest.startsWith("LE ") || lTest.startsWith("UN ") || lTest.startsWith("LA ")) lSortByValue = lTest.substring(3, 4) + " ";
          else if (lTest.startsWith("LES ") || lTest.startsWith("DES ") || lTest.startsWith("UNE ") || lTest.startsWith("TES ")) lSortByValue = lTest.substring(4, 5) + " ";
          else lSortByValue = lTitre.substring(0, 1) + " ";
          lSortByValue = lSortByValue.toLowerCase().replace("ç", "c").replace("à", "a").replace("é", "e");
        }
        // Key and title lead the joined string, so Collections.sort orders entries by key, then
        // title, then URL.
        lList.add(lSortByValue + lTitre + "||" + lUrl + "||" + lCorpo);//clé de tri + titre, url, catégorie
      }
      Collections.sort(lList);
      for (int i = 0; i < lList.size(); i++) {
        String[] lCorpo = lList.get(i).split("\\|\\|");
        // The first split field is the key plus the title, so the title shown keeps the key
        // prefix, as in "e L'Echo".
        lResult.add(new ListItem(lCorpo[1], lCorpo[0], lCorpo[2]));
      }
      return lResult;
    }
    return lResult;
  }
}
