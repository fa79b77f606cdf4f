/*
 * Loads a host's cookie values from a per-host properties file into the public cookies map. The
 * constructor fixes the host, and loadCookies must run afterwards to fill the map. Each property
 * whose key starts with "cookie." is decoded with StringEncoder.decode2, split on commas and
 * stored as a list under the shortened key.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

public final class CookieStore implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private String host = "";
	/**
	 * Maps each cookie name (the property key without "cookie.") to a List of its decoded values.
	 * A later load overwrites the names it finds and leaves any others in place.
	 */
	public Map cookies = new ConcurrentHashMap();
	
	 
	 private StringEncoder codec = new StringEncoder();
	 private FileLogger logger = new FileLogger();
	
	public CookieStore(String h) {
		
		if (h.startsWith("0:0:"))
			h = "127.0.0.1";
		host = h;
		
		logger.printDebug("CookiesService " + h);

	}
	
	public boolean loadCookies() {

		
		if (host.equals(""))
			host = "127.0.0.1";
		
		if (host.length() < 5)
			return false;
		
		boolean status = true;
		Properties props = new Properties();
		String filePath = "/home/dalvevo/protect/user/%1.txt";
		if (false)
			filePath = "c:/dalvevo/protect/user/%1.txt";
		// The host fills the "%1" slot, which gives one file per host.
		filePath = filePath.replace("%1", host);
		Path path = Paths.get(filePath);
		 
		try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
		    props.load(reader);
		    String key = "";
			Enumeration em = props.propertyNames();
			while (em.hasMoreElements()) {
				key = (String)em.nextElement();
				if (key.startsWith("cookie.")) {
					String v = codec.decode2(props.getProperty(key));
					String[] values = v.split(",");
					if (values.length > 0) {
						// Drops the seven-character "cookie." prefix, so "cookie.lang" becomes
						// "lang".
						key = key.substring(7);
						List content = new ArrayList(1);
						for (int i=0;i<values.length;i++) {
							// values containing '+' are skipped
							if (values[i].indexOf("+") == -1)
								content.add(values[i]);
						}
						cookies.put(key, content);
					}					
				}				
			}
			
		}
		catch (IOException ex) {
		    // A missing or unreadable file makes the method return false.
		    status = false;
		}
		return status;
	}
}
