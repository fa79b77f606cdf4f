package unnamed;

import java.text.MessageFormat;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Liste des programmes TV d'une journée.
 *
 */
public final class TvProgrammeList extends ListPage {

	private static final long serialVersionUID = 1L;

	private String channelCodes = "";
	private int dayOffset = 0;
	private int fromHour = 0;
	private int toHour = 0;
	private int programmeCount = 0;
	private int audioCount = 0;

	public TvProgrammeList() {
		super(AliasKind.TV_LIST.code, AliasKind.TV_DETAIL.code, AliasKind.TV_LIST.title);
		this.query.index = 1;
	}

	/**
	 * Récupère la liste des programmes.
	 */
	@Override
	public final String transform(final String rubcode) {
		final DateTime jour = new DateTime();
		final String[] chans = ProgrammeGuide
				.getChannelsByCategory(channelCodes);
		// The channel array is read in pairs and only even indices are passed on. catnum is the
		// pair number: i=0 gives 1, i=2 gives 2.
		for (int i = 0; i < chans.length; i += 2)
			addChannelEntries(chans[i], dayOffset, (i / 2) + 1);
		// The counts are filled by addChannelEntries, so this must follow the channel loop.
		final String plur = programmeCount > 1 ? "s" : "";
		String choice = getMessage("tv.select.prgWithAudio");
		choice = MessageFormat.format(choice, programmeCount, plur,
				audioCount);
		return buildOutput(DateFormatUtil.formatDate(jour
				.plusDays(dayOffset)) + ". " + choice);
	}

	/**
	 * La clé contient le jour et la lettre de la catégorie. Initialise la
	 * plage horaire.
	 */
	@Override
	public final void setParams(final String[] keys) {
		// keys[0] holds comma-separated fields: day offset, channel codes, from hour, to hour.
		// Only a NumberFormatException is caught, so a key with fewer than four fields throws.
		final String[] k = keys[0].split(",");
		// la clé contient le jour et la lettre de la catégorie
		channelCodes = k[1];
		try {
			dayOffset = Integer.valueOf(k[0]);
			fromHour = Integer.valueOf(k[2]);
			toHour = Integer.valueOf(k[3]);
		} catch (final NumberFormatException e) {
			e.printStackTrace();
			// Any field that fails to parse resets all three values, so a partly parsed key falls
			// back to day 0 and hours 0 to 8.
			dayOffset = 0;
			fromHour = 0;
			toHour = 8;
		}
	}

	/**
	 * Ajoute les entrées flux du canal donné à la réponse.
	 *
	 * @param channel
	 *            le canal à ajouter
	 * @param offset
	 *            l'offset du jour
	 * @param catnum
	 *            le numéro de la catégorie
	 */
	private void addChannelEntries(final String channel, final int offset,
			final int catnum) {
		final List<TvEntry> entries = new ProgrammeGuide()
				.getPrimeTimeProgrammes(channel, offset, fromHour, toHour);
		if (entries.size() == 0)
			return;
		for (int i = 0; i < entries.size(); i++) {
			final TvEntry entry = entries.get(i);
			final TvEntry c = entry;
			// Entries of another channel are neither listed nor counted.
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
