/*
 * Binds the shared station source to the Rennes address kind and key.
 */
package unnamed;

public final class RennesStations extends AbstractStationSource {
  private static final long serialVersionUID = 1L;

  public RennesStations() {
    super.configure(AddressKind.Rennes, "rennes");
  }
}
