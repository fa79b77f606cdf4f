/*
 * Lists tonight's programme titles as selectable items. For 27 channels taken from the even
 * indices of ProgrammeGuide.defaultChannels, up to three evening entries each become a labeled
 * item linking to the TV detail code. Two counters track the items added and those with audio
 * description, and a summary message after the date reports them.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Liste sans description des programmes TV de la soirée.
 *
 */
public final class TvSoireeTitle extends ListPage {

	private static final long serialVersionUID = 1L;

	/**
	 * Totals accumulated by addTitleEntries across every channel and read once the loop in
	 * transform finishes.
	 */
	private int programmeCount = 0;
	private int audioCount = 0;

	public TvSoireeTitle() {
		super(AliasKind.TVSOIREE_TITRE.code,
				AliasKind.TV_DETAIL.code, AliasKind.TVSOIREE_TITRE.title);
		this.query.index = 0;
	}

	@Override
	public final String transform(final String rubcode) {
		// Mobile mode replaces the page title with the general evening title.
		if (isMobileMode())
			super.pageInfo.title = AliasKind.TVSOIREE.title;
		final DateTime jour = new DateTime();
		// (i / 2) + 1 numbers the channels 1 to 27, so i = 4 gives the label prefix 3.
		for (int i = 0; i < 54; i += 2)
			addTitleEntries(ProgrammeGuide.defaultChannels[i], 0, (i / 2) + 1);
		// The suffix is "s" only for two or more programmes, and the template receives the count,
		// the suffix and the audio count as format arguments 0 to 2.
		final String plur = programmeCount > 1 ? "s" : "";
		String choice = getMessage("tv.select.prgWithAudio");
		choice = MessageFormat.format(choice, programmeCount, plur,
				audioCount);
		return buildOutput(DateFormatUtil.formatDate(jour
				.plusDays(0)) + ". " + choice);
	}

	/**
	 * Ajoute les titres des 3 premières entrées du canal donné à la réponse.
	 *
	 * @param channel
	 *            le canal à ajouter
	 * @param offset
	 *            l'offset du jour
	 * @param catnum
	 *            le numéro de la catégorie
	 */
	private void addTitleEntries(final String channel, final int offset,
			final int catnum) {
		final List<TvEntry> entries = new ProgrammeGuide()
				.getPrimeTimeProgrammes(channel, 0, 21, 23);
		if (entries.size() == 0)
			return;
		// Only the first three entries are examined, and entries of another channel are skipped
		// without being replaced, so a channel may add fewer than three.
		final int numberOfTitles = Math.min(entries.size(), 3);
		for (int i = 0; i < numberOfTitles; i++) {
			final TvEntry entry = entries.get(i);
			final TvEntry c = entry;
			if (c.channel.equals(channel)) {
				final String title = c.title;
				final String gui = c.getId();
				addLabeledItem(catnum + " " + ProgrammeGuide.getChannelName(c.channel)
						+ " " + title, gui, "", AliasKind.TV_DETAIL.code);
				programmeCount++;
				if (c.audioDescription)
					audioCount++;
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
