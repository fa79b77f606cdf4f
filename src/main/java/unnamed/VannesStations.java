/*
 * Binds the shared station source to the Vannes address kind and key.
 */
package unnamed;

public final class VannesStations extends AbstractStationSource {
  private static final long serialVersionUID = 1L;

  public VannesStations() {
    super.configure(AddressKind.VANNES, "vannes");
  }
}
