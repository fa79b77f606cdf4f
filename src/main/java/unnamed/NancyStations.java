/*
 * Binds the shared station source to the Nancy address kind and key.
 */
package unnamed;

public final class NancyStations extends AbstractStationSource {
  private static final long serialVersionUID = 1L;

  public NancyStations() {
    super.configure(AddressKind.NANCY, "nancy");
  }
}
