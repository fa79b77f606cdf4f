package unnamed;

public final class StatsPublic extends Page {

    private static final long serialVersionUID = 1L;

    public StatsPublic() {
        super(ActionCode.STAT_PUBLIC.code, ActionCode.STAT_PUBLIC.title);
        query.index = 0;
    }

    @Override
    public final String transform(String dummy) {
        // The argument is unused; a new UsageStatistics is built for the current host on every
        // transform.
        UsageStatistics jeuStat = new UsageStatistics(getHost());
        return jeuStat.buildReport();
    }

    @Override
    public final boolean keepsMarkup() {
        return !isAccessMode();
    }

    @Override
    public final boolean usesXml() {
        return true;
    }
}
