/*
 * Keeps text responses in files under a per-folder cache directory, each named from an optional id
 * and the encoded key. The four-argument constructor shortens the key and calls refreshCache,
 * which writes a marker file named after the id. save writes the value gzip-compressed, and load
 * reads either the plain or the gzip file, but only while it is younger than maxAgeHours. All
 * paths use the /home root while IS_LINUX is true, and the c:/ root with console tracing
 * otherwise.
 */
package unnamed;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;

import org.joda.time.DateTime;

public final class CacheEntry {
	
	// Selects the /home cache paths instead of the c:/ ones
	private static final boolean IS_LINUX = true;
	public String key = "";
	/**
	 * Lifetime of a cached file in hours: the default 24 * 31 = 744 hours is 31 days, and 0 turns
	 * off the age check in load.
	 */
	private int maxAgeHours = 24 * 31;
	private String folder = "";
	private String id = "";
	private static StringEncoder textUtils = new StringEncoder();
	
	public CacheEntry() {
	}

	public CacheEntry(String key, String folder) {
		this.key = key;
		this.folder = folder;
		refreshCache();
	}
	
	/**
	 * Decodes the key, cuts it at the first '#' and to at most 120 characters, and re-encodes it
	 * only when a cut happened. For example, a decoded key of 150 characters keeps its first 120.
	 * refreshCache runs before the cut and does not read the key.
	 */
	public CacheEntry(String key, int maxAgeHours, String folder, String fileId) {
		this.key = key;
		this.maxAgeHours = maxAgeHours;
		this.folder = folder;
		this.id = fileId;
		refreshCache();
		boolean keyChanged = false;
		String name = textUtils.decode2(key);
		int k = name.indexOf("#");
		if (k != -1) {
			name = name.substring(0, k);
			keyChanged = true;
		}
		if (name.length() > 120) {
			name = name.substring(0, 120);
			keyChanged = true;
		}
		if (keyChanged) {
			this.key = textUtils.encode(name);
		}
	}
	
	/**
	 * Serves as the file-name stem; trim makes it just the key when id is empty.
	 */
	public final String getDisplayName() {
		return (id + " " + key).trim();
	}

	/**
	 * Writes the marker text "gc" to <dir>/<id>.txt. The early return for a fresh marker and the
	 * deletion of expired files starting with the id both need isLinux to be false, so while
	 * IS_LINUX is true the marker is rewritten on each call.
	 */
	private void refreshCache() {
		if (folder.equals("latlng")) {
			return;
		}
		String dir = "dalvevo/protect/cache/get/" + folder;
		boolean isLinux = IS_LINUX;
		File dir2;
		if (isLinux) {
			try {
				dir2 = new File(new URI("file:////home/" + dir));
			}
			catch (URISyntaxException err) {
				// If the directory URI cannot be built, no marker is written.
				return;
			}
		}
		else {
			dir2 = new File("c:/" + dir);
		}
		String filename = dir2 + "/" + id + ".txt";
		if (new File(filename).exists()) {
			DateTime limit = new DateTime().minusHours(maxAgeHours);
			DateTime start = new DateTime(new File(filename).lastModified());
			if (limit.isBefore(start) && !isLinux) {
				return;
			}
		}
		File[] files = dir2.listFiles();
		DateTime limit = new DateTime().minusHours(maxAgeHours);
		for (int i = 0; files != null && i < files.length; i++) {
			DateTime start = new DateTime(files[i].lastModified());
			if (files[i].getName().startsWith(id) && start.isBefore(limit) && !isLinux) {
				files[i].delete();
			}
		}
		new ProtectedFileStore().writeFile(filename, "gc", "utf-8", false);
	}
	
	/**
	 * Does nothing for an empty key, a null value or a value shorter than 10 characters; otherwise
	 * it writes <display name>.txt.gz inside the folder.
	 */
	public final void save(String value) {
		if (key.equals("") || value == null) {
			return;
		}
		if (value.length() < 10) {
			return;
		}
		String path = "/home/dalvevo/protect/cache/get/{0}/{1}.txt";
		boolean isLinux = IS_LINUX;
		if (!isLinux) {
			path = "c:/dalvevo/protect/cache/get/{0}/{1}.txt";
			debug("Storing file " + getDisplayName());
		}
		String filename = MessageFormat.format(path, folder, getDisplayName());
		filename += ".gz";
		new ProtectedFileStore().writeFile(filename, value, "utf-8", true);
	}
		
	public final String load(String enc) {
		if (key.equals("")) {
			return "";
		}
		// A key starting with this address-search prefix is rewritten for this and later calls.
		// The text after the prefix and one more character (the '=') becomes the encoded key, in
		// folder gps with id ad and a lifetime of 24 * 10 * 365 hours.
		String googlePlaces = "https://api-adresse.data.gouv.fr/search/?q";
		if (key.startsWith(googlePlaces)) {
			key = textUtils.encode(key.substring(googlePlaces.length() + 1));
			folder = "gps";
			id = "ad";
			maxAgeHours = 24 * 10 * 365;
		}
		String path = "/home/dalvevo/protect/cache/get/{0}/{1}.txt";
		boolean isLinux = IS_LINUX;
		if (!isLinux) {
			path = "c:/dalvevo/protect/cache/get/{0}/{1}.txt";
			debug("Loading " + folder + "  " + folder + " " + getDisplayName());
		}
		String filename = MessageFormat.format(path, folder, getDisplayName());
		boolean isCompressed = false;
		// The plain .txt file is tried before the .gz one; if neither exists, or the file found is
		// too old, the result is an empty string.
		if (!new File(filename).exists()) {
			filename += ".gz";
			if (!new File(filename).exists()) {
				return "";
			}
			isCompressed = true;
		}
		if (maxAgeHours != 0) {
			DateTime limit = new DateTime();
			DateTime start = new DateTime(new File(filename).lastModified());
			if (limit.minusHours(maxAgeHours).isAfter(start)) {
				return "";
			}
		}
		if (!isCompressed) {
			return new ProtectedFileStore().readTextWithCharset(filename, StandardCharsets.UTF_8);
		}
		return new ProtectedFileStore().readGzipText(filename, enc);
	}
	
	private static void debug(String message) {
		if (!IS_LINUX) {
			System.out.println(message);
		}
	}

}
