/*
 * Keeps the name and code from the first two arguments; the last two are dropped.
 */
package unnamed;

public final class StationRecord {
    String name;
    String code;

    public StationRecord(String text1, String text2, String text3, String text4) {
        name = text1;
        code = text2;
    }
}
