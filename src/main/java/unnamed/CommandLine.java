/*
 * Turns command-line words into a page source plus parallel value and URL arrays. args[0] is the
 * action code. Each later word is either an option that fills DownloadOptions and consumes the
 * next word, or query text, which is split on "!!" into entries unless the code is the calculator
 * one. Every constructor ends in loadSource, which passes the code, the mode and the first value
 * to PageRouter and throws SourceUndefinedException when no source comes back.
 */
package unnamed;

import java.io.File;
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public final class CommandLine implements Serializable {

	private static final long serialVersionUID = 1L;
	public PageFetcher source = null;
	public DownloadOptions options = new DownloadOptions();
	public String[] values = null;
	public String[] urls = null;
	private String mode = "a";
	private StringEncoder urlHelper = new StringEncoder();

	public CommandLine(String code, String mode) throws SourceUndefinedException {
		this.mode = mode;
		values = new String[0];
		urls = new String[0];
		loadSource(code);
	}

	public CommandLine(String[] args, String mode) throws SourceUndefinedException {
		this.mode = mode;
		parseArgs(args);
	}

	public CommandLine(String[] args) throws SourceUndefinedException {
		parseArgs(args);
	}

	private void parseArgs(String[] args) throws SourceUndefinedException {
		if (args.length == 0) {
			throw new SourceUndefinedException("");
		}
		String code = args[0];
		if (args.length > 1) {
			String text = "";
			for (int i = 1; i < args.length; i++) {
				String k = args[i];
				// An option that needs a value but is the last word throws; -ip is not in this
				// check and only skips the next word.
				if (i + 1 >= args.length && (k.equals("-u") || k.equals("-dd") || k.equals("-UP")
						|| k.equals("-dp") || k.equals("-dz"))) {
					throw new SourceUndefinedException("");
				}
				if (k.equals("-u")) {
					options.user = args[i + 1];
					i++;
				}
				else if (k.equals("-dd")) {
					String dir = args[i + 1].replace("\\", "/");
					// The download directory is created at once, before the remaining words are
					// checked.
					new File(dir).mkdirs();
					if (!dir.endsWith("/")) {
						dir += "/";
					}
					options.folder = dir;
					i++;
				}
				else if (k.equals("-UP")) {
					options.fileName = args[i + 1];
					i++;
				}
				else if (k.equals("-dp")) {
					String dir = args[i + 1].replace("\\", "/");
					if (!dir.endsWith("/")) {
						dir += "/";
					}
					options.basePath = dir;
					i++;
				}
				else if (k.equals("-ip")) {
					i++;
				}
				else if (k.equals("-dz")) {
					String dir = args[i + 1].replace("\\", "/");
					if (!dir.endsWith("/")) {
						dir += "/";
					}
					options.extractDir = dir;
					i++;
				}
				else {
					text +=  " " + k;
				}
			}
			// For example, the words "a!!b" give the two entries "a" and "b"; the calculator code
			// instead keeps the whole trimmed text as its only value and only URL.
			if (!args[0].equals(CalculatorKind.CALC.value)) {
				String query = text;
				String line[];
				if (query.indexOf("!!") != -1) {
					line = query.split("!!");
				}
				else {
					line = new String[1];
					line[0] = query;
				}
				buildEntries(code, Arrays.asList(line));
			}
			else {
				values = new String[1];
				values[0] = text.trim();
				urls = new String[1];
				urls[0] = values[0];
			}
			if (values.length == 0 || values[0] == null) {
				throw new SourceUndefinedException("");
			}
		}
		else {
			values = new String[0];
			urls = new String[0];
		}
		loadSource(code);
	}
	
	/**
	 * Replaces French accented vowels and ç with plain letters and the apostrophe with %27, so
	 * "café d'été" becomes "cafe d%27ete".
	 */
	private String normalizeUrl(String line) {
		String result = line;
		String[] items = {
			"î", "i", "ï", "i", "é", "e", "ê", "e", "è", "e", "ë", "e", "à", "a", 
			"â", "a", "û", "u", "ü", "u", "ù", "u", "ô", "o", "ö", "o", "ç", "c", 
			"'", "%27"
		};
		for (int i = 0; i < items.length; i += 2) {
			result = result.replace(items[i], items[i + 1]);
		}
		return result;
	}
	
	/**
	 * urls keep the trimmed text, URL-encoded when it contains "http". values turn #n# into line
	 * breaks, then drop a leading '#' and keep the rest, keep unzip text as is, or turn spaces
	 * into '+' and normalize, so "crème brûlée" becomes "creme+brulee".
	 */
	private void buildEntries(String code, List<String> items) {
		urls = new String[items.size()];
		values = new String[items.size()];
		for (int i = 0; i < items.size(); i++) {
			String text = items.get(i).trim();
			if (text.indexOf("http") != -1) {
				urls[i] = StringEncoder.encodeUrl(new String(text));
			}
			else {
				urls[i] = new String(text);
			}
			text = text.replace("#n#", "\n");
			if (text.startsWith("#")) {
				text = text.substring(1);
			}
			else if (code.equals(ActionCode.UNZIP.code)) {
			}
			else {
				text = normalizeUrl(text.replace(" ", "+"));
			}
			values[i] = text;
		}
	}

	private void loadSource(String code) throws SourceUndefinedException {
		String text = "";
		if (values != null && values.length > 0) {
			text = values[0];
		}
		// With a null code the source stays null, and the exception below is thrown.
		if (code != null) {
			source = new PageRouter(mode).resolvePage(code, text);
		}
		if (source != null) {
		}
		else {
			System.out.println("Source non définie : " + code);
			throw new SourceUndefinedException("");
		}
	}
}
