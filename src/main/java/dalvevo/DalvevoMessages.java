package dalvevo;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.MissingResourceException;
import java.util.Properties;

/**
 * The program's texts, read once from dalvevo/messages.properties (UTF-8) on the class path.
 * properties stays null when the file cannot be read.
 */
public final class DalvevoMessages {

	private static final String FILE = "messages.properties";
	private static DalvevoMessages instance = null;

	public Properties properties = null;

	private DalvevoMessages() {
		try (InputStream in = DalvevoMessages.class.getResourceAsStream(FILE)) {
			if (in != null) {
				Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
				Properties loaded = new Properties();
				loaded.load(reader);
				properties = loaded;
			}
		} catch (Exception e) {
			properties = null;
		}
	}

	public static synchronized DalvevoMessages getInstance() {
		if (instance == null) {
			instance = new DalvevoMessages();
		}
		return instance;
	}

	/**
	 * A key that is not in the file throws MissingResourceException.
	 */
	public final String getString(String key) {
		String value = properties == null ? null : properties.getProperty(key);
		if (value == null) {
			throw new MissingResourceException("Message introuvable : " + key, FILE, key);
		}
		return value;
	}
}
