/*
 * Configures the shared station source for the Lorient city with key "lorient".
 */
package unnamed;

public final class LorientNetwork extends AbstractStationSource {
    
    private static final long serialVersionUID = 1;

    public LorientNetwork() {
        super.configure(TransportCity.LORIENT, "lorient");
    }
}
