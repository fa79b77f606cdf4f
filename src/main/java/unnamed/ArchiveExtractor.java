/*
 * Unpacks an archive into a folder. extractZip reads the file as a ZIP, decoding entry names as
 * Cp437, and falls back to RAR extraction through junrar if no first entry can be read. Both paths
 * check each entry's resolved target with isInside and quietly skip any entry that would land
 * outside the output folder. RAR entry names are separated by backslashes, and createNestedFile
 * and createDirectories split them to build parent folders one level at a time. Failures in the
 * RAR path are swallowed, while a ZIP write error deletes the partial file and is rethrown.
 */
package unnamed;

import com.github.junrar.Archive;
import com.github.junrar.rarfile.FileHeader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ArchiveExtractor {
	
	public static void extractZip(String zipFile, String outputFolder) throws IOException {
		ZipEntry ze;
		byte[] buffer = new byte[8192];
		ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFile),Charset.forName("Cp437"));
		// A stream whose first getNextEntry returns null is treated as not being a ZIP, and an
		// empty ZIP takes the same route.
		if ( (ze = zis.getNextEntry()) == null  ) {
			// not a zip: try it as a rar archive
			try {
				// Exceptions thrown by these checks or by extractRar are caught below and end the
				// call quietly. The finally block still closes the ZIP stream.
				if (zipFile == null || outputFolder == null)
					throw new RuntimeException("archive and destination must me set");
				File archiveFile;
				if (!(archiveFile = new File(zipFile)).exists())
					throw new RuntimeException("the archive does not exit: " + zipFile);
				File destination;
				(destination = new File(outputFolder)).mkdirs();
				if (!destination.exists() || !destination.isDirectory())
					throw new RuntimeException("the destination must exist and point to a directory: " + outputFolder);
				extractRar(archiveFile, destination);
			} catch (Exception e) {
				return;
			} finally {
				zis.closeEntry();
				zis.close();
			}
			return;
		}
		try {
		while(ze!=null){
			// Entries whose canonical path falls outside the output folder, such as "../x", are
			// skipped without writing anything.
			if (!isInside(new File(outputFolder + File.separator), new File(outputFolder + File.separator + ze.getName()))) {
				ze = zis.getNextEntry();
				continue;
			}
			if (ze.isDirectory())
				new File(outputFolder+ File.separator + ze.getName()).mkdirs();
			else {
				String filename = ze.getName();
				// For "a/b/c.txt" the folder "a/b" is created first, because a ZIP does not have
				// to list directory entries before the files inside them.
				int _index = filename.lastIndexOf("/");
				if (_index!=-1) {
					new File(outputFolder + File.separator + ze.getName().substring(0, _index)).mkdirs();						
				}
				
				File newFile = new File(outputFolder + File.separator + filename);
				FileOutputStream fos = new FileOutputStream(newFile);
				try {
					int len;
					// The loop stops at the end of the current entry, when read returns -1.
					while ((len = zis.read(buffer) ) > 0)
						fos.write(buffer, 0, len);
				} catch (Exception e) {
					e.printStackTrace();
					// The partial file is closed and deleted before the exception is rethrown, so
					// a failed entry leaves no truncated output.
					fos.close();
					newFile.delete();
					throw e;
				}
				finally{
					fos.close();
				}
			}
			ze = zis.getNextEntry();
		}
		zis.closeEntry();
		} finally {
		zis.close();
		}
	}

	private static void extractRar(File RARarchive, File RARdestination) {
		
		Archive archive = null;
		try {
			// If opening the archive fails for any reason, archive stays null and the method does
			// nothing.
			archive = new Archive(RARarchive);
		} catch (Exception e) {}
		
		FileHeader fileHeader;
		if (archive != null) {
			try {
			try {
				// An encrypted archive, or one whose encryption check throws, is skipped entirely.
				// Encrypted single entries are skipped further down.
				if (archive.isEncrypted()) {
					return;
				}
			} catch (Exception e) {
				return;
			}
			while ((fileHeader = archive.nextFileHeader()) != null) {
				if (fileHeader.isEncrypted()) {
					continue;
				}
				if (fileHeader.isDirectory()) {
					File fileInPath;
					// The wide-character name is used for Unicode headers and the plain string
					// otherwise. Backslashes are converted only for the containment check, because
					// createDirectories splits on them itself.
					if (fileHeader.isDirectory() && fileHeader.isUnicode()) {
						if (isInside(RARdestination, new File(RARdestination, fileHeader.getFileNameW().replace('\\', File.separatorChar)))
								&& !(fileInPath = new File(RARdestination, fileHeader.getFileNameW())).exists()) {
							createDirectories(RARdestination, fileHeader.getFileNameW());
						}
					} else if (fileHeader.isDirectory() && !fileHeader.isUnicode()) {
						if (isInside(RARdestination, new File(RARdestination, fileHeader.getFileNameString().replace('\\', File.separatorChar)))
								&& !(fileInPath = new File(RARdestination, fileHeader.getFileNameString())).exists()) {
							createDirectories(RARdestination, fileHeader.getFileNameString());
						}
					}

					continue;
				}
				// A null result means the entry points outside the destination, so it is skipped.
				File extractFile = resolveRarEntry(fileHeader, RARdestination);
				if (extractFile == null)
					continue;
				
				OutputStream fileOutputStream = null;
				try {
					fileOutputStream = new FileOutputStream(extractFile);
					// Extraction errors are ignored and the loop moves on to the next header.
					archive.extractFile(fileHeader, fileOutputStream);
					} catch (Exception e) {
					} finally {
						try {
							if (fileOutputStream != null) {
								fileOutputStream.close();
							}
						} catch (IOException closeError) {
							closeError.printStackTrace();
						}
					}	
			}
			} finally {
				try {
					archive.close();
				} catch (IOException closeError) {
					closeError.printStackTrace();
				}
			}
		}

	}
	
	private static File resolveRarEntry(FileHeader fileHeader, File RARdestination) {
		
		String name;
		if ((fileHeader.isFileHeader()) && (fileHeader.isUnicode())) {
			name = fileHeader.getFileNameW();
		} else {
			name = fileHeader.getFileNameString();
		}
		if (!isInside(RARdestination, new File(RARdestination, name.replace('\\', File.separatorChar))))
			return null;
		File resolveRarEntry = new File(RARdestination, name);
		try {
			// An existing file is reused and overwritten by the caller. Otherwise createNestedFile
			// builds the missing parent folders; if that throws an IOException, the plain File is
			// kept.
			if (!resolveRarEntry.exists())
				resolveRarEntry = createNestedFile(RARdestination,name);
		} catch (IOException e) {
		}
		return resolveRarEntry;

	}

	
	private static File createNestedFile(File dir, String name) throws IOException {

		String[] listName;
		if ( (listName = name.split("\\\\")) == null) return null;
		String fileName = "";
		
		if (listName.length == 1)
			return new File(dir, name);
		// The name "a\b\c.txt" splits into a, b and c.txt. The loop makes "/a" and then "/a/b"
		// under dir, and the last part is then created as an empty file.
		if (listName.length > 1) {
			for (int i = 0; i < listName.length - 1; ++i) {
				fileName = fileName + File.separator + listName[i];
				new File(dir, fileName).mkdir();
			}
			fileName = fileName + File.separator + listName[(listName.length - 1)];
			File f = new File(dir, fileName);
			f.createNewFile();
			return f;
		}
		
		return null;
	}

	private static boolean isInside(File base, File target) {
		try {
			String basePath = base.getCanonicalPath();
			String targetPath = target.getCanonicalPath();
			// A trailing separator is added before the prefix test so that "/out" does not accept
			// a sibling such as "/out2/f". Canonical paths have ".." already resolved.
			String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
			return targetPath.equals(basePath) || targetPath.startsWith(prefix);
		} catch (IOException e) {
			// If either path cannot be resolved, the target is treated as outside the base.
			return false;
		}
	}

	private static void createDirectories(File destination, String name) {
		
		String[] listName;
		if ( (listName = name.split("\\\\")) == null) return;
		String fileName = "";
		// Each prefix is created with mkdir, one level at a time, so "a\b" creates "a" before
		// "a/b".
		for (String part : listName) {
			fileName = fileName + File.separator + part;
			new File(destination, fileName).mkdir();
		}
	}
}
