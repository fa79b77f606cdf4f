/*
 * Configures the shared station source for the Chambery city with key "chambery".
 */
package unnamed;

public final class ChamberyNetwork extends AbstractStationSource {

    private static final long serialVersionUID = 1;

    public ChamberyNetwork() {
        super.configure(TransportCity.CHAMBERY, "chambery");
    }
}
