/*
 * Configures the shared station source for the Grenoble city with key "grenoble".
 */
package unnamed;

public final class GrenobleNetwork extends AbstractStationSource {

    private static final long serialVersionUID = 1;

    public GrenobleNetwork() {
        super.configure(TransportCity.GRENOBLE, "grenoble");
    }
}
