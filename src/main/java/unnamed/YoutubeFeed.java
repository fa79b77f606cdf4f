/*
 * Feed stored under the youtube folder with a limit of 40 entries and the base rule that accepts
 * every entry.
 */
package unnamed;

public final class YoutubeFeed extends ProtectedFeed {

  public YoutubeFeed(String aUserKey) {
    super(aUserKey,"youtube",40);
    return;
  }

}
