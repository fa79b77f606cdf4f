/*
 * Binds the shared station source to the Rouen kind and key, with strict on.
 */
package unnamed;

public final class RouenStations extends AbstractStationSource {
  private static final long serialVersionUID = 1L;

  public RouenStations() {
    super.configure(AddressKind.ROUEN, "rouen");
    strict = true;
  }
}
