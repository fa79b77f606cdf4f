package unnamed;

/**
 * FranceCultureReplay
 */
public final class FranceCultureReplay extends KeywordSearch {
    private static final long serialVersionUID = 1L;

    public FranceCultureReplay() {
        // Keyword search over France Culture replays, played through the Radio France player key.
        super(DownloadType.FRANCECULTURE_REPLAY_DETAIL.key, DownloadType.RADIOFRANCE_PLAYER.key, DownloadType.FRANCECULTURE_REPLAY.label, "FRANCECULTURE");
    }

    @Override
    public final String getCode() {
        return DownloadType.FRANCECULTURE.key;
    }
}
