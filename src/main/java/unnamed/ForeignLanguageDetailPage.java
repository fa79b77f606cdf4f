/*
 * Detail link page tied to the foreign-language download code; all of its behaviour comes from
 * PodcastLink.
 */
package unnamed;

import java.io.Serializable;

/**
 * Page détail des fiches.
 */
public final class ForeignLanguageDetailPage extends PodcastLink implements Serializable {
	private static final long serialVersionUID = 1L;

	public ForeignLanguageDetailPage() {
		super(DownloadType.LANGUEETRANGERE.code);
	}
}
