/*
 * Keeps a per-user list of key=value entries in one text file whose keys are encoded on write and
 * decoded on load with a static codec shared by all instances. load reads only the newest lines up
 * to the limit and drops repeated keys and entries that accept rejects. add appends one line.
 * organize and delete change a list supplied by the caller, rewrite the whole file through save,
 * then reload. Subclasses choose the folder and limit and may override accept or set the loading
 * flags.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ProtectedFeed {
  private String path = "";
  /**
   * The limit can only grow from 20, because the constructor ignores smaller values.
   */
  private int limit = 20;
  /**
   * When set, load takes the title and category from the URL registry and drops every entry the
   * registry does not know.
   */
  boolean fetchMetadata = false;
  /**
   * Used only when fetchMetadata is off: the tag is replaced by resolveLabel of the decoded id,
   * which may be null.
   */
  public boolean decodeTitles = false;
  static StringEncoder codec = new StringEncoder();
  public static FileLogger log = new FileLogger();

  public ProtectedFeed(
      String aKey,//nom du stockage
      String aPrefix,// nom du dossier
      int aLimit) {
    // Prefix "radio" and key "u1" give "protect/user/radio/u1.txt".
    path = "protect/user/%1/%2.txt".
        replace("%1", aPrefix).
        replace("%2", aKey);
    if (aLimit > limit) limit = aLimit;
  }

  public final boolean contains(String aValue) {
    //written = les clés dans le repertoire sont codées au moment de l'écriture
    String lValue = aValue;
    // Input starting with "0x" is taken as encoded and is decoded, because load returns decoded
    // ids.
    if (aValue.startsWith("0x")) {
      lValue = decode(aValue);
    }
    List<ListItem> lElements = load();
    for (int i = 0; i < lElements.size(); i++) {
      ListItem lItem = lElements.get(i);
      if (lItem.id.equals(lValue)) {
        return true;
      }
    }
    return false;
  }

  public final List<ListItem> load() {
    //written = les clés dans le repertoire sont codées au moment de l'écriture
    log.printDebug("Loading v2 " +  path);
    ProtectedFileStore fs = new ProtectedFileStore();
    List<String> lLines = fs.readLinesWithCharset(path,"utf-8");
    List<ListItem> lResult = new ArrayList<ListItem>(1);
    StringBuffer lAlready = new StringBuffer();
    //on ne lit que les dernières entrées (limit)
    int lBegin = 0;
    // Only the last limit lines are read, so 25 lines with a limit of 20 start at index 5.
    if (lLines.size() >= limit) lBegin = lLines.size() - limit;
    for (int i = lBegin; i < lLines.size(); i++) {
      String lLine = lLines.get(i);
      int lPos = lLine.indexOf("=");
      if (lPos != -1) {
        String lId = lLine.substring(0, lPos);
        // The duplicate test searches the concatenation of seen encoded ids, each wrapped in line
        // breaks so only an exact id counts as seen.
        if (lAlready.indexOf("\n" + lId + "\n") == -1) { //évite les doublons
          lAlready.append("\n" + lId + "\n");
          String[] lCorpo2 = null;
          // Decoding comes after the duplicate test, so duplicates are judged on the stored
          // encoded form.
          String lId2 = decode(lId);
          lId = lId2;
          String lTag = lLine.substring(lPos + 1);
          // accept sees the raw stored value, not the id.
          if (accept(lTag)) {
            if (fetchMetadata) {
              PageEntry lEntry = new UrlRegistry().findEntry(lId);
              if (lEntry != null) lCorpo2 = new String[]{lEntry.category, lEntry.title};
              if (lCorpo2 != null) lResult.add(new ListItem(lId, lCorpo2[1], lCorpo2[0]));
            } else {
              if (decodeTitles) {
                String lTag3 = resolveLabel(lId);
                lResult.add(new ListItem(lId, lTag3));
              }
              else lResult.add(new ListItem(lId, lTag));
            }
          }
        }
      }
    }
    return lResult;
  }

  //redéfini
  public boolean accept(String aValue) {
    // The base rule accepts every entry; subclasses override it to filter stored values.
    return true;
  }

  public final boolean add(String aId, String aValue) {
    String lId = aId;
    // Ids without the "0x" prefix are encoded, so the key written matches what load decodes.
    if (!aId.startsWith("0x")) lId = encode(aId);
    ProtectedFileStore fs = new ProtectedFileStore();
    // An empty property means the key is absent; a key already present returns true without
    // writing, so its value is never updated.
    boolean lAlready = !fs.getProperty(path, lId).equals("");
    if (lAlready) return true; //si le feed est présent alors activé
    List<ListItem> lLines = load();
    // Fullness counts only the entries load keeps after duplicate removal and accept filtering;
    // once the limit is reached nothing is written and the call returns false.
    if (lLines.size() >= limit) return false;
    fs = new ProtectedFileStore();
    String lEntry = lId + "=" + aValue;
    // Written in append mode, whereas save overwrites the whole file.
    fs.writeText(path, lEntry, true);
    return true;
  }

  private void save(List<ListItem> aLines) {
    //on conserve uniquement les dernières clés (limit)
    int lBegin = 0;
    int lEnd = aLines.size();
    if (lEnd > limit) lBegin = lEnd - limit;
    log.printDebug("Writting " +  path  +  " " +  lBegin + " " +  lEnd);
    StringBuffer lContent = new StringBuffer();
    for (int i = lBegin; i < lEnd; i++) {
      ListItem lItem = aLines.get(i);
      // List items hold decoded ids, which are encoded again for the file.
      String lIdEncoded = encode(lItem.id);
      // Prefixing "\n" lets the first line match too, and matching up to "=" stops a key from
      // matching a longer key that begins with it; the earlier occurrence wins.
      if (("\n" + lContent).indexOf("\n" + lIdEncoded + "=") == -1) { //évite les doublons
        String lTag = aLines.get(i).tag;
        lContent.append(lIdEncoded + "=" + lTag + "\n");
      }
    }
    ProtectedFileStore fs = new ProtectedFileStore();
    // trim drops the final line break, and the file is overwritten.
    fs.writeText(path, lContent.toString().trim(), false);
  }

  public final List<ListItem> organize(String aOrder, String aId, List<ListItem> aLines) {
    // aId arrives decoded and is encoded once here, so indexOf2 can compare it with the encoded
    // list ids.
    String idEncoded = codec.encode(aId);
    // set if the deletion or indexation has been done
    boolean lAction = true;
    if (aOrder.equals("del")) lAction = delete(idEncoded, aLines);
    else if (aOrder.equals("first")) {
      int i = indexOf2(idEncoded, aLines);
      log.printDebug("Organize first " +  String.valueOf(i) + " " +  idEncoded );
      // A missing item, or one already first, leaves lAction false, so nothing is saved and the
      // list is returned without a reload.
      if (i == -1 || i == 0) lAction = false;
      else {
        lAction = true;
        String tag = aLines.get(i).tag;
        aLines.remove(i);
        aLines.add(0, new ListItem(idEncoded, tag));
        save(aLines);
      }
    } else if (aOrder.equals("last")) {
      int i = indexOf2(idEncoded, aLines);
      log.printDebug("Organize last " +  String.valueOf(i) + " " +  idEncoded );
      // The same rule applies at the end of the list.
      if (i == -1 || i == aLines.size() - 1) lAction = false;
      else {
        lAction = true;
        String tag = aLines.get(i).tag;
        aLines.remove(i);
        aLines.add(new ListItem(idEncoded, tag));
        save(aLines);
      }
    } else if (aOrder.equals("up")) {
      int i = indexOf2(idEncoded, aLines);
      log.printDebug("Organize up " +  String.valueOf(i) + " " +  idEncoded );
      if (i == -1 || i == 0) lAction = false;
      else {
        lAction = true;
        // swap saves the list itself, so up and down need no save here.
        swap(i, i - 1, aLines);
      }
    } else if (aOrder.equals("down")) {
      int i = indexOf2(idEncoded, aLines);
      log.printDebug("Organize down " +  String.valueOf(i) + " " +  idEncoded );
      if (i == -1 || i == aLines.size() - 1) lAction = false;
      else {
        lAction = true;
        swap(i, i + 1, aLines);
      }
    }
    //on retourne une liste de feed correcte
    if (lAction) {
      // After any change the list is rebuilt from the file, giving decoded ids filtered as load
      // does; an unknown order keeps lAction true and also reloads.
      aLines = load(); //version à jour de la liste des feeds
    }
    return aLines;
  }

  public final boolean delete(String aId, List<ListItem> aLines) {
    String lId = aId;
    // An id already carrying "0x" is used as given.
    if (!aId.startsWith("0x")) lId = codec.encode(aId);
    int i = indexOf2(lId, aLines);
    log.printDebug("Organize del " +  String.valueOf(i) + " " +  lId );
    // A missing id leaves both the list and the file untouched.
    if (i == -1) return false;
    aLines.remove(i);
    save(aLines);
    return true;
  }

  private void swap(int aOrig, int aNew, List<ListItem> aLines) {
    // swapPosition
    log.printDebug("Organize swap " +  String.valueOf(aOrig) + " " +  String.valueOf(aNew) );
    // id
    String id1 = aLines.get(aOrig).id;
    String id2 = aLines.get(aNew).id;
    // tag
    String tag1 = aLines.get(aOrig).tag;
    String tag2 = aLines.get(aNew).tag;
    // swap id
    aLines.get(aOrig).id = id2;
    aLines.get(aNew).id = id1;
    aLines.get(aOrig).tag = tag2;
    aLines.get(aNew).tag = tag1;
    // save
    save(aLines);
  }
  /**
   * Returns the first index whose id, once encoded, equals aId, or -1 when none matches or the
   * list is empty.
   */
  private int indexOf2(String aId, List<ListItem> aLines) {
    for (int i = 0; i < aLines.size(); i++) {
      String lIdLex = aLines.get(i).id;
      String lId = codec.encode(lIdLex);
      if (aId.equals(lId)) return i;
    }
    return -1;
  }

  /**
   * Section URLs are checked before AliasKind codes, so a value matching both gets the section's
   * short name; returns null when neither matches.
   */
  public static String resolveLabel(String url) {
    for (Section section : Section.values()) {
      if (url.equals(section.url)) {
        return section.shortName;
      }
    }
    for (AliasKind alias : AliasKind.values()) {
      if (url.equals(alias.code)) {
        return alias.title;
      }
    }
    return null;
  }


  /**
   * Used by add and save so that keys are written in the form load decodes.
   */
  public static String encode (String value) {

    String crypted = codec.encode(value);

    return crypted;


  }


  private static String decode(String value) {
      return codec.decode2(value);
    }


}
