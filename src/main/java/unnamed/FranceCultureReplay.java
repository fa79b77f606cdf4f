/*
 * Keyword search for France Culture replays, built from the replay detail code, the shared Radio
 * France player code and the replay title; getCode reports the station's plain code.
 */
package unnamed;

/**
 * FranceCultureReplay
 */
public final class FranceCultureReplay extends KeywordSearch {
    private static final long serialVersionUID = 1L;

    public FranceCultureReplay() {
        super(DownloadType.FRANCECULTURE_REPLAY_DETAIL.code, DownloadType.RADIOFRANCE_PLAYER.code, DownloadType.FRANCECULTURE_REPLAY.title, "FRANCECULTURE");
    }

    @Override
    public final String getCode() {
        return DownloadType.FRANCECULTURE.code;
    }
}
