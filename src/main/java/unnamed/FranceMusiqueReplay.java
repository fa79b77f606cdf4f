/*
 * Keyword search for France Musique replays, built from the replay detail code, the shared Radio
 * France player code and the replay title; getCode reports the station's plain code.
 */
package unnamed;

/**
 * FranceMusiqueReplay
 */
public final class FranceMusiqueReplay extends KeywordSearch {
    private static final long serialVersionUID = 1L;

    public FranceMusiqueReplay() {
        super(DownloadType.FRANCEMUSIQUE_REPLAY_DETAIL.code, DownloadType.RADIOFRANCE_PLAYER.code, DownloadType.FRANCEMUSIQUE_REPLAY.title, "FRANCEMUSIQUE");
    }

    @Override
    public final String getCode() {
        return DownloadType.FRANCEMUSIQUE.code;
    }

}
