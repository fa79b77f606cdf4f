/*
 * A podcast player of the DALVEVO download type whose setParams discards the given arguments and
 * always passes the single argument "0" upward.
 */
package unnamed;

public final class DalvevoSingleArg extends PodcastPlayer {

    private static final long serialVersionUID = 1L;

    public DalvevoSingleArg(String siteCode) {
        super(siteCode, DownloadType.DALVEVO);
    }

    @Override
    public final void setParams(String[] arguments) throws ArgumentCountException {
        super.setParams(new String[] { "0" });
    }
}
