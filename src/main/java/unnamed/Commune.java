package unnamed;

/** <p>
 * 
 * Code INSEE et nom d'une commune
 * </p>
 */
public final class Commune {
    /**
     * Both the INSEE code and the name default to empty strings.
     */
    String insee = "";
    String communeName = "";

    public Commune() {
    }

    public Commune(String text1, String text2) {
        insee = text1;
        communeName = text2;
    }
}
