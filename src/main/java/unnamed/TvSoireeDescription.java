/*
 * Produces an HTML text of tonight's programmes, fetching the 21-to-23 guide for each of 27
 * channels and concatenating one block per channel, followed by a source note. A block opens with
 * the channel name, then gives title, schedule, summary and details for each entry of that
 * channel.
 */
package unnamed;

import java.util.List;

/**
 * Récupère les programmes TV de la soirée.
 *
 */
public class TvSoireeDescription extends AbstractTextSource {

	private static final long serialVersionUID = 1L;

	private static String sourceNote = "\n<p>Source plurimedia.fr</p>";

	public TvSoireeDescription() {
		super(AliasKind.TVSOIREE.code, AliasKind.TVSOIREE.title
				+ "\n");
		this.query.index = 0;
	}

	@Override
	public String transform(final String rubcode) {
		String result = "";
		// Only even indices 0 to 52 are read, which gives 27 channels.
		for (int i = 0; i < 54; i += 2) {
			result += buildSoireeBlock(ProgrammeGuide.defaultChannels[i], 0);
		}
		result += sourceNote;
		return result;
	}

	private String buildSoireeBlock(final String channel,
			final int catnum) {
		final List<TvEntry> entries = new ProgrammeGuide()
				.getPrimeTimeProgrammes(channel, 0, 21, 23);
		if (entries.size() == 0)
			return "";
		final StringBuffer buf = new StringBuffer();

		for (int j = 0; j < entries.size(); j++) {
			final TvEntry c = entries.get(j);
			if (c.channel.equals(channel)) {
				// The channel heading is written only with entry 0, so if that entry belongs to
				// another channel the block has no h1.
				if (j == 0)
					buf.append("<h1>" + ProgrammeGuide.getChannelName(c.channel)
							+ "</h1>\n<h2>" + c.title + "</h2>\n" + c.schedule + c.summary
							+ c.details);
				else
					buf.append("<h2>" + c.title + "</h2>\n" + c.schedule + c.summary
							+ c.details);
			}
		}
		// In access mode every non-empty block ends with "##", even when no entry matched the
		// channel.
		if (isAccessMode())
			buf.append("##"); // séparateur de blocs
		return buf.toString();
	}

	@Override
	public String getCode() {
		return AliasKind.TV.code;
	}

	@Override
	public final void fetchPage() {
		checkStats();
		setContent("***** no xml is needed *****");
	}

	@Override
	public boolean keepsMarkup() {
		// Markup is kept for the mail code or outside access mode, so only access mode on the
		// normal code strips it.
		if (super.pageInfo.getCode().equals(AliasKind.TVSOIREE_MAIL.code)
				|| !isAccessMode())
			return true;
		return false;
	}
}
