/*
 * Binds the shared station source to the Nantes address kind and key.
 */
package unnamed;

public final class NantesStations extends AbstractStationSource {
  private static final long serialVersionUID = 1L;

  public NantesStations() {
    super.configure(AddressKind.NANTES, "nantes");
  }
}
