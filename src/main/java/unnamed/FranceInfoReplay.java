/*
 * Keyword search for France Info replays, built from the replay detail code, the shared Radio
 * France player code and the replay title; getCode reports the station's plain code.
 */
package unnamed;

/**
 * FranceInfoReplay
 */
public final class FranceInfoReplay extends KeywordSearch {
    private static final long serialVersionUID = 1L;

    public FranceInfoReplay() {
        super(DownloadType.FRANCEINFO_REPLAY_DETAIL.code, DownloadType.RADIOFRANCE_PLAYER.code, DownloadType.FRANCEINFO_REPLAY.title, "FRANCEINFO");
    }

    @Override
    public final String getCode() {
        return DownloadType.FRANCEINFO.code;
    }

}
