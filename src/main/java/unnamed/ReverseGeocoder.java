/*
 * Reverse-geocodes a value held per device and returns the resulting street address. fetchPage
 * takes that value from params[0], or looks it up in a properties file keyed by host when
 * params[0] is empty. It appends the value to the geocoding URL, fetches, and stores the response.
 * With a second parameter it also records host and value with a timestamp in the same file.
 * transform parses the stored JSON into one escaped address paragraph or returns an error text.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Properties;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * Reverse geocoding
 */
public final class ReverseGeocoder extends AbstractTextSource {
    private static final long serialVersionUID = 1L;
    private String geocodeUrl = "https://maps.googleapis.com/maps/api/geocode/json?key=key.google&language=fr&latlng=";
    private String deviceId = "";
    
    public ReverseGeocoder() {
        super.pageInfo.title = TransportCity.GOOGLEMAPS_GEOLOCALISATION.label + "\n";
    	super.pageInfo.code = TransportCity.GOOGLEMAPS_GEOLOCALISATION.code;
        super.pageInfo.type = String.valueOf(ContentType.JSON_GOOGLEMAP.ordinal());
        query.setUrl(geocodeUrl);
        query.index = 0; 
    }
    
    @Override
	public final void fetchPage() {
		if (params != null && params.length > 0) {
			deviceId = params[0];
			boolean logIn = false;
			// Any second parameter turns on recording the entry after the fetch.
			if (params.length >= 2) {
				logIn = true;
			}			
			if (deviceId.equals("")) {
				try {
					// get(1) is the first two comma fields of the stored entry; any exception,
					// including a missing entry, leaves deviceId empty.
					deviceId = (String) findDeviceEntry(getHost()).get(1);
				} catch (Exception e) {
					deviceId = "";
				}
			}			
			if (deviceId.equals("")) {
				// transform matches this exact text, so both must change together.
				setContent("GeoLocalisation error, no device available");
				return;
			}
			String url = geocodeUrl + deviceId;
			checkStats();
			final WebFetcher fetcher = new WebFetcher();
			fetcher.localAddress = getHost();
			fetcher.request(url, null, query.title, getFetchParameters(), params, query.encoding);
			setContent(fetcher.content);

			if (logIn) {
				// Locks on the class so two requests in this JVM do not interleave their read and
				// rewrite of the shared file.
				synchronized (ReverseGeocoder.class) {
				FileInputStream in = null;
				FileOutputStream out = null;
				final Properties prop = new Properties();
				final String format = "yyyyMMdd-HHmmss";
		    	SimpleDateFormat sdf = new SimpleDateFormat(format);
		    	Calendar aujourd_hui = new GregorianCalendar();
				final String userId = getHost();
				// An entry is stored as value,,timestamp, e.g. value a,b gives "a,b,,stamp", which
				// findDeviceEntry splits into a, b, empty, stamp.
				String userInfos = deviceId + ",," + sdf.format(aujourd_hui.getTime()); 
				// A missing or unreadable file still gets rewritten below
				try {
					final boolean production = true;
					if (production) {
						in = new FileInputStream("/home/dalvevo/protect/gps.txt");
					} else {
						in = new FileInputStream("c:/dalvevo/protect/gps.txt");
					}
					prop.load(in);
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					if (in != null) {
						try {
							in.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				try {
					final boolean production = true;
					if (production) {
						out = new FileOutputStream("/home/dalvevo/protect/gps.txt");
					} else {
						out = new FileOutputStream("c:/dalvevo/protect/gps.txt");
					}
					// Replaces any earlier entry for this host.
					prop.setProperty(userId, userInfos);
					prop.store(out, null);
				} catch (IOException e) {
					e.printStackTrace();
					// The fetched content is already set, so a write failure loses only the
					// record.
					return;						
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (IOException e) {
							e.printStackTrace();
							return;						}
					}
				}
				}
			}
		}
	}
		
    /**
     * Extract the street address from a JSon Google API response
     */
    @Override
	public final String transform(String string) {
    	// Passes through the error text set by fetchPage.
    	if (string.equals("GeoLocalisation error, no device available")) {
    		return string;
    	}
    	String geoInfo = "Erreur de g\u00e9olocalisation";
    	final StringReader sreader = new StringReader(string);
		final BufferedReader reader = new BufferedReader(sreader);
		final ObjectMapper mapper = new ObjectMapper();
		try {
			final JsonNode tree = mapper.readTree(reader);
			JsonNode results = tree.path("results");;
			if (results != null) {
				// Takes the first formatted_address found depth-first. If none is found, the error
				// text stays.
				JsonNode address = results.findPath("formatted_address");
				if (!address.isMissingNode()) {
					// toString keeps JSON quotes, which are stripped before HTML escaping.
					geoInfo = "<p>" + escapeHtml(address.toString().replace("\"", "")) + "</p>";
				}
			}
		} catch(Exception e) {
			
		} finally {
			try {
				reader.close();
			} catch (IOException e) {
				// do nothing
			}
			sreader.close();
		}
		return geoInfo;
    }

    private static String escapeHtml(final String text) {
    	return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    @Override
    public final boolean isCacheable() {
    	return false;
    }
    
    @Override
    public final boolean keepsMarkup() {
    	return true;
    }    
    
	/**
	 * Returns the host name, the first two comma fields and the fourth field of the matching
	 * entry. It throws a plain Exception when no entry matches, including when the file could not
	 * be read.
	 */
	private static List findDeviceEntry(final String userId) throws Exception {
		final List<String> deviceList = new ArrayList<String>(3);
		FileInputStream in = null;
		final Properties prop = new Properties();
		boolean found = false;
		try {
			final boolean production = true;
			if (production) {
				in = new FileInputStream("/home/dalvevo/protect/gps.txt");
			} else {
				in = new FileInputStream("c:/dalvevo/protect/gps.txt");
			}
			prop.load(in);
			String currentName;
			Enumeration<String> e = (Enumeration<String>) prop.propertyNames();
			while (!found && e.hasMoreElements()) {
				currentName = e.nextElement();
				if (currentName.equals(userId)) {
				    deviceList.add(currentName);
					found = true;
					final String params = prop.getProperty(currentName);
					// split drops trailing empty strings, so an entry needs a non-empty fourth
					// field to index attributes[3].
					final String[] attributes = params.split(",");
					final String deviceInfos = attributes[0] + "," + attributes[1];
				    deviceList.add(deviceInfos);
				    deviceList.add(attributes[3]);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {				
					e.printStackTrace();
				}
			}
		}
		
		if (!found) {
			throw new Exception();
		}
		return deviceList;
	}
}
