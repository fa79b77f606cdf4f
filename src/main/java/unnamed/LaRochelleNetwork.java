/*
 * Configures the shared station source for the LAROCHELLE city with key "larochelle".
 */
package unnamed;

public final class LaRochelleNetwork extends AbstractStationSource {
    
    private static final long serialVersionUID = 1;

    public LaRochelleNetwork() {
        super.configure(TransportCity.LAROCHELLE, "larochelle");
    }
}
