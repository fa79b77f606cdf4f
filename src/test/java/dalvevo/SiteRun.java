package dalvevo;

import java.io.File;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

/**
 * Test support: starts the site stand-in (stubs/) once for the whole test run, on the pages of
 * src/test/resources/sites, after stubs/hosts.sh wrote target/standin (hosts file and keys that
 * the surefire argLine hands to the JVM). Also gives the calls the program's callers make.
 */
public final class SiteRun {

	private static boolean started;

	public static synchronized void start() throws Exception {
		if (started) {
			return;
		}
		started = true;
		install();
		// a stand-in already started by hand on the same pages (-Dstandin.dir=its folder) is used as is
		if (listening()) {
			return;
		}
		String dir = System.getProperty("standin.dir");
		run(new ProcessBuilder("bash", "stubs/hosts.sh", "src/test/resources/sites", dir));
		Process standIn = new ProcessBuilder("java", "stubs/SiteStandIn.java", "src/test/resources/sites", dir + "/standin.p12")
				.redirectErrorStream(true).redirectOutput(new File(dir, "log.txt")).start();
		Runtime.getRuntime().addShutdownHook(new Thread(standIn::destroy));
		for (int i = 0; i < 100 && !listening(); i++) {
			Thread.sleep(100);
		}
	}

	/** The data files the program ships go where it reads them, as the README's install step does. */
	private static void install() throws Exception {
		for (String dir : new String[] { "data/log", "user/conn", "user/temp", "user/param" }) {
			Files.createDirectories(Paths.get("/home/dalvevo/protect", dir));
		}
		Path from = Paths.get("src/main/resources/protect");
		try (Stream<Path> files = Files.walk(from)) {
			for (Path file : (Iterable<Path>) files::iterator) {
				Path to = Paths.get("/home/dalvevo/protect").resolve(from.relativize(file).toString());
				if (Files.isDirectory(file)) {
					Files.createDirectories(to);
				} else {
					Files.copy(file, to, StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
	}

	private static boolean listening() {
		try (Socket s = new Socket("127.0.0.1", 443)) {
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	private static void run(ProcessBuilder pb) throws Exception {
		if (pb.inheritIO().start().waitFor() != 0) {
			throw new IllegalStateException("failed: " + pb.command());
		}
	}

	/** Dalvevo.internet as the web service calls it. */
	public static String internet(String... args) throws Exception {
		start();
		return new Dalvevo().internet(args, "127.0.0.1", "test").page;
	}

	public static String autoit(String... args) throws Exception {
		start();
		return new Dalvevo().autoit(args, "127.0.0.1", "test");
	}

	public static String mobile(String... args) throws Exception {
		start();
		return new Dalvevo().mobile(args, "127.0.0.1", "test");
	}
}
