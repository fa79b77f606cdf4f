/*
 * Configures the shared station source for the Lille city with key "lille".
 */
package unnamed;

public final class LilleNetwork extends AbstractStationSource {
    
    private static final long serialVersionUID = 1;

    public LilleNetwork() {
        super.configure(TransportCity.LILLE, "lille");
    }
}
