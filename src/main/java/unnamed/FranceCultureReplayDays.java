/*
 * Day-picker list for France Culture replays on AbstractDayReplay.
 */
package unnamed;

/**
 * FranceCultureReplayDays
 */
public final class FranceCultureReplayDays extends AbstractDayReplay {
    private static final long serialVersionUID = 1L;

    public FranceCultureReplayDays() {
        super(DownloadType.FRANCECULTURE_REPLAY);
    }
}
