/*
 * Returns the download XML for the one file named in the first param, after setting the inherited
 * mode to "m".
 */
package unnamed;

/**
 * send a single book to mobile
 */
public final class SharedLibraryDetailDetailCommand extends AbstractNoXmlSource {

   private static final long serialVersionUID = 1L;


   public SharedLibraryDetailDetailCommand() {
      super(AudiobookSources.BIBLIOTHEQUE_PARTAGEE_DETAIL_DETAIL.code,
            AudiobookSources.BIBLIOTHEQUE_PARTAGEE.title);
      // One params entry, the file name.
      query.index = 1;
   }

   @Override
   public String transform(final String args) {
      String filename = params[0];
      mode = "m";
      BookFtpService book = new BookFtpService();
      return BookFtpService.buildSingleDownloadXml(filename);
   }

}
