/*
 * Builds an HTML usage report from files on disk and records visits as property counters. The
 * constructor fixes the year and a zero-padded day of year, which together name the daily stat
 * file. refreshCounts scans three user directories, counting files by modification time and
 * deleting stale ones; each lazy getter calls it only while its cached field is still -1.
 * buildReport combines those counts with "ctr" values from today's file and from every file of the
 * year, plus a category breakdown of the per-source files. recordVisit bumps per-source counters
 * and, on a subset of calls, writes a static in-memory counter to the daily file.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.joda.time.DateTime;

public final class UsageStatistics {

	// the server paths are always used
	private static final boolean SERVER_MODE = true;

	/**
	 * -1 marks "not computed"; refreshCounts sets all six to zero or more in one pass, so only the
	 * first getter call triggers a directory scan.
	 */
	private int mobileCount = -1;
	private int internetCount = -1;
	private int windowsCount = -1;
	private int recentCount = -1;
	private int activeCount = -1;
	private int sameDayCount = -1;
	/**
	 * Captured once at construction; file names, the report time and the footer year come from
	 * this instant, not from when a method runs.
	 */
	private DateTime today = new DateTime();
	private String dayOfYear = "000";
	private String year = "0000";
	private String userId = "";
	/**
	 * Guards the stat-file write in recordVisit; it belongs to this instance.
	 */
	private final Object lock = new Object();

	public UsageStatistics(String p_userId) {
		this.userId = p_userId;
		// set day of year stat file name

		this.dayOfYear = this.padDayOfYear();
		try {
			this.year = String.valueOf(this.today.getYear());
		} catch (Exception e) {
			// Fallback year used only if getYear throws.
			this.year = "2024";
		}
	}

	/**
	 * SERVER_MODE is a constant true, so the home-directory path is the one returned.
	 */
	private static String getDataDir() {
		String dir = "c:/dalvevo/protect/data/stat/";
		if (SERVER_MODE) {
			dir = "/home/dalvevo/protect/data/stat/";
		}
		return dir;
	}

	/**
	 * For day 45 this gives "<data dir><year>/045.txt".
	 */
	private String getStatFilePath() {
		return new StringBuilder(String.valueOf(UsageStatistics.getDataDir())).append(this.year).append("/")
				.append(this.dayOfYear).append(".txt").toString();
	}

	/**
	 * "h" selects .internet, "m" selects .mobile, and any other value (refreshCounts passes "a")
	 * selects .windows. The suffix is appended with no separator, giving e.g.
	 * "/home/dalvevo/protect/user.mobile".
	 */
	private String getUserDir(String p_a_h_m) {
		String str = ".windows";
		if (p_a_h_m.equals("h")) {
			str = ".internet";
		} else if (p_a_h_m.equals("m")) {
			str = ".mobile";
		}
		return new StringBuilder(
				String.valueOf((SERVER_MODE ? "/home/dalvevo/protect/user" : "c:/dalvevo/protect/user")))
						.append(str).toString();
	}

	/**
	 * Left-pads with zeros to three digits: day 7 becomes "007", day 123 stays "123".
	 */
	private String padDayOfYear() {
		String str2 = String.valueOf(this.today.getDayOfYear());
		for (; str2.length() < 3; str2 = new StringBuilder("0").append(str2).toString())
			;
		return str2;
	}

	private void refreshCounts() {
		this.sameDayCount = 0;
		this.activeCount = 0;
		this.recentCount = 0;
		this.windowsCount = 0;
		this.internetCount = 0;
		this.mobileCount = 0;

		// Only the day of year is compared, so a file touched on the same day number of an earlier
		// year also counts as today.
		int day = this.today.getDayOfYear();

		File dir = new File(this.getUserDir("m"));

		File[] files = dir.listFiles();
		List activeFileList = new ArrayList(1);

		if (files != null) {
			for (int i = 0; i < files.length; i++) {
				File f = files[i];
				// Mobile and Windows entries whose path contains "archive" are skipped entirely;
				// the internet loop has no such filter.
				if (f.getAbsolutePath().indexOf("archive") == -1) {
					this.mobileCount++;
					DateTime lastMod = new DateTime(f.lastModified());
					if (day == lastMod.getDayOfYear()) {
						this.sameDayCount++;
					}
					// Counted as connected if modified within the last 60 minutes.
					if (lastMod.plusMinutes(60).isAfterNow()) {
						this.recentCount++;
					}
					// Mobile files untouched for 20 days are deleted, so a report call also prunes
					// the directory.
					if (lastMod.plusDays(20).isAfterNow()) {
						activeFileList.add(f.getName());
					} else {
						f.delete();
					}
				}
			}
		}

		dir = new File(this.getUserDir("h"));

		files = dir.listFiles();

		if (files != null) {
			for (int i = 0; i < files.length; i++) {
				File f = files[i];
				this.internetCount++;
				DateTime lastMod = new DateTime(f.lastModified());
				if (day == lastMod.getDayOfYear()) {
					this.sameDayCount++;
				}
				if (lastMod.plusMinutes(60).isAfterNow()) {
					this.recentCount++;
				}
				// Internet entries have a shorter 15-day retention before deletion.
				if (lastMod.plusDays(15).isAfterNow()) {
					activeFileList.add(f.getName());
				} else {
					f.delete();
				}
			}
		}

		dir = new File(this.getUserDir("a"));

		files = dir.listFiles();

		if (files != null) {
			for (int i = 0; i < files.length; i++) {
				File f = files[i];
				if (f.getAbsolutePath().indexOf("archive") == -1) {
					this.windowsCount++;
					DateTime lastMod = new DateTime(f.lastModified());
					if (day == lastMod.getDayOfYear()) {
						this.sameDayCount++;
					}
					if (lastMod.plusMinutes(60).isAfterNow()) {
						this.recentCount++;
					}
					if (lastMod.plusDays(20).isAfterNow()) {
						activeFileList.add(f.getName());
					} else {
						f.delete();
					}
				}
			}
		}

		// The list holds names from all three directories without removing duplicates, so one name
		// present in two directories counts twice.
		this.activeCount = activeFileList.size();

	}

	private int getSameDayCount() {
		if (this.sameDayCount == -1) {
			this.refreshCounts();
		}
		return this.sameDayCount;
	}

	private int getRecentCount() {
		if (this.recentCount == -1) {
			this.refreshCounts();
		}
		return this.recentCount;
	}

	private int getMobileCount() {
		if (this.mobileCount == -1) {
			this.refreshCounts();
		}

		return this.mobileCount;
	}

	private int getInternetCount() {
		if (this.internetCount == -1) {
			this.refreshCounts();
		}

		return this.internetCount;
	}

	private int getWindowsCount() {
		if (this.windowsCount == -1) {
			this.refreshCounts();
		}

		return this.windowsCount;
	}

	private int getActiveCount() {
		if (this.activeCount == -1) {
			this.refreshCounts();
		}

		return this.activeCount;
	}

	/**
	 * Returns today's "ctr", or 0 if the file is missing or the value is not a number.
	 */
	private int getVisitCount() {
		String statFile = this.getStatFilePath();
		return UsageStatistics.readCounter(statFile, "ctr");
	}

	private int getYearVisitTotal() {
		File dir = new File(new StringBuilder(String.valueOf(UsageStatistics.getDataDir())).append(this.year).toString());
		// The total starts from this fixed base and adds each year file's "ctr"; if the year
		// directory is missing, the base alone is returned.
		int count = 1856000;

		File[] files = dir.listFiles();
		for (int i = 0; files != null && i < files.length; i++) {
			count += UsageStatistics.readCounter(files[i].getAbsolutePath(), "ctr");
		}

		return count;
	}

	public final String buildReport() {
		String versionRepartition = this.buildCategoryHtml();

		StringBuffer buildReport = new StringBuffer();
		int recentCount = this.getRecentCount();
		int sameDayCount = this.getSameDayCount();
		int activeCount = this.getActiveCount();
		int windowsCount = this.getWindowsCount();
		int mobileCount = this.getMobileCount();
		int internetCount = this.getInternetCount();
		// Integer division truncates, so 1 mobile out of 3 gives 33 and the other 2 give 66, and
		// the two shares can sum below 100.
		int l_total = mobileCount + internetCount + windowsCount;
		DecimalFormat decimalFormat = new DecimalFormat("#0", new DecimalFormatSymbols(Locale.FRENCH));
		// With no user files at all, a divisor of 1 keeps both percentages at 0 instead of
		// dividing by zero.
		if (l_total == 0) {
			l_total = 1;
		}
		String percentageForMobileStr = decimalFormat.format(mobileCount * 100 / l_total);
		String percentageForWindowsInternetStr = decimalFormat.format((windowsCount + internetCount) * 100 / l_total);
		buildReport.append("<h1>Statistiques globales</h1>\n")
				.append(new StringBuilder("<ul><li>").append(recentCount).append(" utilisateurs connectés</li>\n")
						.toString())
				.append(new StringBuilder("<li>").append(sameDayCount).append(" utilisateurs différents aujourd'hui</li>\n")
						.toString())
				.append(new StringBuilder("<li>").append(activeCount).append(" utilisateurs différents réguliers</li>\n")
						.toString());
		int visitCount = this.getVisitCount();
		int visitYear = this.getYearVisitTotal();
		// Uses the current time rather than the today field. On the first day of the year this is
		// 0, and the ArithmeticException below leaves the average at today's visit count.
		int dayofYear = new DateTime().getDayOfYear() - 1;
		int avgUsersPerDay = visitCount;
		try {
			// Excludes today from the average: year total 5000, today 200, day 40 gives 4800 / 39
			// = 123.
			avgUsersPerDay = (visitYear - visitCount) / dayofYear;
		} catch (Exception e) {
			// first day of the year: division by zero
		}
		// A zero average, from few prior visits or the caught exception, falls back to today's
		// count.
		if (avgUsersPerDay == 0) {
			avgUsersPerDay = visitCount;
		}
		// The minute is not padded, so 9:05 prints as "9h5".
		buildReport
				.append(new StringBuilder("<li>").append(visitCount).append(" visites à ").append(this.today.getHourOfDay())
						.append("h").append(this.today.getMinuteOfHour()).append("</li>\n").toString())
				.append(new StringBuilder("<li>").append(avgUsersPerDay).append(" moyenne jour cette année</li></ul>\n")
						.toString())
				.append("<h1>Répartition par version en ").append(this.year).append("</h1>\n")
				.append(new StringBuilder("<ul><li>").append(percentageForMobileStr).append("% version mobile</li>\n")
						.toString())
				.append(new StringBuilder("<li>").append(percentageForWindowsInternetStr)
						.append("% version Windows et internet</li></ul>\n").toString())
				.append(versionRepartition);
		buildReport.append(new StringBuilder("<p>Copyright Paul Durand, 2011 - ").append(this.today.getYear())
				.append("</p>\n").toString());

		return buildReport.toString();

	}

	/**
	 * Any I/O failure, including a missing file, yields 0, as does a value that is not an integer.
	 */
	private static int readCounter(String p_filePath, String counterName) {
		int value = 0;
		Properties props = new Properties();
		try {
			InputStream stream = new FileInputStream(p_filePath);
			try {
				props.load(stream);
				try {
					value = Integer.valueOf(props.getProperty(counterName, "0"));
				} catch (NumberFormatException nbe) {
					value = 0;
				}
			} finally {
				stream.close();
			}
		} catch (IOException ie) {
			value = 0;
		}
		return value;
	}

	/**
	 * Shared by all instances in the JVM; 0 means it has not yet been seeded from today's stat
	 * file.
	 */
	private static final AtomicInteger counter = new AtomicInteger(0);

	public final void recordVisit(String serialNumber) {
		String fileName = new StringBuilder(String.valueOf(UsageStatistics.getDataDir())).append("source/")
				.append(serialNumber).append(".txt").toString();
		ProtectedFileStore store = new ProtectedFileStore();
		try {
			Path sourceDir = Paths.get(UsageStatistics.getDataDir(), "source").toAbsolutePath().normalize();
			Path target = sourceDir.resolve(serialNumber + ".txt").normalize();
			// A serial number that resolves outside the source directory, such as "../x", or to
			// the directory itself, ends the call before any counter is written.
			if (!target.startsWith(sourceDir) || target.equals(sourceDir)) {
				return;
			}
			// Each per-source file keeps two counters: one keyed by year and one keyed by user id.
			// A non-numeric stored value throws NumberFormatException, which the outer catch
			// absorbs, ending the visit there.
			int ctr = Integer.valueOf(store.getPropertyOrDefault(fileName, this.year, "0"));
			store.setProperty(fileName, this.year, new StringBuilder(String.valueOf(++ctr)).toString());
			ctr = Integer.valueOf(store.getPropertyOrDefault(fileName, this.userId, "0"));
			store.setProperty(fileName, this.userId, new StringBuilder(String.valueOf(++ctr)).toString());

			int val;
			// First call seeds from today's "ctr" plus 10, e.g. 100 gives 110. It then steps 110
			// to 111 and, being under 20000, to 112, so val always equals the counter afterwards.
			// Below 20000 each call advances by 2, and from 20000 on by 1.
			synchronized (counter) {
				val = counter.get();
				if (val == 0) {
					val = this.getVisitCount();
					val += 10;
					counter.set(val);
				}
				counter.incrementAndGet();
				if (++val < 20000) {
					counter.incrementAndGet();
					val++;
				}
			}
			// Only values ending in 0, 1 or 2 reach the file. Stepping by 2 from 112 writes at
			// 112, 120, 122 and skips 114 to 118.
			if (val % 10 > 2) {
				return;
			}
			String statFile = this.getStatFilePath();
			Object filelock = lock;

			synchronized (filelock) {
				if (SERVER_MODE) {
					File file = new File(statFile);
					// When today's file does not exist yet, it is created and given owner read,
					// write and execute flags, but val itself is not written.
					if (!file.exists()) {
						file.getParentFile().mkdirs();

						Path p = Paths.get(statFile);
						Set<PosixFilePermission> attr = PosixFilePermissions.fromString("rwxrwxrwx");
						FileAttribute<Set<PosixFilePermission>> attributes = PosixFilePermissions.asFileAttribute(attr);
						try {
							// If the file already exists, this throws
							// FileAlreadyExistsException, which is ignored.
							Files.createFile(p, attributes);
						} catch (Exception e) {
							// nothing to do hide exception
						}
						try {
							file.createNewFile();
						} catch (Exception e) {
							// nothing to do
						}
						file.setReadable(true, true);
						file.setWritable(true, true);
						file.setExecutable(true, true);
						// Resetting to 10 restarts the count for the new file and prevents a
						// reseed, since the counter is no longer 0.
						counter.set(10);
					} else {
						store = new ProtectedFileStore();
						store.setProperty(statFile, "ctr", new StringBuilder(String.valueOf(val)).toString());
					}
				} else {
					store = new ProtectedFileStore();
					store.setProperty(statFile, "ctr", new StringBuilder(String.valueOf(val)).toString());
				}
			}
		} catch (Exception e) {
			// nothing to do hide exception
		}
	}

	private String buildCategoryHtml() {
		// Sums each source file's counter for the current year into four categories chosen by
		// serial-number prefix. Names without ".txt" are skipped, and prefixes matching no branch
		// are counted nowhere.
		File dir = new File(new StringBuilder(String.valueOf(UsageStatistics.getDataDir())).append("source/").toString());
		int audiovideo = 0;
		int light = 0;
		int transport = 0;
		int daily = 0;

		File[] files = dir.listFiles();
		ProtectedFileStore store = new ProtectedFileStore();
		for (int i = 0; files != null && i < files.length; i++) {
			String fileName = files[i].getName();

			int indexTxt = fileName.indexOf(".txt");
			if (indexTxt != -1) {
				String serialNumber = fileName.substring(0, indexTxt);
				String valeurStr = "0";
				int value = 0;
				try {
					// An unreadable or non-numeric value skips that file rather than counting it
					// as zero.
					valeurStr = store.getPropertyOrDefault(files[i].getAbsolutePath(), this.year, "0");
					value = Integer.valueOf(valeurStr);
				} catch (NumberFormatException e) {
					// nothing to do hide exception
					continue;
				} catch (Exception e) {
					// nothing to do
					continue;
				}

				if (serialNumber.startsWith("pc") || serialNumber.startsWith("sr") || serialNumber.startsWith("player")
						|| serialNumber.startsWith("mplayer") || serialNumber.startsWith("96")
						|| serialNumber.startsWith("91")) {
					audiovideo += value;
				} else if (serialNumber.startsWith("95") || serialNumber.startsWith("gps") || serialNumber.startsWith("gs")
						|| serialNumber.startsWith("9990") || serialNumber.startsWith("gmi")
						|| serialNumber.startsWith("mcp")) {
					transport += value;
				} else if (serialNumber.startsWith("0")) {
					light += value;
				} else if (serialNumber.startsWith("92") || serialNumber.startsWith("prg") || serialNumber.startsWith("97")
						|| serialNumber.startsWith("94") || serialNumber.startsWith("90") || serialNumber.startsWith("93")
						|| serialNumber.startsWith("google") || serialNumber.startsWith("98")) {
					daily += value;
				}
			}
		}
		// The +1 avoids dividing by zero and slightly lowers every share: light 99 with the rest 0
		// gives 99 / 100 = 99.
		int total = audiovideo + light + transport + daily + 1;
		int pctLight = light * 100 / total;
		int pctAudiovideo = audiovideo * 100 / total;
		int pctGeneral = daily * 100 / total;
		int pctTransport = transport * 100 / total;

		// Percentages are printed as bare numbers without a % sign.
		return new StringBuilder("<h1>Répartition par catégorie en ").append(this.year).append("</h1>\n<ul><li>").append(pctAudiovideo)
				.append(" Audio, les ouvrages, podcasts, radios, youtube</li>\n<li>").append(pctLight)
				.append(" presse</li>\n<li>").append(pctGeneral).append(" quotidien, hobby, service, finance</li>\n<li>")
				.append(pctTransport).append(" transport</li></ul>\n").toString();
	}
}
