/*
 * Binds the shared station source to the Vaucluse kind and key, with strict on.
 */
package unnamed;

public final class VaucluseStations extends AbstractStationSource {
  private static final long serialVersionUID = 1L;

  public VaucluseStations() {
    configure(AddressKind.VAUCLUSE, "vaucluse");
    strict = true;
  }
}
