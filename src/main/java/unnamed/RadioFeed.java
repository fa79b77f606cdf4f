/*
 * Feed under the radio folder with a limit of 20 and fetchMetadata on, so load keeps only
 * registry-known entries and titles them from the registry.
 */
package unnamed;

public final class RadioFeed extends ProtectedFeed {

  public RadioFeed(String aUserKey) {
    super(aUserKey,"radio",20);
    fetchMetadata = true;
    return;
  }
}
