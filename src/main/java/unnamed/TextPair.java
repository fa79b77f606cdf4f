/*
 * Pairs a search term (first) with its result (second); the other constructor arguments are not
 * kept.
 */
package unnamed;

public final class TextPair {
  public String second = "";
  public String first = "";
  
  public TextPair(final String searchTerm, final String cacheDate, final String result,
      final String searchType, final String lang) {
    super();
    this.second = result;
    this.first = searchTerm;
  }
}
