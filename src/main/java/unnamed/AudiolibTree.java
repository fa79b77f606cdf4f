package unnamed;

import java.util.Arrays;

/**
 * Audiolib, arborescence des genres : chaque genre ouvre ses livres audio (AudiolibRayon).
 */
public final class AudiolibTree extends TreeSource {

	private static final long serialVersionUID = 1L;

	/**
	 * @param rootUrl URL racine
	 */
	public AudiolibTree(String rootUrl) {
		super(rootUrl, ThirietSite.AUDIOLIB_TREE.url, ThirietSite.AUDIOLIB_TREE.title, Arrays.asList(AudiolibRayon.genres));
	}
}
