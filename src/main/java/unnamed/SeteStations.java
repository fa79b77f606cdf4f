/*
 * Binds the shared station source to the Sete address kind and key.
 */
package unnamed;

public final class SeteStations extends AbstractStationSource {
  private static final long serialVersionUID = 1L;

  public SeteStations() {
    super.configure(AddressKind.SETE, "sete");
  }
}
