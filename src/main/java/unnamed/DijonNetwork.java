/*
 * Configures the shared station source for the Dijon city with key "dijon".
 */
package unnamed;

public final class DijonNetwork extends AbstractStationSource {
    private static final long serialVersionUID = 1;

    public DijonNetwork() {
        super.configure(TransportCity.DIJON, "dijon");
    }
}
