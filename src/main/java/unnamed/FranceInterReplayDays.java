/*
 * Day-picker list for France Inter replays on AbstractDayReplay.
 */
package unnamed;

/**
 * FranceInterReplayDays
 */
public final class FranceInterReplayDays extends AbstractDayReplay {
    private static final long serialVersionUID = 1L;

    public FranceInterReplayDays() {
        super(DownloadType.FRANCEINTER_REPLAY);
    }
}
