/*
 * Runs a one-time conversion as soon as the object is constructed. Each file in the user podcast
 * folder is read line by line, and both sides of every key=value line are decoded twice. Lines
 * whose key, or whose value when it starts with http, is a URL are re-encoded and written to a
 * file of the same name under the config folder. Counts of converted and rejected lines, plus the
 * rejected entries, go into the public report string, which is also printed.
 */
package unnamed;

import java.io.File;
import java.util.List;

// Convertit les fichiers clé=valeur du dossier podcast vers protect/user/config
// et retourne un rapport des succès et des erreurs
public final class ConfigImporter {
  private String folder = "podcast";
  private StringEncoder codec = new StringEncoder();
  public String report = "";

  /**
   * All the work happens in the constructor, so report is already filled once the object exists.
   */
  public ConfigImporter() {
    importAll();
  }

  private void importAll() {
    // The condition is the constant true, so the first base directory is always the one listed;
    // reads and writes below use relative store paths with the same folder and file name.
    String baseDir = true ? "/home/dalvevo/protect/user" : "c:/dalvevo/protect/user";
    String directory = baseDir + "/" + folder;
    File dir = new File(directory);
    // listFiles returns null when the directory is missing or unreadable; then no file is
    // processed and the report shows zero successes and zero errors.
    File[] files = dir.listFiles();
    int nbSuccess = 0;
    int nbError = 0;
    StringBuffer lNew = new StringBuffer();
    StringBuffer rapport = new StringBuffer("error\n");
    if (files != null) {
      for (int i = 0; i < files.length; i++) {
        String fileName = files[i].getName();
        ProtectedFileStore fs = new ProtectedFileStore();
        List<String> lines = fs.readLines("protect/user/" + folder + "/" + fileName);
        // One buffer is reused across files, so it is cleared before each file's converted lines
        // are collected.
        lNew.setLength(0);
        boolean lWriteIt = false;
        for (int j = 0; j < lines.size(); j++) {
          String line = lines.get(j);
          // A line over 4000 characters counts as one error and is reported by its zero-based
          // index without being decoded.
          if (line.length() > 4000) {
            rapport.append(fileName + " erreur ligne " + j + "\n");
            nbError++;
          }
          else {
            int pos = line.indexOf("=");
            // Lines without "=" are skipped and count as neither success nor error.
            if (pos != -1) {
              String id = line.substring(0, pos);
              String tag = line.substring(pos + 1);
              // Each side goes through decode2 twice, and a leading "!" is dropped after each
              // pass.
              String id2 = codec.decode2(id);
              String tag2 = codec.decode2(tag);
              if (id2.startsWith("!")) id2 = id2.substring(1);
              if (tag2.startsWith("!")) tag2 = tag2.substring(1);
              String id3 = codec.decode2(id2);
              String tag3 = codec.decode2(tag2);
              if (id3.startsWith("!")) id3 = id3.substring(1);
              if (tag3.startsWith("!")) tag3 = tag3.substring(1);
              tag3 = tag3.replace("Http", "http");
              if (tag3.startsWith("http")) id3 = tag3;
              id3 = id3.replace("Http", "http");
              if (id3.startsWith("http")) {
                lWriteIt = true;
                // Only the key is re-encoded; the value is written in decoded form.
                lNew.append(codec.encode(id3) + "=" + tag3 + "\n");
                nbSuccess++;
              } else {
                rapport.append(fileName + " " + id3 + "\n" + tag3 + "\n");
                nbError++;
              }
            }
          }//end if length
        }
        //write the file lNew if lWriteIt
        if (lWriteIt) {
          fs = new ProtectedFileStore();
          fs.writeText("protect/user/config/" + fileName, lNew.toString(), false);        }
      }
    }
    // rapport starts with "error\n", so the report reads, for example, "Success : 3, error :
    // 1\nerror\n" followed by the rejected entries.
    report = "Success : " + nbSuccess + ", error : " + nbError + "\n" + rapport.toString();
    System.out.println(report);
  }
}
