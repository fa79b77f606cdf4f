package unnamed;

import java.util.List;

/**
 * Détail d'un programme TV. L'argument est l'identifiant du programme (TvEntry.getId) :
 * "chaîne,jour,heure", par exemple "192,2024-05-12,2050".
 */
public final class TvDetailScreen extends AbstractTextSource {

	private static final long serialVersionUID = 1L;

	public TvDetailScreen() {
		super(AliasKind.TV_DETAIL.code, AliasKind.TV_DETAIL.title);
	}

	@Override
	public final String transform(final String text) {
		final String id = params[0].trim();
		final String[] fields = id.split(",");
		if (fields.length < 3) {
			return "";
		}
		final List entries = new ProgrammeGuide().fetchProgrammes(fields[0], fields[1]);
		if (entries == null) {
			return "";
		}
		for (int i = 0; i < entries.size(); i++) {
			final TvEntry c = (TvEntry) entries.get(i);
			if (c.getId().equals(id)) {
				return "<h1>" + ProgrammeGuide.getChannelName(c.channel) + "</h1>\n<h2>" + c.title + "</h2>\n" + c.schedule
						+ c.summary + c.details;
			}
		}
		return "";
	}

	@Override
	public final boolean keepsMarkup() {
		return !isAccessMode();
	}

	@Override
	public final void fetchPage() {
		checkStats();
		setContent("***** no xml is needed *****");
	}
}
