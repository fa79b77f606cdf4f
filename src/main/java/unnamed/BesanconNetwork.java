/*
 * Configures the shared station source with the GINKO city entry and the "besancon" key.
 */
package unnamed;

public final class BesanconNetwork extends AbstractStationSource {
    private static final long serialVersionUID = 1;

    public BesanconNetwork() {
        super.configure(TransportCity.GINKO, "besancon");
    }
}
