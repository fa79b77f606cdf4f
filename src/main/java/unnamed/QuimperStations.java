/*
 * Binds the shared station source to the Quimper kind and key, with strict off.
 */
package unnamed;

public final class QuimperStations extends AbstractStationSource {
  private static final long serialVersionUID = 1L;

  public QuimperStations() {
    super.configure(AddressKind.QUIMPER,
        "quimper");
    strict = false;
  }
}
