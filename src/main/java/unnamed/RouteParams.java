/*
 * Holds a label, URL, code, extra text and count together. All five are set once by the
 * constructor and are readable within the package.
 */
package unnamed;

public final class RouteParams {
    String label = "";
    String url = "";
    String code = "";
    String extra = "";
    int count = 0;

    public RouteParams(String label, String url, String code, String extra, int count) {
        this.label = label;
        this.url = url;
        this.code = code;
        this.extra = extra;
        this.count = count;
    }
}
