/*
 * Configures the shared station source for the Annecy city with key "annecy".
 */
package unnamed;

public final class AnnecyNetwork extends AbstractStationSource {
    private static final long serialVersionUID = 1;

    public AnnecyNetwork() {
        super.configure(TransportCity.ANNECY, "annecy");
    }
}
