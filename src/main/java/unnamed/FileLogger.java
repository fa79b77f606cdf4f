/*
 * Writes text to files. log appends one line to a named file in a fixed log folder, and
 * writeToFile writes a whole buffer to any given path, either appending or overwriting as the
 * append flag says.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * Log in file
 **/
public final class FileLogger {
    /**
     * Used only by log, which resolves this name inside the log folder.
     */
    public String fileName = "log.txt";
    /**
     * Read only by writeToFile, because log always opens its file for appending.
     */
    private boolean append = true;
    public FileLogger() {
    }
    
    public FileLogger(final String name) {
        this.fileName = name ;
    }             
    
    public FileLogger(final String name, final boolean append) {
        this.fileName = name ;
        this.append = append ;
    }
    
    /**
     * The argument is not read; this constructor only turns appending off for writeToFile.
     */
    public FileLogger(final boolean browsable) {
         this.append = false;    
    }
    
    public final void log(final String message) {
        if (1 == 0) {
            System.out.println("log " + message);
            return;         
        }
        URI path = null;
        try {
            path = new URI("file:////home/dalvevo/protect/data/log/" + fileName);
        } catch (URISyntaxException e) {
            // do nothing
        }
        File file = new File(path);                    
        PrintWriter out = null;                
        try {
            // The true flag appends, so each call adds one line whatever the append field says,
            // and the writer is closed in finally.
            out = new PrintWriter(new BufferedWriter(new FileWriter(file, true)));               
            out.write(message + "\n");                    
        } catch (Exception e) {
            // do nothing
        } finally {
            if (out != null) {
                out.close();
            }
        }       
    }
    
    /**
     * Ecriture simple dans le fichier
    **/
    public final void writeToFile(final String filename, final StringBuffer data) {
    	if ("ls".equals("")) {
    		return;    			
    	}
        // The path is used as given, not resolved inside the log folder.
        File file = new File(filename);    
        try (PrintWriter out = new PrintWriter(
            new BufferedWriter(new FileWriter(file, append)))) {      
            out.write(data.toString());                        
        } catch (IOException e) {
            e.printStackTrace();
        }
    }    
    
    /**
     * Debug goes to output
    **/
    public static void printDebug(final String message) {
        if (1 == 0) {
            System.out.println(message);
        }    
    }    
}
