/*
 * Reads and writes plain text on the system clipboard through the AWT toolkit; the two static
 * methods share nothing but the clipboard itself.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

public final class ClipboardHelper {
	
	/**
	 * Change le contenu du clipboard en memoire
	 * @param data
	 */
	public static void setClipboard(String data) {
		// A null argument is ignored and the clipboard keeps its current contents.
		if (data != null) {
			// mise en place dans le clipboard
			StringSelection selection = new StringSelection(data);
			Clipboard clipboard = Toolkit.getDefaultToolkit()
					.getSystemClipboard();
			// The selection is also registered as owner, so it is told when another program
			// replaces the contents.
			clipboard.setContents(selection, selection);
		}
	}

	/**
	 * Recupere le contenu en memoire du clipboard
	 * @return string
	 */
	public static String getClipboard() {
		String fromClipboard = "";
		final Toolkit toolkit = Toolkit.getDefaultToolkit();
		final Clipboard clipboard = toolkit.getSystemClipboard();
		final Transferable clipboardContents = clipboard.getContents(null);
		// The initial empty result is kept when the clipboard is empty, offers no text flavor, or
		// the read throws.
		if ((clipboardContents != null)
				&& clipboardContents
						.isDataFlavorSupported(DataFlavor.stringFlavor)) {
			try {
				fromClipboard = (String) clipboardContents
						.getTransferData(DataFlavor.stringFlavor);
			} catch (UnsupportedFlavorException | IOException ex) {
			}
		}
		return fromClipboard;
	}
}
