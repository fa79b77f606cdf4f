/*
 * Collects the links of one tag page into a list and writes each kept entry as a "label|href" line
 * to a text file named with fileSuffix. This builds an index of titles and their URLs.
 */
package unnamed;

import java.util.ArrayList;

public final class LitteratureAudioGrimm extends ListPage { 
	private static final long serialVersionUID = 1L;

	private String grimmUrl = 
			"http://www.litteratureaudio.com/livres-audio-gratuits-mp3/" 
					+ "tag/contes-de-grimm";
	/**
	 * Appended to the output file name, so this tag's index is kept apart from others.
	 */
	private String fileSuffix = "-grimm";
	
	private ElementFilter linkFilter = new ElementFilter(
						new String[] {"<a "}, new String[] {"</a>"}, 
						new String[] {"gratuit-mp3/"});

	public LitteratureAudioGrimm() {
		super(CommandKind.LITTERATURE_AUDIO.code, 
			  CommandKind.LITTERATURE_AUDIO_DESCRIPTIF.code,
			  CommandKind.LITTERATURE_AUDIO.title);
		this.filter.setFilter(this.linkFilter);
		this.query.setUrl(this.grimmUrl);
		this.query.index = 0;
	}

	@Override
	public final boolean keepsMarkup() {
		return true;
	}

	@Override
	public final String transform(final String input) {
		final HtmlResultParser parser 
				= new HtmlResultParser(input, this.filter, query.getUrl());
		final ArrayList<HtmlLink> results = parser.parseEntries();
		int count = 0;
		final StringBuffer buffer = new StringBuffer();
		for (int index = 0, il = results.size(); index < il; ++index) {
			final HtmlLink link = results.get(index);
			String label = link.label;
			// Comment, share and access links are page chrome, not book entries.
			if (label.startsWith("Commentaire sur") 
					|| label.startsWith("Envoyer \u00e0 ") 
					|| label.startsWith("Acc\u00e9der ")) {
				continue;
			}
			// Entries after the first "MIRBEAU," label are not part of this tag's list, so
			// collection stops there.
			if (label.startsWith("MIRBEAU,")) {
				break;
			}
			final String href = link.url.trim();
			this.addSimpleItem(label, href);
			buffer.append(label).append("|")
				  .append(href).append("\n");
			count++;
		}
		final FileLogger logger = new FileLogger();
		final String path = "c:/dalvevo/protect/page/litteratureaudio" 
									+ this.fileSuffix + ".txt";
		// The file is written even when no entry was kept, leaving it empty.
		logger.writeToFile(path, buffer);
		if (count != 0) {
			return formatCountMessage("msg.list.result", count);
		}
		this.resultState.resultText = null;
		return getMessage("msg.error.notfound");
	}
}
