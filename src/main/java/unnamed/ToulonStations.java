/*
 * Binds the shared station source to the Toulon address kind and key.
 */
package unnamed;

public final class ToulonStations extends AbstractStationSource {
  private static final long serialVersionUID = 1L;

  public ToulonStations() {
    super.configure(AddressKind.TOULON, "toulon");
  }
}
