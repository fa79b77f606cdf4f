/*
 * Checks that a mobile number is registered, looks up the GPS latitude and longitude stored for
 * its device id, and reverse-geocodes them with NominatimGeocoder. The reply names the address, or
 * only confirms the number when no address comes back.
 */
package unnamed;

/**
 * verify a mobile number and resolve its position to an address
 */
public final class MobileNumberVerifyCommand extends AbstractTextSource {

   private static final long serialVersionUID = 1L;


   public MobileNumberVerifyCommand() {
      super(AudiobookSources.MOBILE_NUMBER_VERIFY.code, "");
      // One params entry, the mobile number.
      query.index = 1;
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
      ProtectedFileStore config = new ProtectedFileStore();
      DeviceIdService service = new DeviceIdService();
      String intendedPhone = params[0];
      if (!service.isRegistered(intendedPhone)) {
         return intendedPhone +" n'est pas un numéro de mobile valide";
      }
      String deviceID = service.getRegisterNumber(intendedPhone);
      String lat = config.getGps(deviceID, "lat");
      String lng = config.getGps(deviceID, "lng");
      NominatimGeocoder finder = new NominatimGeocoder();
      String address = finder.locate(lat, lng);
      // An empty geocoder result still counts as a valid number, just without a location.
      if (address.equals("")) {
         return "Numéro de mobile valide";
      } else {
         return "Le mobile "+ intendedPhone +" est localisé au "+ address;
      }
   }

}
