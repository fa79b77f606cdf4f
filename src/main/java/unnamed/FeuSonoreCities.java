/*
 * A ProximityLookup over the "feu-sonore" dataset for three cities, searching within 500 metres.
 */
package unnamed;

public final class FeuSonoreCities extends ProximityLookup {

	// rayon de recherche : 500m;
	private static String[] cities2 = { "paris", "toulouse", "meudon" };

	public FeuSonoreCities() {
		super("feu-sonore", cities2, 500);

	}

}
