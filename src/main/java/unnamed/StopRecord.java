/*
 * Holds one transit stop: its id, name, line, transport type, position, and optional network,
 * direction and rank. It can be built from a ';'-separated record, from an already split array, or
 * from separate values, and toRecordString writes the record form back. Every constructor first
 * sets all fields to empty strings, distance 0 and rank "0", so any field the input does not
 * supply keeps its default.
 */
package unnamed;

/**
 * A stop record, readable from and writable to a ';'-separated string.
 *
 */
public final class StopRecord {
    /**
     * The name as stored in records, with '+' in place of spaces; getName turns it back into
     * readable text.
     */
    private String encodedName;
    public String id;
    public String latitude;
    public String longitude;
    public String line;
    public String transportType;
    public int distance;
    public String network;
    public String direction;
    public String extraInfo3;
    /**
     * Kept as text, and defaults to "0" when not supplied.
     */
    public String rank;

    public StopRecord(String cacheRecord) {
        this.encodedName = "";
        this.id = "";
        this.latitude = "";
        this.longitude = "";
        this.line = "";
        this.transportType = "";
        this.distance = 0;
        this.network = "";
        this.direction = "";
        this.extraInfo3 = "";
        this.rank = "0";

        // The -1 limit keeps trailing empty fields, so "a;b;c;d;e;f;;" yields eight parts, with
        // empty network and direction, instead of six. The first six parts are required, and fewer
        // than six raise an ArrayIndexOutOfBoundsException.
        String[] parts = cacheRecord.split(";", -1);
        this.id = parts[0];
        this.encodedName = parts[1];
        this.line = parts[2];
        this.transportType = parts[3];
        this.latitude = parts[4];
        this.longitude = parts[5];

        // Parts 7 to 10 are optional and are read only when present, in the order network,
        // direction, extra info, rank.
        if (parts.length >= 7) {
            this.network = parts[6];
        }
        if (parts.length >= 8) {
            this.direction = parts[7];
        }
        if (parts.length >= 9) {
            this.extraInfo3 = parts[8];
        }
        if (parts.length >= 10) {
            this.rank = parts[9];
        }
    }

    public StopRecord(String[] parsedItem) {
        this.encodedName = "";
        this.id = "";
        this.latitude = "";
        this.longitude = "";
        this.line = "";
        this.transportType = "";
        this.distance = 0;
        this.network = "";
        this.direction = "";
        this.extraInfo3 = "";
        this.rank = "0";

        // Uses the same field order as the record string: id, name, line, type, latitude,
        // longitude, then the four optional fields.
        this.id = parsedItem[0];
        this.encodedName = parsedItem[1];
        this.line = parsedItem[2];
        this.transportType = parsedItem[3];
        this.latitude = parsedItem[4];
        this.longitude = parsedItem[5];
        if (parsedItem.length >= 7) {
            this.network = parsedItem[6];
        }
        if (parsedItem.length >= 8) {
            this.direction = parsedItem[7];
        }
        if (parsedItem.length >= 9) {
            this.extraInfo3 = parsedItem[8];
        }
        if (parsedItem.length >= 10) {
            this.rank = parsedItem[9];
        }
    }

    /**
     * The argument order here puts the name before the id, unlike the record layout.
     */
    public StopRecord(String name, String id, String latitude, String longitude, String transportType, String line) {
        this.encodedName = "";
        this.id = "";
        this.latitude = "";
        this.longitude = "";
        this.line = "";
        this.transportType = "";
        this.distance = 0;
        this.network = "";
        this.direction = "";
        this.extraInfo3 = "";
        this.rank = "0";
        this.encodedName = name;
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.line = line;
        this.transportType = transportType;
    }

    /**
     * Shared by the two public eight-argument constructors, each of which sets one more field
     * after it.
     */
    private StopRecord(String name, String id, String latitude, String longitude, String transportType, String line, int distance) {
        this.encodedName = "";
        this.id = "";
        this.latitude = "";
        this.longitude = "";
        this.line = "";
        this.transportType = "";
        this.distance = 0;
        this.network = "";
        this.direction = "";
        this.extraInfo3 = "";
        this.rank = "0";
        this.encodedName = name;
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.line = line;
        this.transportType = transportType;
        this.distance = distance;
    }

    public StopRecord(String name, String id, String latitude, String longitude, String transportType, String line, int distance, String network) {
        this(name, id, latitude, longitude, transportType, line, distance);
        this.network = network;
    }

    public StopRecord(String name, String id, String latitude, String longitude, String transportType, String line, int distance, int rank) {
        this(name, id, latitude, longitude, transportType, line, distance);
        try {
            this.rank = String.valueOf(rank);
        } catch (Exception e) {
            this.rank = "0";
        }
    }

    public final String getName() {
        // For example, "Gare+de+Lyon" is returned as "Gare de Lyon".
        return this.encodedName.replace("+", " ");
    }

    /**
     * Maps the codes 0 to 4 to Tram, Métro, Rer, Bus and Transilien, and returns any other code as
     * it is.
     */
    public final String getTransportLabel() {
        if (this.transportType.equals("3")) {
            return "Bus";
        }
        if (this.transportType.equals("1")) {
            return "Métro";
        }
        if (this.transportType.equals("0")) {
            return "Tram";
        }
        if (this.transportType.equals("2")) {
            return "Rer";
        }
        if (this.transportType.equals("4")) {
            return "Transilien";
        }
        return this.transportType;
    }

    public final boolean isMetro() {
        return this.transportType.equals("1");
    }

    public final boolean isBus() {
        return this.transportType.equals("3");
    }

    public final String toRecordString() {
        // Writes nine fields in the order the string constructor reads them. Rank and distance are
        // not written, so a record read back gets rank "0" and distance 0.
        return this.id + ";" + this.encodedName + ";" + this.line + ";" + this.transportType + ";" + this.latitude + ";" + this.longitude + ";" + this.network + ";" + this.direction + ";" + this.extraInfo3;
    }
}
