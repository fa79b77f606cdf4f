/*
 * Binds the shared station source to the Toulouse address kind and key.
 */
package unnamed;

public final class ToulouseStations extends AbstractStationSource {
  private static final long serialVersionUID = 1L;

  public ToulouseStations() {
    super.configure(AddressKind.TOULOUSE, "toulouse");
  }
}
