/*
 * Configures the shared station source for the Bordeaux city with key "bordeaux".
 */
package unnamed;

public final class BordeauxNetwork extends AbstractStationSource {
    private static final long serialVersionUID = 1;

    public BordeauxNetwork() {
        super.configure(TransportCity.BORDEAUX, "bordeaux");
    }
}
