/*
 * Binds the shared station source to the Saint-Etienne address kind and key.
 */
package unnamed;

public final class SaintEtienneStations extends AbstractStationSource {
  private static final long serialVersionUID = 1L;

  public SaintEtienneStations() {
    super.configure(AddressKind.STETIENNE, "saint-etienne");
  }
}
