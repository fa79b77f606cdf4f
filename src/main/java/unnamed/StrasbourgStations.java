/*
 * Binds the shared station source to the Strasbourg kind and key, with strict on.
 */
package unnamed;

public final class StrasbourgStations extends AbstractStationSource {
  private static final long serialVersionUID = 1L;

  public StrasbourgStations() {
    super.configure(AddressKind.STRASBOURG, "strasbourg");
    strict = true;
  }
}
