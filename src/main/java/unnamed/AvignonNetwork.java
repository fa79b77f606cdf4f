/*
 * Configures the shared station source for the Avignon city with key "avignon".
 */
package unnamed;

public final class AvignonNetwork extends AbstractStationSource {
    private static final long serialVersionUID = 1;

    public AvignonNetwork() {
        super.configure(TransportCity.AVIGNON, "avignon");
    }
}
