/*
 * Feed stored under the passage folder with the default limit of 20 entries and the base rule that
 * accepts every entry.
 */
package unnamed;

public final class PassageFeed extends ProtectedFeed {

  public PassageFeed(String aUserKey) {
    super(aUserKey,"passage",20);
    return;
  }
}
