package unnamed;

/**
 * Holds one journey's label, time, URL and detail text.
 */
public final class Journey {

    String label = "";
    String url = "";
    String detail = "";
    String time = "";

    public Journey(String text1, String text2, String text3, String text4, String text5) {
        label = text1;
        time = text3;
        url = text4;
        detail = text5;
    }
}
