/*
 * Looks up the host's mobile number and calls the file deletion service over HTTP with it as the
 * id. Any exception yields an error paragraph; otherwise a confirmation paragraph is returned
 * without inspecting the fetched response.
 */
package unnamed;

/**
 * delete files on server
 */
public final class SharedLibraryRemoveCommand extends AbstractNoXmlSource {

   private static final long serialVersionUID = 1L;


   public SharedLibraryRemoveCommand() {
      super(AudiobookSources.BIBLIOTHEQUE_PARTAGEE_REMOVE.code,
            AudiobookSources.BIBLIOTHEQUE_PARTAGEE_REMOVE.title);
      query.index = 0;
   }

   @Override
   public String transform(final String args) {
      DeviceIdService service = new DeviceIdService();
      String from = service.getMobileNumber(getHost());
      // rufe "deleteBooksPhp" auf
      String url = "http://uploads.example/df.php?id=" + from;
      try {
         // for php calling subsystem
         HttpClient client = new HttpClient();
         client.fetch(url);
      } catch (Exception e) {
         e.printStackTrace();
         return "<p>"+ from + " erreur du service de suppression de fichiers</p>";
      }
      return "<p>"+ from + " service de suppression de fichiers</p>";
   }

}
