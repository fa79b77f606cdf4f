package unnamed;

/**
 * One key and its raw value, as read in document order by JsonScanner.nextKeyValue.
 */
public final class KeyValue {
	public String key = "";
	public String value = "";

	public KeyValue(String key, String value) {
		this.key = key;
		this.value = value;
	}
}
