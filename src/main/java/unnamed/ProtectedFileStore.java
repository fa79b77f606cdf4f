/*
 * Reads and writes text files, line lists and key-value properties files under a fixed
 * home-directory root, to which relative paths beginning with "protect" are mapped by resolvePath
 * or getProtectDir. Per-id files come from "%1" templates filled by fillTemplate, which drops any
 * id whose normalized path leaves the template's folder. The balise, gps, temp and param accessors
 * all go through it. Property writes load the whole file, change one key and rewrite it, creating
 * missing folders and files first through ensureFile. Most failures are swallowed and turn into
 * empty strings, empty lists or zero.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.commons.io.output.FileWriterWithEncoding;

public final class ProtectedFileStore {
	private FileLogger logger = new FileLogger();
	private String fileName = "";
	public boolean isProtected = false;

	public ProtectedFileStore() {
	}

	public ProtectedFileStore(String fileName) {
		if (fileName.startsWith("protect/")) {
			this.isProtected = true;
		}
		this.fileName = fileName;
	}

	/**
	 * Acts only when the file is absent: it creates parent folders first, then the file with
	 * all-permission POSIX attributes. If that fails, for example on a non-POSIX file system,
	 * createNewFile retries without attributes, and the setters then grant read, write and execute
	 * to the owner.
	 */
	private static void ensureFile(String filePath) {
		boolean isProduction = true;
		if (isProduction) {
			File fichier = new File(filePath);
			if (!fichier.exists()) {
				// a new user's folder (param, gps, stat...) is made on its first write
				fichier.getAbsoluteFile().getParentFile().mkdirs();
				Path FILE = Paths.get(filePath);
				Set<PosixFilePermission> perms = PosixFilePermissions
						.fromString("rwxrwxrwx");
				FileAttribute<Set<PosixFilePermission>> attr = PosixFilePermissions
						.asFileAttribute(perms);
				try {
					Files.createFile(FILE, attr);
				} catch (Exception ex) {
				}
				try {
					fichier.createNewFile();
				} catch (Exception ex) {
				}
				fichier.setReadable(true, true);
				fichier.setWritable(true, true);
				fichier.setExecutable(true, true);
			}
		}
	}

	/**
	 * Any failure building the URI leaves 0, and File.length also gives 0 for a missing file, so a
	 * missing file and an empty one look the same to FlashChecker.
	 */
	public final int getFileSize() {
		int length = 0;

		File file = null;
		try {

			boolean isProduction = true;

			if (isProduction) {

				file = new File(new java.net.URI(
						"file:////home/dalvevo/" + this.fileName));
			} else {

				file = new File("c:/dalvevo/" + this.fileName);
			}

			length = (int) file.length();
		} catch (Exception ex) {
		}

		return length;
	}

	/**
	 * A failure building the URI yields ""; read failures are handled inside readText.
	 */
	public final String readContent() {
		File file = null;
		try {

			boolean isProduction = true;

			if (isProduction) {

				file = new File(new java.net.URI(
						"file:////home/dalvevo/" + this.fileName));
			} else {

				file = new File("c:/dalvevo/" + this.fileName);
			}

			return readText(file);
		} catch (Exception ex) {
			return "";
		}
	}

	/**
	 * Decodes with the platform default charset and ends every line, including the last, with
	 * "\n". On a read error it returns whatever was read so far, and a missing file gives "".
	 */
	public static String readText(File file) {
		StringBuffer content = new StringBuffer();
		try {
			try (BufferedReader reader = new BufferedReader(
					new InputStreamReader(new FileInputStream(file)));) {
				String line = reader.readLine();
				while (line != null) {
					content.append(line).append("\n");
					line = reader.readLine();
				}
			}
		} catch (Exception ex) {
		}
		return content.toString();
	}

	/**
	 * Lit le texte dans un fichier compresse (gzip).
	 * 
	 * @param fileName
	 *            le nom du fichier qui porte le texte.
	 * @param enc
	 *            l'Encoding utilise pour decoder le texte du fichier.
	 * @return le texte dans le fichier.
	 */
	public static String readGzipText(String fileName, String enc) {
		// Errors, including an unknown enc name, are printed and the text read so far is returned.
		StringBuffer result = new StringBuffer();
		try {
			try (GZIPInputStream gzipInputStream = new GZIPInputStream(
					new FileInputStream(fileName))) {
				try (BufferedReader reader = new BufferedReader(
						new InputStreamReader(gzipInputStream,
								Charset.forName(enc)))) {
					String line;
					while ((line = reader.readLine()) != null) {
						result.append(line).append("\n");
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result.toString();
	}

	/**
	 * Joins lines the same way as readText, but with an explicit charset and the path used as
	 * given, with no root prefix.
	 */
	public static String readTextWithCharset(String file, Charset enc) {
		StringBuffer content = new StringBuffer();
		try {
			try (BufferedReader reader = Files
					.newBufferedReader(Paths.get(file), enc)) {
				String line = reader.readLine();
				while (line != null) {
					content.append(line).append("\n");
					line = reader.readLine();
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return content.toString();
	}

	/**
	 * Builds the file under the root, falls back to a plain path if the URI cannot be built, and
	 * returns its trimmed non-empty lines.
	 */
	public final List readLines(String path) {
		File file = null;
		try {

			boolean isProduction = true;

			if (isProduction) {

				file = new File(
						new java.net.URI("file:////home/dalvevo/" + path));
			} else {

				file = new File("c:/dalvevo/" + path);
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return readLinesFromFile(file != null ? file : new File("/home/dalvevo/" + path));
	}

	public final List readLinesWithCharset(String path, String ENC) {
		// Only paths starting with "protect" are mapped under the root; other paths are read as
		// given.
		if (path.startsWith("protect")) {
			File file = null;
			try {

				boolean isProduction = true;

				if (isProduction) {

					file = new File(new java.net.URI(
							"file:////home/dalvevo/" + path));
				} else {

					file = new File("c:/dalvevo/" + path);
				}

			} catch (Exception ex) {
				ex.printStackTrace();
			}
			path = file != null ? file.getAbsolutePath() : resolvePath(path);
		}

		List<String> lines = new ArrayList<String>(1);
		// An unknown charset name throws here, outside every try, rather than falling back.
		Charset enc = Charset.forName(ENC);
		try (BufferedReader reader = Files
				.newBufferedReader(Paths.get(path), enc)) {
			// Reading just the first line checks whether ENC can decode the file. If not, the
			// other charset is tried ("utf-8" swaps to iso-8859-1, anything else to utf-8), and if
			// that fails too, readLinesFromFile reads with the platform default.
			@SuppressWarnings("unused")
			String line = reader.readLine();

		} catch (Exception d) {
			String charset = ENC.equals("utf-8") ? "iso-8859-1" : "utf-8";

			enc = Charset.forName(charset);

			try (BufferedReader reader = Files
					.newBufferedReader(Paths.get(path), enc)) {
				@SuppressWarnings("unused")
				String line = reader.readLine();

			} catch (Exception e) {
				return readLinesFromFile(new File(path));
			}
		}

		// Later lines were not checked, so a decode error further in also falls back to
		// readLinesFromFile and discards the lines already collected.
		try (BufferedReader reader = Files
				.newBufferedReader(Paths.get(path), enc)) {
			String line = reader.readLine();
			while (line != null) {
				String link = line.trim();
				if (!link.equals("")) {
					lines.add(link);
				}
				line = reader.readLine();
			}
		} catch (Exception d) {

			return readLinesFromFile(new File(path));
		}
		return lines;
	}

	/**
	 * Returns an empty list for a missing file. Otherwise it returns the trimmed non-empty lines
	 * read with the platform default charset, keeping those read before any error.
	 */
	private static List readLinesFromFile(File file) {
		List lines = new ArrayList(1);
		if (!file.exists()) {
			return lines;
		}
		try (BufferedReader reader = new BufferedReader(
				new InputStreamReader(new FileInputStream(file)));) {
			String line = reader.readLine();
			while (line != null) {
				line = line.trim();
				if (line.length() > 0) {
					lines.add(line.trim());
				}
				line = reader.readLine();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return lines;
	}

	/**
	 * Writes iso-8859-1 text to a file under the root; ajout false truncates the file. In append
	 * mode a line break goes before the content, so each append starts on a new line and the file
	 * ends with a break only if the content does.
	 */
	public static void writeText(String fichier, String contenu,
			boolean ajout) {
		File file = null;
		try {

			boolean isProduction = true;

			if (isProduction) {

				file = new File(new java.net.URI(
						"file:////home/dalvevo/" + fichier));
			} else {

				file = new File("c:/dalvevo/" + fichier);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		if (file == null) {
			file = new File("/home/dalvevo/" + fichier);
		}
		try (PrintWriter writer = new PrintWriter(new BufferedWriter(
				new FileWriterWithEncoding(file, "iso-8859-1", ajout)));) {

			if (ajout) {
				writer.println();
				writer.write(contenu);
			} else {
				writer.write(contenu);
			}
		} catch (IOException d) {
			d.printStackTrace();
		}
	}

	/**
	 * Returns the line at index, counting from 0, so index 2 gives the third line. It returns ""
	 * when the file has fewer lines, is missing, or index is negative.
	 */
	public static String readLineAt(String path, int index) {
		File file = null;
		try {

			boolean isProduction = true;

			if (isProduction) {

				file = new File(new java.net.URI(
						"file:////home/dalvevo/" + path));
			} else {

				file = new File("c:/dalvevo/" + path);
			}

		} catch (Exception ex) {
		}
		String valeur = "";
		try (BufferedReader reader = new BufferedReader(
				new InputStreamReader(new FileInputStream(file)));) {
			String line = reader.readLine();
			int i = 0;
			while (line != null) {
				if (i++ == index) {
					break;
				}
				line = reader.readLine();
			}
			if (line != null) {
				valeur = line;
			}
		} catch (Exception ex) {
		}
		return valeur;
	}

	/**
	 * Resolves the template, replaces "%1" with fID, and keeps the result only if its normalized
	 * path stays inside the folder holding "%1". Example: "protect/user/param/%1.txt" with "u7"
	 * gives ".../param/u7.txt", inside base ".../param", so it is returned. With "../x" it
	 * normalizes to ".../user/x.txt", outside the base, so null is returned. A template without
	 * "%1" is returned resolved and unchecked.
	 */
	private static String fillTemplate(String template, String fID) {
		String resolved = resolvePath(template);
		int idx = resolved.indexOf("%1");
		if (idx < 0) {
			return resolved;
		}
		String filled = resolved.replace("%1", fID);
		try {
			// Appending "_" to the text before "%1" makes getParent yield the folder that contains
			// the placeholder.
			Path base = Paths.get(resolved.substring(0, idx) + "_")
					.toAbsolutePath().normalize().getParent();
			Path target = Paths.get(filled).toAbsolutePath().normalize();
			if (base == null || target.startsWith(base)) {
				return filled;
			}
		} catch (RuntimeException ex) {
		}
		return null;
	}

	private void setTemplateProperty(String fileName, String fID, String cle,
			String valeur) {
		String filled = fillTemplate(fileName, fID);
		if (filled == null) {
			return;
		}
		setProperty(filled, cle, valeur);
	}

	/**
	 * Returns "" both when the id is rejected and when the file or key is absent.
	 */
	public final String getTemplateProperty(String fileName, String fID, String cle) {
		String filled = fillTemplate(fileName, fID);
		if (filled == null) {
			return "";
		}
		return getProperty(filled, cle);
	}

	public final void setBalise(String cleBalise, String cleParam, String valeur) {
		setTemplateProperty("protect/user/balise/%1.txt", cleBalise, cleParam, valeur);
	}

	public final String getBalise(String cleBalise, String cleParam) {
		return getTemplateProperty("protect/user/balise/%1.txt", cleBalise, cleParam);
	}

	public final void setGps(String userId, String cleParam, String valeur) {
		setTemplateProperty("protect/user/gps/%1.txt", userId, cleParam, valeur);
	}

	public final String getGps(String userId, String cleParam) {
		return getTemplateProperty("protect/user/gps/%1.txt", userId, cleParam);
	}

	public final void setTemp(String cle1, String cle2, String valeur) {
		setTemplateProperty("protect/user/temp/%1.txt", cle1, cle2, valeur);
	}

	public final void setParam(String params, String cle, String valeur) {
		setTemplateProperty("protect/user/param/%1.txt", params, cle, valeur);
	}

	public final String getParam(String params, String cle) {
		return getTemplateProperty("protect/user/param/%1.txt", params, cle);
	}

	/**
	 * A missing or unreadable file starts the properties out empty. The whole file is then
	 * rewritten with the one key set, so comments and line order in the old file are not kept.
	 */
	public final void setProperty(String fileName, String cle, String valeur) {
		Properties props = new Properties();
		fileName = resolvePath(fileName);
		try (InputStream i = new FileInputStream(fileName)) {
			props.load(i);

		} catch (IOException i) {
		}

		ensureFile(fileName);
		try (OutputStream outputStream = new FileOutputStream(fileName)) {
			props.setProperty(cle, valeur);
			props.store(outputStream, null);
		} catch (IOException ex) {
		}
	}

	public final String getProperty(String fileName, String cle) {
		fileName = resolvePath(fileName);
		String result = "";
		Properties props = new Properties();
		try (InputStream i = new FileInputStream(fileName);) {
			props.load(i);
			result = props.getProperty(cle, "");
		} catch (IOException i) {
		}
		return result;
	}

	/**
	 * Unlike getProperty, a missing file or key yields defaut.
	 */
	public final String getPropertyOrDefault(String fileName, String cle, String defaut) {
		fileName = resolvePath(fileName);
		Properties props = new Properties();
		try (InputStream i = new FileInputStream(fileName);) {
			props.load(i);
			return props.getProperty(cle, defaut);
		} catch (IOException i) {
		}
		return defaut;
	}

	/**
	 * Returns keys and values interleaved, each key at an even index and its value next. A file
	 * holding a=1 and b=2 gives four entries, in the table's iteration order.
	 */
	public final List listProperties(String fileName) {
		List<String> list = new ArrayList<String>(1);
		fileName = resolvePath(fileName);
		Properties props = new Properties();
		try (InputStream i = new FileInputStream(fileName);) {
			props.load(i);
			Enumeration<String> e = (Enumeration<String>) props.propertyNames();
			String cle;
			String valeur;
			while (e.hasMoreElements()) {
				try {
					cle = e.nextElement();
					valeur = props.getProperty(cle);
					list.add(cle);
					list.add(valeur);
				} catch (Exception ex) {
				}
			}
		} catch (IOException i) {
		}
		return list;
	}

	/**
	 * Deletes dir+USER only when its normalized path stays under the user folder. File.delete
	 * fails on a non-empty directory, and that result is ignored.
	 */
	public final void deleteUserFile(String USER) {
		String dir = ProtectedFileStore.getProtectDir() + "user/";
		try {
			Path base = Paths.get(dir).toAbsolutePath().normalize();
			Path target = Paths.get(dir + USER).toAbsolutePath().normalize();
			if (!target.startsWith(base)) {
				return;
			}
		} catch (RuntimeException ex) {
			return;
		}
		File fichier = new File(dir + USER);
		fichier.delete();
	}

	/**
	 * No ensureFile call is made here. If the file cannot be read, the props stay empty and the
	 * file is still rewritten, leaving it with no keys.
	 */
	public void removeProperty(String baliseOk, String fID, String cle) {
		String fileName = fillTemplate(baliseOk, fID);
		if (fileName == null) {
			return;
		}
		fileName = resolvePath(fileName);
		this.logger.printDebug("Delete " + cle + " " + fileName);
		Properties props = new Properties();
		try (InputStream i = new FileInputStream(fileName);) {
			props.load(i);
			props.remove(cle);
		} catch (IOException i) {
		}
		try (OutputStream outputStream = new FileOutputStream(fileName)) {
			props.store(outputStream, null);
		} catch (IOException ex) {
		}
	}

	/**
	 * The name is used as given, without resolvePath, for both ensureFile and the writer. Gzip
	 * mode writes the content bytes encoded with enc inside a gzip stream, and all errors are
	 * ignored.
	 */
	public final void writeFile(String fileName, String content, String enc, boolean gzip) {
		ensureFile(fileName);
		if (!gzip) {
			FileWriterWithEncoding writer = null;
			try {
				writer = new FileWriterWithEncoding(fileName, enc);
				writer.write(content);
			} catch (IOException e) {
			} finally {
				try {
					if (writer != null) {
						writer.close();
					}
				} catch (IOException e) {
				}
			}
		} else {

			DataOutputStream dos = null;
			GZIPOutputStream gz = null;

			try {

				gz = new GZIPOutputStream(new FileOutputStream(fileName));
				dos = new DataOutputStream(gz);

				dos.write(content.getBytes(enc));
			} catch (Exception e) {
			} finally {
				try {
					if (gz != null) {
						gz.close();
					}
					if (dos != null) {
						dos.close();
					}
				} catch (IOException e) {
				}
			}
		}
	}


	/**
	 * Returns the protect folder with a trailing slash, so callers append file names directly.
	 */
	private static String getProtectDir() {

		if (true) {
			return "/home/dalvevo/protect/";
		}
		return "c:/dalvevo/protect/";
	}

	/**
	 * The file name is relative to the protect folder; an absent key gives "", and read errors are
	 * printed.
	 */
	public final String readProtectProperty(String fileName, String cle) {
		String result = "";
		Properties props = new Properties();
		try (InputStream i = new FileInputStream(
				getProtectDir() + fileName);) {
			props.load(i);
			result = props.getProperty(cle, "");
		} catch (IOException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Keys are stored lowercased and trimmed, so readProtectProperty finds them only when given
	 * that same form. Otherwise it follows setProperty's load-then-rewrite order.
	 */
	public final void setProtectProperty(String fichier, String cle, String valeur) {
		Properties props2 = new Properties();
		try (InputStream i = new FileInputStream(getProtectDir() + fichier);) {
			props2.load(i);
		} catch (IOException i) {
		}
		ensureFile(getProtectDir() + fichier);
		try (OutputStream outputStream = new FileOutputStream(
				getProtectDir() + fichier);) {
			props2.setProperty(cle.toLowerCase().trim(), valeur);
			props2.store(outputStream, null);

		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	public final void feedUrls(String nom, SearchQuery searchQuery, String charset) {

		// The template check rejects names that would leave the urls folder before the same path
		// is built by concatenation below.
		if (fillTemplate("protect/data/urls/%1.txt", nom) == null) {
			return;
		}
		List links = readLinesWithCharset(
				"protect/data/urls/" + nom + ".txt", charset);
		// Lines are taken in pairs: the odd-index line is passed first and the even-index line
		// before it second. So lines a, b, c give addPair(b, a), and the unpaired c is dropped.
		for (int i = 0; i < links.size(); i += 2) {
			if (i + 1 < links.size()) {
				searchQuery.addPair((String) links.get(i + 1),
						(String) links.get(i));
			}
		}
	}

	public final List readUrls(String nom) {
		// Names rejected by the template check give an empty list instead of a read.
		if (fillTemplate("protect/data/urls/%1.txt", nom) == null) {
			return new ArrayList(1);
		}
		return readLines("protect/data/urls/" + nom + ".txt");
	}

	/**
	 * Only paths beginning with "protect" get the root prefix; any other path, relative or
	 * absolute, is returned unchanged.
	 */
	public static String resolvePath(String path) {
		if (!path.startsWith("protect")) {
			return path;
		}

		if (true) {
			return "/home/dalvevo/" + path;
		}
		return "c:/dalvevo/" + path;
	}
}
