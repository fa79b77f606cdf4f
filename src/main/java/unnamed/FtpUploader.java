/*
 * Uploads a local file over FTP using a host and credentials read from a protected settings file.
 * After login in passive binary mode it deletes each zip file in the root not stamped with the
 * current day, then stores the file under a slug made of the given name, a random four-digit
 * number and the source name. The upload runs in 4 KiB chunks and announces progress aloud in 5
 * percent steps. The result is true only when the server confirms the finished transfer and logout
 * succeeds.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.GregorianCalendar;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;

/**
 * Upload file with ftp to the server named in the settings file dalvevo.txt
 * (ftp.host, ftp.user, ftp.password)
 **/
public final class FtpUploader {
    
    /**
     * Upload a file to the Free.fr ftp server, removing older zip files first
     * @param source source file path
     * @param filename target file name (slug)
     * @param options options giving the location of the progress speaker
     */
    public static boolean upload(final String source, final String filename, DownloadOptions options) {
        final ProtectedFileStore settings = new ProtectedFileStore();
        final String host = settings.readProtectProperty("dalvevo.txt", "ftp.host");
        final String user = settings.readProtectProperty("dalvevo.txt", "ftp.user");
        final String pass = settings.readProtectProperty("dalvevo.txt", "ftp.password");        
        final FTPClient ftp = new FTPClient();
        boolean ok = false;
        InputStream input = null;
        OutputStream output = null;
        try {
            ftp.connect(host, FTP.DEFAULT_PORT);
            // A reply outside the 2xx range means the server refused the connection, so it is
            // dropped at once.
            int reply = ftp.getReplyCode();
            if (!FTPReply.isPositiveCompletion(reply)) {
                ftp.disconnect();
                return false;
            }
            // A failed login returns false, and finally still logs out and disconnects.
            if (!ftp.login(user, pass)) {
                return false;
            }
            ftp.enterLocalPassiveMode();
            // Binary mode sends the bytes unchanged, which zip files need.
            ftp.setFileType(FTP.BINARY_FILE_TYPE);
            FTPFile[] files = ftp.listFiles("/");
            GregorianCalendar timestamp = new GregorianCalendar();                
            // Days since 1970 are compared, so every zip in the root not stamped today is
            // deleted before the upload.
            long day = timestamp.getTimeInMillis() / 86400000L;
            for (int i = 0;i < files.length;i++) {                
                // 86400000 is the number of milliseconds in a day, so both values count whole days
                // since 1970 in UTC, and two times on the same UTC day give equal numbers.
                long d = files[i].getTimestamp().getTimeInMillis() / 86400000L;
                String name = files[i].getName().toLowerCase();
                if (name.endsWith(".zip")
                    && (day != d)) {
                    ftp.deleteFile(files[i].getName());
                }
            }                
            // upload
            File f = new File(source);
            input = new BufferedInputStream(new FileInputStream(f));            
            String name = TextUtils.toFileName(f.getName());
            // Gives a number from 1000 to 9999, so it always has four digits.
            int digits = 1000 + (int)(Math.random() * 9000);
            // For example, a filename of trip, digits 4821 and a source named a.zip give
            // trip-4821-a.zip, with spaces turned into hyphens.
            String slugname = TextUtils.normalize(filename + "-" + digits + "-" + name).replace(" ", "-").replace("fileslocalisateur-", "");
            // Returns null when the server will not open the data transfer, and then the method
            // returns false.
            output = ftp.storeFileStream(slugname);
            if (output == null) {
                input.close();
                return false;
            }
            byte[] buffer = new byte[1024*4];
            int len = 0;
            int total = 0;
            int percent = 0;
            VoiceSpeaker speaker = new VoiceSpeaker(options);
            speaker.say("Transfert en cours. Patientez.");
            long fileLength = f.length();
            while ((len = input.read(buffer)) > 0) {
                output.write(buffer, 0, len);
                total += len;
                // For each chunk every band from 1 to 20 is tested. A band i is announced as i
                // times 5 percent when the total lies strictly between i/20 and (i+1)/20 of the
                // file length and it differs from the last band announced. For example, with a
                // 100000-byte file, 12288 bytes lie between 10000 and 15000, so band 2 announces
                // 10 pour cent. A chunk that jumps past a whole band leaves that band unannounced.
                for (int i = 1;i <= 20;i++) {
                    if (percent != i) {
                        if ((total > (fileLength*i/20)) && (total < (fileLength*(i+1)/20)))  {
                            percent = i;
                            speaker.say((percent*5) + " pour cent");
                        }
                    }
                }
            }            
            input.close();
            output.close();
            // The output stream must be closed before this call, which reads the server's final
            // reply and gives the result.
            ok = ftp.completePendingCommand();
            speaker.say("Transfert terminé.");
        } catch(IOException e){
            // On an I/O error both streams are closed quietly and the result stays false.
            e.printStackTrace();
            closeQuietly(input);
            closeQuietly(output);
        } finally {
            try {
                if (ftp.isConnected()) {
                    ftp.logout();
                    ftp.disconnect();
                }
            } catch(IOException ioe) {
                // A failure while logging out makes the result false, even after a transfer that
                // completed.
                ok = false;
            }                    
        }  
        return ok;
    }

    /**
     * Closes a stream that may be null, printing any close error instead of throwing it.
     */
    private static void closeQuietly(final Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
