/*
 * Binds the shared station source to the Lyon address kind and key.
 */
package unnamed;

public final class LyonStations extends AbstractStationSource {
  private static final long serialVersionUID = 1L;

  public LyonStations() {
    super.configure(AddressKind.LYON, "lyon");
  }
}
