package unnamed;

/**
 * A stop record, readable from and writable to a ';'-separated string.
 *
 */
public final class StopRecord {
    private String encodedName;
    public String id;
    public String lineCode;
    public String direction;
    public String stopType;
    public String transportType;
    public int index;
    public String extraInfo;
    public String extraInfo2;
    public String extraInfo3;
    public String rank;

    public StopRecord(String cacheRecord) {
        this.encodedName = "";
        this.id = "";
        this.lineCode = "";
        this.direction = "";
        this.stopType = "";
        this.transportType = "";
        this.index = 0;
        this.extraInfo = "";
        this.extraInfo2 = "";
        this.extraInfo3 = "";
        this.rank = "0";

        String[] parts = cacheRecord.split(";", -1);
        this.id = parts[0];
        this.encodedName = parts[1];
        this.stopType = parts[2];
        this.transportType = parts[3];
        this.lineCode = parts[4];
        this.direction = parts[5];

        if (parts.length >= 7) {
            this.extraInfo = parts[6];
        }
        if (parts.length >= 8) {
            this.extraInfo2 = parts[7];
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
        this.lineCode = "";
        this.direction = "";
        this.stopType = "";
        this.transportType = "";
        this.index = 0;
        this.extraInfo = "";
        this.extraInfo2 = "";
        this.extraInfo3 = "";
        this.rank = "0";

        this.id = parsedItem[0];
        this.encodedName = parsedItem[1];
        this.stopType = parsedItem[2];
        this.transportType = parsedItem[3];
        this.lineCode = parsedItem[4];
        this.direction = parsedItem[5];
        if (parsedItem.length >= 7) {
            this.extraInfo = parsedItem[6];
        }
        if (parsedItem.length >= 8) {
            this.extraInfo2 = parsedItem[7];
        }
        if (parsedItem.length >= 9) {
            this.extraInfo3 = parsedItem[8];
        }
        if (parsedItem.length >= 10) {
            this.rank = parsedItem[9];
        }
    }

    public StopRecord(String name, String id, String lineCode, String direction, String transportType, String stopType) {
        this.encodedName = "";
        this.id = "";
        this.lineCode = "";
        this.direction = "";
        this.stopType = "";
        this.transportType = "";
        this.index = 0;
        this.extraInfo = "";
        this.extraInfo2 = "";
        this.extraInfo3 = "";
        this.rank = "0";
        this.encodedName = name;
        this.id = id;
        this.lineCode = lineCode;
        this.direction = direction;
        this.stopType = stopType;
        this.transportType = transportType;
    }

    private StopRecord(String name, String id, String lineCode, String direction, String transportType, String stopType, int index) {
        this.encodedName = "";
        this.id = "";
        this.lineCode = "";
        this.direction = "";
        this.stopType = "";
        this.transportType = "";
        this.index = 0;
        this.extraInfo = "";
        this.extraInfo2 = "";
        this.extraInfo3 = "";
        this.rank = "0";
        this.encodedName = name;
        this.id = id;
        this.lineCode = lineCode;
        this.direction = direction;
        this.stopType = stopType;
        this.transportType = transportType;
        this.index = index;
    }

    public StopRecord(String name, String id, String lineCode, String direction, String transportType, String stopType, int index, String extraInfo) {
        this(name, id, lineCode, direction, transportType, stopType, index);
        this.extraInfo = extraInfo;
    }

    public StopRecord(String name, String id, String lineCode, String direction, String transportType, String stopType, int index, int rank) {
        this(name, id, lineCode, direction, transportType, stopType, index);
        try {
            this.rank = String.valueOf(rank);
        } catch (Exception e) {
            this.rank = "0";
        }
    }

    public final String getName() {
        return this.encodedName.replace("+", " ");
    }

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
        return this.id + ";" + this.encodedName + ";" + this.stopType + ";" + this.transportType + ";" + this.lineCode + ";" + this.direction + ";" + this.extraInfo + ";" + this.extraInfo2 + ";" + this.extraInfo3;
    }
}
