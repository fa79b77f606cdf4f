/*
 * Keyword search for France Inter replays, built from the replay detail code, the shared Radio
 * France player code and the replay title; getCode reports the station's plain code.
 */
package unnamed;

/**
 * FranceInterReplay
 */
public final class FranceInterReplay extends KeywordSearch {
    private static final long serialVersionUID = 1L;

    public FranceInterReplay() {
        super(DownloadType.FRANCEINTER_REPLAY_DETAIL.code, DownloadType.RADIOFRANCE_PLAYER.code, DownloadType.FRANCEINTER_REPLAY.title, "FRANCEINTER");
    }

    @Override
    public final String getCode() {
        return DownloadType.FRANCEINTER.code;
    }

}
