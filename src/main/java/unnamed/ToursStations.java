/*
 * Binds the shared station source to the Tours address kind and key.
 */
package unnamed;

public final class ToursStations extends AbstractStationSource {
  private static final long serialVersionUID = 1L;

  public ToursStations() {
    super.configure(AddressKind.TOURS, "tours");
  }
}
