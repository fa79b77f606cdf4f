/*
 * Binds the shared station source to the Nimes address kind and key.
 */
package unnamed;

public final class NimesStations extends AbstractStationSource {
  private static final long serialVersionUID = 1L;

  public NimesStations() {
    super.configure(AddressKind.NIMES, "nimes");
  }
}
