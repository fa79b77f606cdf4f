/*
 * Day-picker list for France Musique replays on AbstractDayReplay.
 */
package unnamed;

/**
 * FranceMusiqueReplayDays
 */
public final class FranceMusiqueReplayDays extends AbstractDayReplay {
    private static final long serialVersionUID = 1L;

    public FranceMusiqueReplayDays() {
        super(DownloadType.FRANCEMUSIQUE_REPLAY);
    }
}
