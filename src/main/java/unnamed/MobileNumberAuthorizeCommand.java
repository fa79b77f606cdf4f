/*
 * Handles a request to link a mobile number (first param) with a device number (second param).
 * Both numbers must be registered. If the stored value for that pair is already the authorized
 * one, the link is confirmed. Otherwise the pending value that SharedLibraryCommand looks for is
 * stored, and the user is asked to approve on the mobile. fetchPage only sets placeholder content.
 */
package unnamed;

/**
 * authorize the link between a mobile number and a device
 */
public final class MobileNumberAuthorizeCommand extends AbstractTextSource {

   private static final long serialVersionUID = 1L;


   public MobileNumberAuthorizeCommand() {
      super(AudiobookSources.MOBILE_NUMBER_AUTORIZE.code, "");
      // Set to 2, the number of params entries that transform reads.
      query.index = 2;
   }

   @Override
   public boolean isArticle() {
      return false;
   }

   @Override
   public void fetchPage() {
      checkStats();
      setContent("***** no xml is needed *****");
   }

   @Override
   public String transform(final String args) {
      DeviceIdService service = new DeviceIdService();
      String intendedPhone = params[0];
      String receivedPhone = params[1];
      if (!service.isRegistered(intendedPhone)) {
         return intendedPhone +" n'est pas un numéro de mobile valide";
      }
      if (!service.isRegistered(receivedPhone)) {
         return receivedPhone +" n'est pas un numéro d'appareil valide";
      }
      String deviceId = service.getRegisterNumber(intendedPhone);
      // The link state is keyed by the mobile's registered device id plus the device number. Any
      // stored value other than the authorized one, including a refusal, is overwritten below with
      // the pending value.
      if (service.store.getParam(deviceId, receivedPhone).equals("bibliothequePartageeAutorisee")) {
         return "Le mobile "+ intendedPhone +" a \taccepté la liaison avec l'appareil "+ receivedPhone;
      } else {
         // write to config that way, so that remote server can read it
         service.store.setParam(deviceId, receivedPhone, "bibliothequePartageeEnAttente");
         return "Une authorisation du mobile est requise."+
                 "\nDémarrez votre mobile "+ intendedPhone +", allez dans votre bibliothèque partagée pour autoriser la liaison "+
                    "avec l'appareil "+ receivedPhone +" "+ deviceId;
      }
   }

}
