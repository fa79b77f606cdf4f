/*
 * Configures the shared station source for the Chartres city with key "chartres".
 */
package unnamed;

public final class ChartresNetwork extends AbstractStationSource {

    private static final long serialVersionUID = 1;

    public ChartresNetwork() {
        super.configure(TransportCity.CHARTRES, "chartres");
    }
}
