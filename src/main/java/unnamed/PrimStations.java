/*
 * Station source built through the base constructor with the PRIM kind and key.
 */
package unnamed;

public final class PrimStations extends AbstractStationSource {
  private static final long serialVersionUID = 1L;

  public PrimStations() {
    super(AddressKind.PRIM, "prim");
  }
}
