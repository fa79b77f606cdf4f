package unnamed;

public final class Departure {

    public String name = "";
    public String latitude = "";
    public String longitude = "";
    private String flag = "";
    public int rank = 0;
    public String uicCode = "";

    public Departure(String name, String uicCode, String latitude, String longitude, String flag) {
        this.name = name;
        this.uicCode = uicCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.flag = flag;
        rank = 0;
    }

    /**
     * True only for the exact flag "t", the Transilien stations. A null flag passed to the
     * constructor makes this throw.
     */
    public final boolean isTransilien() {
        return flag.equals("t");
    }
}
