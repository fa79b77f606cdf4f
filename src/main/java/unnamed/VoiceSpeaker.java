/*
 * Speaks messages aloud by starting an external program with a /say argument. The constructor
 * picks the program under the base path and starts it once with an empty message as a test. Only a
 * test that starts without error enables say, and each say launches a new process without waiting
 * for it.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * Local speaker announcing upload progress
 **/
public final class VoiceSpeaker {
    private Runtime runtime;
    private String executablePath;
    private boolean available = false;
    
    public VoiceSpeaker(DownloadOptions options) {
        runtime = Runtime.getRuntime();                
		// The base path is joined directly to the file name, so it must end with a path separator.
		executablePath = options.basePath + "dalvevo.exe";
        // If the first file does not exist, the second executable name is used.
        if (!new File(executablePath).isFile()) {
			executablePath = options.basePath + "ls.exe";            			                        			                	
		}		                            
        try {
            // An empty message is spoken as a test, and any exception while starting leaves the
            // speaker silent.
            new ProcessBuilder(executablePath, "/say", "").inheritIO().start();
            available = true;
        } catch (Exception e) {
            available = false;
        }
    }
    
    public final void say(final String s) {
        if (available) {
            try {
                // The process is not waited for, so quick calls can overlap, and a failure to
                // start is ignored.
                new ProcessBuilder(executablePath, "/say", s).inheritIO().start();
            } catch (IOException e) {
            }
        }
    }
}
