package unnamed;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Programmes en audiodescription de toute une journée sur les chaînes de la TNT. L'argument est le
 * décalage du jour choisi dans TvAudioDescriptionScreen.
 */
public final class TvAudioDescriptionListScreen extends ListPage {

	private static final long serialVersionUID = 1L;

	private int dayOffset = 0;

	public TvAudioDescriptionListScreen() {
		super(AliasKind.TVAUDIODESCRIPTION_LIST.code, AliasKind.TV_DETAIL.code, AliasKind.TVAUDIODESCRIPTION_LIST.title);
		this.query.index = 1;
	}

	@Override
	public final void setParams(final String[] args) throws ArgumentCountException {
		super.setParams(args);
		dayOffset = 0;
		if (args.length > 0) {
			try {
				dayOffset = Integer.valueOf(args[0].trim());
			} catch (NumberFormatException e) {
				dayOffset = 0;
			}
		}
	}

	@Override
	public final String transform(final String text) {
		final String[] channels = ProgrammeGuide.defaultChannels;
		for (int i = 0; i < channels.length; i += 2) {
			// from the first programme of the day to its end
			final List entries = new ProgrammeGuide().getPrimeTimeProgrammes(channels[i], dayOffset, 0, 0);
			for (int j = 0; j < entries.size(); j++) {
				final TvEntry entry = (TvEntry) entries.get(j);
				if (entry.channel.equals(channels[i]) && entry.audioDescription) {
					addLabeledItem((i / 2 + 1) + " " + ProgrammeGuide.getChannelName(entry.channel) + " " + entry.start.getHourOfDay() + "h"
							+ (entry.start.getMinuteOfHour() < 10 ? "0" : "") + entry.start.getMinuteOfHour() + " " + entry.title,
							entry.getId(), "", AliasKind.TV_DETAIL.code);
				}
			}
		}
		return buildOutput(DateFormatUtil.formatDate(new DateTime().plusDays(dayOffset)) + " " + getMessage("tv.select.prg"));
	}

	@Override
	public final void fetchPage() {
		checkStats();
		setContent("***** no xml is needed *****");
	}
}
