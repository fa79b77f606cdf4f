/*
 * Binds the shared station source to the Nice address kind and key.
 */
package unnamed;

public final class NiceStations extends AbstractStationSource {
  private static final long serialVersionUID = 1L;

  public NiceStations() {
    super.configure(AddressKind.NICE, "nice");
  }
}
