/*
 * Binds the shared station source to the TIBUS kind and key, with strict off.
 */
package unnamed;

public final class TibusStations extends AbstractStationSource {
  private static final long serialVersionUID = 1L;

  public TibusStations() {
    super.configure(AddressKind.TIBUS, "tibus");
    strict = false;
  }

}
