package unnamed;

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
		executablePath = options.basePath + "dalvevo.exe";
        try {
			// If loading the first file fails, the second executable name is used. Errors other
			// than UnsatisfiedLinkError propagate.
			runtime.load(executablePath);            
		} catch (UnsatisfiedLinkError e) {
			executablePath = options.basePath + "ls.exe";            			                        			                	
		}		                            
        try {
            // A start with empty text probes the executable. Any failure disables say() for this
            // instance.
            runtime.exec(new String[] {executablePath, "/say", ""});
            available = true;
        } catch (Exception e) {
            available = false;
        }
    }
    
    public final void say(final String s) {
        if (available) {
            try {
                // Processes are started without waiting, so announcements can overlap. Start
                // failures are ignored.
                runtime.exec(new String[] {executablePath, "/say", s});
            } catch (IOException e) {
            }
        }
    }
}
