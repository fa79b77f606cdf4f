/*
 * Searches the Paris street name index by substring. Each hit is listed, numbered, with its line
 * position in the index as its value.
 */
package unnamed;

import java.util.List;

public final class ParisStreetNames extends 
  ListPage {
  private static final long serialVersionUID = 1L;
  
  /**
   * Shared by all instances and loaded once, by the first fetchPage; transform relies on it
   * already being loaded.
   */
  private static List names = null;
  
  public ParisStreetNames() {
    super(
        AddressKind.RUEDEPARIS.baseUrl, 
        AddressKind.RUEDEPARIS_DETAIL.baseUrl, 
        AddressKind.RUEDEPARIS.domain);
    query.index = 1;
  }
  
  @Override
  public final void fetchPage() {
    checkStats();
    setContent("***** no xml is needed *****");
    
    if (names==null) {
      final ProtectedFileStore store = 
        new ProtectedFileStore();
      names = store.readLines("protect/data/db/noms_voies_actuelles_paris_index.txt");
    }
  }
  
  @Override
  public final String transform(final String rawText) {
    if(routeRequest())
      return super.content.toString();
    
    // The term and each entry go through the same normalization. An empty normalized term matches
    // every entry, since indexOf of an empty string is 0.
    final String term = TextUtils.normalize(
        params[0]);
    int found = 0;
    for (int i = 0; i < names.size(); i++) {
      final String entry = (String) names.get(i);
      final String normalized = TextUtils.normalize(entry);
      final int pos = normalized.indexOf(term);
      // Numbering counts hits only, so item 1 may sit at any index.
      if (pos != -1)
        addSimpleItem(
            (++found) + " " + entry, "" + i);
    }
    
    if (found != 0) {
      return formatCountMessage("msg.list.result", found);
    }
    
    // With no hit, the source URL is cleared before the not-found message is returned.
    resultState.sourceUrl = null;
    return getMessage("msg.error.notfound");
  }
  
  @Override
  public final boolean supportsFilter() {
    return true;
  }
}
