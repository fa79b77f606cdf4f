/*
 * Serves the shared library for the calling host. A two-param call carrying the authorized or
 * not-authorized value first stores that decision under the host for the given number. The host's
 * param file is then scanned, and the first entry still holding the pending value that
 * MobileNumberAuthorizeCommand writes gets approve and refuse links plus a prompt. With nothing
 * pending, the new books for the host's mobile number are returned as multi-download XML; if there
 * are none, the number is shown with a link onward.
 */
package unnamed;

import java.util.List;

/**
 * display all books from upload directory
 * [?!<autorise number>!<mode>!]
 */
public final class SharedLibraryCommand extends AbstractNoXmlSource {

   private static final long serialVersionUID = 1L;


   public SharedLibraryCommand() {
      super(AudiobookSources.BIBLIOTHEQUE_PARTAGEE.code,
            AudiobookSources.BIBLIOTHEQUE_PARTAGEE.title);
      // No params are required; the optional pair is detected by length.
      query.index = 0;
   }

   @Override
   public String transform(final String args) {
      // autorisation would be: [?!<number>!bibliothequePartageeAutorisee!]
      if (params.length == 2) {
         String num = params[0];
         String param = params[1];
         if (param.equals("bibliothequePartageeAutorisee")
          || param.equals("bibliothequePartageeNonAutorisee")) {
            ProtectedFileStore reader = new ProtectedFileStore();
            reader.setParam(getHost(), num, param);
         }
      }
      ProtectedFileStore reader = new ProtectedFileStore();
      String nextNumber = getHost();
      String path;
      path = ProtectedFileStore.resolvePath("protect/user/param/%1.txt");
      path = path.replace("%1", nextNumber);
      List prefs = reader.listProperties(path);
      // Properties come back as alternating key and value, a number followed by its state, so the
      // list size is taken to be even.
      for (int i=0; i<prefs.size(); i=i+2) {
         String s = (String)prefs.get(i+1);
         if (s.equals("bibliothequePartageeEnAttente")) {
            String bi = (String)prefs.get(i);
            // Both links return to this command with the number and one decision, which the
            // two-param branch above then stores.
            setLidDetails("" + AudiobookSources.BIBLIOTHEQUE_PARTAGEE.code+"/"+bi + "!!bibliothequePartageeAutorisee",
                          "Autoriser",
                          "" + AudiobookSources.BIBLIOTHEQUE_PARTAGEE.code+"/"+bi + "!!bibliothequePartageeNonAutorisee",
                          "Nepas autoriser");
            // Only the first pending number is offered per call.
            return getMessage("mobile.service.msg.authorize").replace("%1", bi);
         }
      }
      DeviceIdService service = new DeviceIdService();
      String from = service.getMobileNumber(getHost());
      BookFtpService book = new BookFtpService();
      List books = book.listNewBooks(from);
      int numBooks = books.size();
      if (numBooks == 0) {
         // if no files found, proceed with: daten abrufen mit !!0 als markierung für den neustart
         setLid("" + AudiobookSources.BIBLIOTHEQUE_PARTAGEE_DETAIL.code+"/0", "Suivant");
         return getMessage("mobile.service.msg.myid").replace("%1", from);
      }
      return BookFtpService.buildMultiDownloadXml(books, from);
   }

}
