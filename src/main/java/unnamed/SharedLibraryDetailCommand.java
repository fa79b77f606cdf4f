/*
 * Lists the new books waiting for the host's mobile number. A single book goes straight to
 * download XML. Several books become numbered entries, with SharedLibraryDetailDetailCommand's
 * code passed as the detail code. With no books, the result text is cleared and a not-found
 * message is returned.
 */
package unnamed;

import java.util.List;

/**
 * display all books from upload directory
 */
public final class SharedLibraryDetailCommand extends SimpleListPage {

   private static final long serialVersionUID = 1L;


   public SharedLibraryDetailCommand() {
      super(AudiobookSources.BIBLIOTHEQUE_PARTAGEE_DETAIL.code,
            AudiobookSources.BIBLIOTHEQUE_PARTAGEE_DETAIL_DETAIL.code,
            AudiobookSources.BIBLIOTHEQUE_PARTAGEE.title);
      query.index = 0;
   }

   @Override
   public String transform(final String args) {
      // daten abrufen (unit liste)
      DeviceIdService service = new DeviceIdService();
      String from = service.getMobileNumber(getHost());
      BookFtpService book = new BookFtpService();
      List books = book.listNewBooks(from);
      int numBooks = books.size();
      if (numBooks == 1) {
         return BookFtpService.buildSingleDownloadXml((String)books.get(0));
      }
      for (int i=0; i<numBooks; i++) {
         // label without the first 11 characters of the file name
         String filename = (String)books.get(i);
         // File names must have at least 11 characters. Numbering starts at 1, so the third book
         // shows as "3 " plus its trimmed name.
         addSimpleItem((i+1) + " " + filename.substring(11) , (String)books.get(i));
      }
      // Checked after the loop, which adds nothing for an empty list.
      if (numBooks == 0) {
         // no files found
         resultState.resultText = null;
         return getMessage("msg.upload.notfound");
      }
      return formatCountMessage("msg.list.ouvrage", numBooks);
   }

}
