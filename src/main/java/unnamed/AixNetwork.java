/*
 * Configures the inherited station source with AddressKind.AIX and the key "aix" when the object
 * is built.
 */
package unnamed;

public final class AixNetwork extends AbstractStationSource {
    private static final long serialVersionUID = 1L;

    public AixNetwork() {
        super.configure(AddressKind.AIX, "aix");
    }
}
