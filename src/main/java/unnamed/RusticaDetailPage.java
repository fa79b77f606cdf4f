/*
 * Detail page whose superclass receives only the code of the Rustica download type.
 */
package unnamed;

import java.io.Serializable;

/**
 * Page détail des fiches.
 */
public final class RusticaDetailPage extends PodcastLink implements Serializable {
	private static final long serialVersionUID = 1L;

	public RusticaDetailPage() {
		super(DownloadType.RUSTICA.code);
	}
}
