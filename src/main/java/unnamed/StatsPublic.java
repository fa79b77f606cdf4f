package unnamed;

public final class StatsPublic extends Page {

    private static final long serialVersionUID = 1L;

    public StatsPublic() {
        super(ActionCode.STAT_PUBLIC.code, ActionCode.STAT_PUBLIC.title);
        source.level = 0;
    }

    @Override
    public final String render(String dummy) {
        // The argument is unused; a new UsageStatistics is built for the current host on every
        // render.
        UsageStatistics jeuStat = new UsageStatistics(getHost());
        return jeuStat.buildReport();
    }

    @Override
    public final boolean isAvailable() {
        return !isAccessMode();
    }

    @Override
    public final boolean isPersistent() {
        return true;
    }
}
