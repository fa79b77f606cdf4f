/*
 * Station source for Marseille, built through the base constructor with the RTM kind.
 */
package unnamed;

public final class MarseilleStations extends AbstractStationSource {
  private static final long serialVersionUID = 1L;

  public MarseilleStations() {
    super(AddressKind.RTM, "marseille");
  }
}
