package unnamed;

import java.util.ArrayList;

public final class Departure {

    public String name = "";
    public String line = "";
    public String direction = "";
    private String flag = "";
    public int rank = 0;
    public String time = "";

    public Departure(String name, String time, String line, String direction, String flag) {
        new ArrayList(1);
        this.name = name;
        this.time = time;
        this.line = line;
        this.direction = direction;
        this.flag = flag;
        rank = 0;
    }

    /**
     * True only for the exact flag "t". A null flag passed to the constructor makes this throw.
     */
    public final boolean isTerminal() {
        return flag.equals("t");
    }
}
