/*
 * Picks one message per call to nextMessage for a user at a given position: the street address,
 * nearby transit passages, or the distance to one of up to ten saved beacons. A counter kept in
 * the user's settings rotates between these sources. Each helper that builds a message increments
 * the counter, so successive calls cycle through the enabled sources. The on/off switches are read
 * from the ToggleSetting made from the user key.
 */
package unnamed;

import java.util.List;

import dalvevo.DalvevoMessages;

public final class Shake {

    private String latitude = "";
    private String longitude = "";
    private DalvevoMessages messages = DalvevoMessages.getInstance();
    private String userKey = "";
    private FileLogger log = new FileLogger();
    public ToggleSetting store = null;

    public Shake(String position, String userKey) {
        // Position is "lat,lng"; any other number of parts leaves both coordinates as empty
        // strings.
        String lCoordinates[] = position.split(",");
        if (lCoordinates.length == 2) {
            latitude = lCoordinates[0];
            longitude = lCoordinates[1];
        }
        store = new ToggleSetting(userKey);
        this.userKey = userKey;
    }

    private String getAdresse() {
        log.printDebug("shake getAddress()");
        // The counter advances before the lookup, even if the lookup returns little.
        incrementCount();
        NominatimGeocoder lGeocoder = new NominatimGeocoder();
        String address = lGeocoder.locate(latitude, longitude);
        return "<p>" + address + "</p>";
    }

    private String getHoraire() {
        log.printDebug("shake getHoraire()");
        incrementCount();
        String horaire = "";
        TransitFinder lTanFinder = new TransitFinder();
        List<StopRecord> lListStop = lTanFinder.getNearbyStops(latitude, longitude);
        // With two or more nearby stops, the passages at the first stop are followed by those at
        // the second.
        if (lListStop.size() != 0) {
            horaire = lTanFinder.getPassageAtStop(lListStop.get(0));
        }
        //on affiche également l'arrêt suivant
        if (lListStop.size() > 1) {
            horaire += lTanFinder.getPassageAtStop(lListStop.get(1));
        }
        return horaire;
    }

    private String getInfoBalise(int aNoBalise) {
        log.printDebug("shake nbBalise() " + aNoBalise);
        incrementCount();
        DistanceStore lDistance = new DistanceStore(userKey);
        lDistance.logger.printDebug("getInfoDistance balise " + aNoBalise);
        String infoBalise = "";
        int lMeters = 0;
        String lBalise = lDistance.loadBalise(aNoBalise);
        if (!DistanceStore.isEmptySlot(lBalise)) {
            lMeters = lDistance.computeDistance(latitude, longitude, lBalise);
            infoBalise = DistanceStore.extractLabel(lBalise);
            // A distance of 0 returns the bare label with no distance text.
            if (lMeters == 0) {
                return infoBalise;
            }
        }
        if (!DistanceStore.isEmptySlot(infoBalise)) {
            // 2350 m gives "A 2km 350m de " followed by the label.
            if (lMeters >= 1000) {
                int lKm = lMeters / 1000;
                return "A " + lKm + "km " + (lMeters - lKm * 1000) + "m de " + infoBalise;
            }
            return "A " + lMeters + "m de " + infoBalise;
        }
        // An empty beacon slot falls back to the nearest saved information.
        return lDistance.findNearestInfo(latitude, longitude);
    }

    private boolean isActifPosition() {
        boolean lActif = store.isOn("shake.position");
        log.printDebug("shake isActifPosition() " + lActif);
        return lActif;
    }

    private void incrementCount() {
        String lValue = store.getValue("shake.count");
        int lCount = 0;
        try {
            // A non-numeric value counts as 0, so the first increment stores "1".
            lCount = Integer.valueOf(lValue);
        } catch (NumberFormatException ex) {
            lCount = 0;
        }
        // The new count is written through the setting's own store and key.
        store.store.setParam(store.key, "shake.count", String.valueOf(lCount + 1));
        log.printDebug("shake setCount(); " + lCount);
    }

    private int getCount() {
        String lValue = store.getValue("shake.count");
        int lCount = 0;
        try {
            lCount = Integer.valueOf(lValue);
        } catch (NumberFormatException ex) {
            lCount = 0;
        }
        log.printDebug("shake getCount(); " + lCount);
        return lCount;
    }

    public final String nextMessage() {
        log.printDebug("shake " + latitude + " " + longitude);
        // Holds the indexes of enabled beacons in ascending order, so enabled beacons 2 and 7 give
        // [2, 7].
        int[] lActifs = new int[10];
        int lNb = 0;
        int nbBaliseActif = 0;
        for (int i = 0; i < 10; i++) {
            boolean lActif = store.isOn("shake.balise" + i);
            log.printDebug("shake isActifBalise() " + i + " " + lActif);
            if (lActif) {
                nbBaliseActif++;        //nombre de balise activée
                log.printDebug("shake balise active " + lNb);
                lActifs[lNb++] = i;
            }
        }
        // With n active beacons the counter cycles over n+2 slots: 0 is the address, 1 the
        // timetable, and 2 to n+1 the beacon lActifs[ctr-2]. A count of 5 with 2 beacons gives
        // slot 1.
        int ctr = getCount() % (nbBaliseActif + 2); //alternance des infos selon le nombre de balises actives
        log.printDebug("shake nbBaliseActif " + nbBaliseActif + " ctr " + ctr);
        String message = "";
        if (ctr == 0) {
            // Slot 0 shows the address when position is enabled or no beacon is active; otherwise
            // it falls through to the timetable.
            if (isActifPosition() || (nbBaliseActif == 0)) {
                return getAdresse();
            } else {
                ctr = 1;
            }
        }
        if (ctr == 1) {
            boolean lActif = store.isOn("shake.horaire");
            log.printDebug("shake isActifHoraire() " + lActif);
            if (lActif) {
                message = getHoraire();
                if (!message.equals("")) {
                    return message;
                } else {
                    // An empty timetable falls through to the first beacon.
                    ctr = 2;
                }
            } else {
                ctr = 2;
            }
        }
        // With no active beacon, slot 1 can fall through to 2, and this guard keeps lActifs from
        // being read.
        if (nbBaliseActif != 0) {
            message = getInfoBalise(lActifs[ctr - 2]);
            if (!message.equals("")) {
                return message;
            }
        }
        // As a last resort the address is shown if position is enabled.
        if (isActifPosition() && message.equals("")) {
            return getAdresse();
        }
        return message;//sinon rien
    }

    public final String getMessage(String id) {
        String message="";
        // Any exception from the message bundle yields an empty string.
        try {
            message = messages.getString(id);
        } catch (Exception e) {
            message="";
        }
        return message;
    }
}
