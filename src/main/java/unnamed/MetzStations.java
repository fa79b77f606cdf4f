/*
 * Binds the shared station source to the Metz address kind and key.
 */
package unnamed;

public final class MetzStations extends AbstractStationSource {
  private static final long serialVersionUID = 1L;

  public MetzStations() {
    super.configure(AddressKind.METZ, "metz");
  }
}
