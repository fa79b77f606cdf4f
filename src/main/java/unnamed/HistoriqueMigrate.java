package unnamed;

public final class HistoriqueMigrate extends Page {

    private static final long serialVersionUID = 1L;

    public HistoriqueMigrate() {
        super(ActionCode.HISTORIQUE_MIGRATE.code, "");
        query.index = 0;
    }

    @Override
    public final String transform(String host) {
        // The host argument is unused; a new ConfigImporter is built on every transform and only its
        // report is returned.
        ConfigImporter importer = new ConfigImporter();
        return importer.report;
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
