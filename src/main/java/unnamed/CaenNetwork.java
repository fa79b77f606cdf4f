/*
 * Configures the shared station source for the Caen city with key "caen".
 */
package unnamed;

public final class CaenNetwork extends AbstractStationSource {

    private static final long serialVersionUID = 1;

    public CaenNetwork() {
        super.configure(TransportCity.CAEN, "caen");
    }
}
