/*
 * Configures the inherited station source with AddressKind.ANGERS and the key "angers" when the
 * object is built.
 */
package unnamed;

public final class AngersNetwork extends AbstractStationSource {
    private static final long serialVersionUID = 1L;

    public AngersNetwork() {
        super.configure(AddressKind.ANGERS, "angers");
    }
}
