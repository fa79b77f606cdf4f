/*
 * Takes a hex-encoded local path and a server destination, and checks that the decoded file exists
 * and ends in .zip or .mp3. It then uploads the file with FtpUploader using the session and
 * returns a French status message.
 */
package unnamed;

import java.io.File;

/**
 * one value
 * <hex-string>!!<dest-pathname>
 */
public final class SendFileToServerCommand extends AbstractNoXmlSource {

   private static final long serialVersionUID = 1L;


   public SendFileToServerCommand() {
      super(AudiobookSources.BIBLIOTHEQUE_DOWNLOAD.code,
            AudiobookSources.BIBLIOTHEQUE_DOWNLOAD.title);
      // Two params entries: the encoded source path and the destination.
      query.index = 2;
   }

   @Override
   public boolean requiresLogin() {
      return false;
   }

   @Override
   public String transform(final String args) {
      // The first two characters of the first param are skipped, and each following pair of hex
      // digits becomes one character, so a six-digit hex part yields a three-character path. The
      // remaining length must be even, or substring fails on the last pair.
      String hello = params[0].substring(2);
      String src = "";
      for (int i=0; i<hello.length(); i = i + 2) {
         String hex = hello.substring(i, i+2);
         src += (char)Integer.parseInt(hex, 16);      
      }
      File f = new File(src);
      if (!f.exists()) {
         return "Fichier introuvable, vérifiez votre saisie : "+ src;
      }
      // Checked after existence, so a missing file reports "not found" whatever its extension.
      if (!src.endsWith(".zip") && !src.endsWith(".mp3")) {
         return "Vous ne pouvez écouter sur le mobile que des ouvrages ou des podcasts, fichier d'extension .zip ou .mp3";
      }

      // [der dateiname will auf den server kopiert werden]
      String dest = params[1];

      FtpUploader uploader = new FtpUploader();
      boolean ok = uploader.upload(src, dest, session);
      if (!ok) {
         return "Le transfert vers le serveur Dalvevo a échoué !";
      }
      return "Démarrez votre mobile, allez dans Ouvrage, Ecouter avec mon mobile pour télécharger l'ouvrage";
   }

}
