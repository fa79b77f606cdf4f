/*
 * Binds the shared station source to the Montpellier address kind and key.
 */
package unnamed;

public final class MontpellierStations extends AbstractStationSource {
  private static final long serialVersionUID = 1L;

  public MontpellierStations() {
    super.configure(AddressKind.MONTPELLIER, "montpellier");
  }
}
