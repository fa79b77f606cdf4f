package dalvevo;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.security.Permission;

import org.junit.jupiter.api.Test;

import unnamed.ClipboardHelper;

/** Jobs 1 to 6: the start, the menus, the web service, help pages, favourites and tools. */
class ProgramJobsTest {

	/** main as the desktop runs it; its System.exit is stopped, the answer is read from the clipboard. */
	static String desktop(String... args) {
		SecurityManager before = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit");
			}

			@Override
			public void checkPermission(Permission perm) {
			}
		});
		try {
			Dalvevo.main(args);
		} catch (SecurityException e) {
		} finally {
			System.setSecurityManager(before);
		}
		return ClipboardHelper.getClipboard();
	}

	@Test
	void job1MainRoutesACodeAndFallsBackToTheDefaultRequest() {
		assertTrue(desktop("9922").startsWith(System.getProperty("java.version") + "|"));
		assertTrue(desktop("9922.view").startsWith(System.getProperty("java.version") + "|"));
		assertTrue(desktop("nocode").contains("Source non d\u00e9finie sur le web et en local"));
	}
}
