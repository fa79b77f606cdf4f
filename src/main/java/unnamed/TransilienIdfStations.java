/*
 * Binds the shared station source to the Transilien IDF kind and key.
 */
package unnamed;

public final class TransilienIdfStations extends 
  AbstractStationSource {
  private static final long serialVersionUID = 1L;

  public TransilienIdfStations() {
    super.configure(AddressKind.TRANSILIEN_IDF, "transilien-idf");
  }
}
