/*
 * Shows one Paris street as HTML paragraphs, read from a local pipe-separated data file instead of
 * a fetched page.
 */
package unnamed;

public final class ParisStreetDetail extends 
  AbstractTextSource {
  private static final long serialVersionUID = 1L;
  
  public ParisStreetDetail() {
    super(AddressKind.RUEDEPARIS_DETAIL.baseUrl, 
        AddressKind.RUEDEPARIS.domain + " paris.fr\n");
    query.index = 1;
  }
  
  /**
   * Records stats and sets placeholder content; no page is fetched, since transform reads the file
   * itself.
   */
  @Override
  public final void fetchPage() {
    checkStats();
    super.setContent("***** no xml is needed *****");
  }
  
  @Override
  public final String transform(final String rawText) {
    int index = 0;
    try {
      index = Integer.valueOf(this.params[0]);
    } catch (NumberFormatException numberformatexception) { 
    }
    
    final ProtectedFileStore store =
      new ProtectedFileStore();
    final String famille = store.readLineAt("protect/data/db/noms_voies_actuelles_paris.txt", index);
    // The line needs at least eight fields: name, district, quarter, start, end, name origin,
    // length and width.
    final String[] parts = famille.split("\\|");
    String res = "<p>" + parts[0] + "</p>";
    res += "\n<p>" + parts[1] + " arrondissement, quartier " + parts[2] + "</p>";
    res += "\n<p>Commence " + parts[3] + "</p>";
    res += "\n<p>Finit " + parts[4] + "</p>";
    // Turns the literal text backslash-r-backslash-n (not real line breaks) into a newline
    // followed by #*.
    res += "\n<p>Origine du nom : " + parts[5].replace("\\r\\n", "\n#*") + "</p>";
    res += "\n<p>Longueur " + parts[6] + "m, largeur " + parts[7] + "m</p>";
    
    return res;
  }
  
  @Override
  public final boolean keepsMarkup() {
    if (isAccessMode()) {
      return false;
    }
    return true;
  }
}
