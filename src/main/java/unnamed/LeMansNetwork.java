/*
 * Configures the shared station source for the LEMANS city with key "lemans".
 */
package unnamed;

public final class LeMansNetwork extends AbstractStationSource {
    
    private static final long serialVersionUID = 1;

    public LeMansNetwork() {
        super.configure(TransportCity.LEMANS, "lemans");
    }
}
