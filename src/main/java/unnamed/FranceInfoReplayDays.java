/*
 * Day-picker list for France Info replays on AbstractDayReplay.
 */
package unnamed;

/**
 * FranceInfoReplayDays
 */
public final class FranceInfoReplayDays extends AbstractDayReplay {
    private static final long serialVersionUID = 1L;

    public FranceInfoReplayDays() {
        super(DownloadType.FRANCEINFO_REPLAY);
    }
}
