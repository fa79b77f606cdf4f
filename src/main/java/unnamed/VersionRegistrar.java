/*
 * Records in a protected properties file the time an update was registered under a key, as a fixed
 * release label followed by the current date and time. Nothing is written unless both the areas
 * and ip arguments hold non-blank text.
 */
package unnamed;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Register last update
 **/
public final class VersionRegistrar {
	public FileLogger logger = new FileLogger();
	public ProtectedFileStore helper = new ProtectedFileStore();
    public String ipAddress = "203.0.113.45";
 
    /**
     * Register the update time under the given key
    **/
    public final void register(final String key, final String areas, final String ip) {        
        // A value that is empty or only spaces skips the write, while a null argument throws
        // NullPointerException.
        if (!ip.trim().equals("") && !areas.trim().equals("")) {
            // Hours and minutes are joined by a hyphen, so 14:05 is stored as 14-05.
            final String columns = "yyyy-MM-dd HH-mm";
            final DateTimeFormatter formatter = DateTimeFormat.forPattern(columns);
            final DateTime timestamp = new DateTime();
            final String date = formatter.print(timestamp);            		
            final String value = "8.1.0 R35 " + date;
            new ProtectedFileStore().setProperty("protect/maj.txt", key, value);
            logger.printDebug("MAJ registration " + key + "=" + value);        
        }
    }    
}
