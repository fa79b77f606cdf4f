/*
 * Binds the shared station source to the Orleans kind and key, with strict off.
 */
package unnamed;

public final class OrleansStations extends AbstractStationSource {
  private static final long serialVersionUID = 1L;

  public OrleansStations() {
    super.configure(AddressKind.ORLEANS, "orleans");
    strict = false;
  }
}
