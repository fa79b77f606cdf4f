/*
 * Finance feed stored under the finance folder with at most 20 entries, keeping only entries whose
 * stored value contains no "https".
 */
package unnamed;

public final class FinanceFeed extends ProtectedFeed {

  public FinanceFeed(String aUserKey) {
    super(aUserKey,"finance",20);
    return;
  }

  @Override
  public final boolean accept(String aValue) {
    String notEncoded = aValue;
    boolean result = false;
    if (notEncoded.indexOf("https") == -1) result = true;
    return result;
  }
}
