package unnamed;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Liste des programmes TV avec audio description pour malvoyants.
 *
 */
public final class TvAudioDescription extends ListPage {

	private static final long serialVersionUID = 1L;

	public TvAudioDescription() {
		super(AliasKind.TVSOIREE_AUDIODESCRIPTION.code,
				AliasKind.TV_DETAIL.code, AliasKind.TVSOIREE_AUDIODESCRIPTION.title);
		this.query.index = 0;
	}

	@Override
	public final String transform(final String rubcode) {
		final DateTime jour = new DateTime();
		// Even indices 0 to 52 give 27 channels, numbered 1 to 27.
		for (int i = 0; i < 54; i += 2)
			addAudioEntries(ProgrammeGuide.defaultChannels[i], 0, (i / 2) + 1);
		final String choice = getMessage("tv.select.prg");
		return buildOutput(DateFormatUtil.formatDate(jour.plusDays(0))
				+ " " + choice);
	}

	/**
	 * Ajoute les entrées avec audio-description du canal donné à la réponse.
	 *
	 * @param channel
	 *            le canal à ajouter
	 * @param offset
	 *            l'offset du jour
	 * @param catnum
	 *            le numéro de la catégorie
	 */
	private void addAudioEntries(final String channel, final int offset,
			final int catnum) {
		// The offset parameter is ignored: day 0 is always queried with hours 21 and 0, unlike the
		// 21 to 23 used elsewhere.
		final List<TvEntry> entries = new ProgrammeGuide()
				.getPrimeTimeProgrammes(channel, 0, 21, 0);
		if (entries.size() == 0)
			return;
		for (int i = 0; i < entries.size(); i++) {
			final TvEntry entry = entries.get(i);
			final TvEntry c = entry;
			if (c.channel.equals(channel)) {
				// Only audio-described entries of this channel are listed. Nothing is counted, so
				// the heading carries no totals.
				if (entry.audioDescription) {
					final String title = c.title;
					final String gui = c.getId();
					addLabeledItem(catnum + " " + ProgrammeGuide.getChannelName(c.channel)
							+ " " + title, gui, "", AliasKind.TV_DETAIL.code);
				}
			}
		}
	}

	@Override
	public final String getCode() {
		return AliasKind.TV.code;
	}

	@Override
	public final void fetchPage() {
		checkStats();
		setContent("***** no xml is needed *****");
	}
}
