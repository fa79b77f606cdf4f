/*
 * Shows the next passages at a transit stop. The stop is given as a record of at least six fields,
 * either as separate parameters or as one encoded parameter split on semicolons. The network comes
 * from the record or is detected from its coordinates. In mobile mode the answer is wrapped in an
 * XML envelope, and the stop and an announcement index are saved per host in a properties file,
 * which loadAnnouncement reads back on the next call.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Properties;

public final class StopPointBalise extends AbstractNoXmlSource {
	private static final long serialVersionUID = 1L;
	private FileLogger logger = new FileLogger();

	public StopPointBalise() {
		super(AddressKind.PROXIMITE_HORAIRETRANSPORT_DETAIL.code, AddressKind.PROXIMITE_HORAIRETRANSPORT.label);
		query.index = 0;
	}

	@Override
	public boolean usesXml() {
		return false;
	}

	@Override
	public boolean isCacheable() {
		return true;
	}

	@Override
	public String transform(String content) { // params[] = stop point
		String[] fields = null;

		// Six or more parameters are already the record fields. Otherwise params[0] is decoded and
		// split, and a short or unsplittable record yields an empty answer.
		if (super.params.length >= 6) {
			fields = super.params;
		} else {
			String stopPoint = super.params[0];
			String payload = urlTools.decode2(stopPoint);

			if (payload.indexOf(";") != -1) {
				fields = payload.split(";");
				if (fields.length < 6) {
					return "";
				}
			} else {
				return "";
			}
		}

		String stationName = fields[1];
		String latitude = fields[4];
		String longitude = fields[5];
		String net = fields.length > 6 ? fields[6] : "";
		String hasAnnouncement;

		try {
			// The eighth field is optional; when it is absent, the caught exception leaves an
			// empty flag.
			hasAnnouncement = fields[7];
		} catch (Exception ex) {
			hasAnnouncement = "";
		}

		String host = getHost();
		TransitFinder finder = new TransitFinder();

		if (net.equals("")) {
			finder.detectNetwork(latitude, longitude);
		} else {
			finder.network = net;
			logger.printDebug("Reseau par stopPoint");
		}

		if (this.isMobileMode()) {
			String p = fields[0];
			for (int i = 1; i < fields.length; ++i) // concatène les champs séparés par !!
				p += "!!" + fields[i];

			String result;

			// Flag "0" moves to the next nearby station on each call: with three stations and a
			// stored index of 2, the new index is 0.
			if (hasAnnouncement.equals("0")) {
				int ptr = loadAnnouncement();
				List<StopRecord> list = finder.getStationsNearby(stationName, latitude, longitude);
				ptr = (ptr + 1) % list.size();
				this.storeAnnouncement(p, ptr);
				result = finder.getPassageAtStop(list.get(ptr));
			} else {
				StopRecord rec = new StopRecord(fields);
				result = finder.recordPassage(rec, host);
				this.storeAnnouncement(p, 0);
			}

			return "<dalvevoService>\n<view>text</view>\n<repeat>20</repeat>\n<text>" + result + "</text>\n</dalvevoService>\n";
		}

		session.label = AddressKind.PROXIMITE_HORAIRETRANSPORT.label + " " + new TransportNetworks().describeEstimatedTime(finder.network) + "\n";
		StopRecord rec = new StopRecord(fields);
		return finder.recordPassage(rec, host);
	}

	private void storeAnnouncement(String stopPoint, int ptr) {
		String account = getHost();
		Properties properties = new Properties();
		String path = "/home/dalvevo/protect/user/gps/%1.txt";

		if (1 == 0) {
			path = "c:/dalvevo/protect/user/gps/%1.txt";
		}

		String pathToAccount = path.replace("%1", account);
		File baseDir = new File(path).getParentFile();

		try {
			String basePath = baseDir.getCanonicalPath() + File.separator;
			// Writes nothing when the host name makes the path resolve outside the gps directory.
			if (!new File(pathToAccount).getCanonicalPath().startsWith(basePath)) {
				return;
			}
		} catch (IOException ignore) {
			return;
		}

		logger.printDebug("Store file " + pathToAccount + " key " + "9508d" + " " + stopPoint);

		// Existing keys are loaded first so that rewriting the file keeps them; a missing file
		// just starts empty.
		try (InputStream stream = new FileInputStream(pathToAccount);) {
			properties.load(stream);
		} catch (IOException ignore) {
		}

		try (OutputStream output = new FileOutputStream(pathToAccount);) {
			properties.setProperty(AddressKind.PROXIMITE_HORAIRETRANSPORT_DETAIL.code, encodeUrl(stopPoint));
			properties.setProperty("announcement", String.valueOf(ptr));
			properties.store(output, null);
		} catch (IOException ignore) {
		}
	}

	private int loadAnnouncement() {
		String account = getHost();
		ProtectedFileStore gpsStore = new ProtectedFileStore();
		String name = gpsStore.getGps(account, "announcement");
		int ptr;

		try {
			// A non-numeric value, including null, starts the rotation at 0.
			ptr = Integer.valueOf(name);
		} catch (NumberFormatException ex) {
			ptr = 0;
		}
		return ptr;
	}
}
