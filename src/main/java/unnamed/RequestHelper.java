package unnamed;

public final class RequestHelper {
	
	/**
	 * Construction des parametres
	 * @param horaire
	 * @param snif
	 * @param duration
	 * @return shake
	 */
	public static String buildParams(String horaire, String snif, String duration) {
		// construction des balises du message xml
		String msg = horaire + "," + snif;

		String shake = new Shake(msg, duration).nextMessage();
		ServiceXmlBuilder uHdl = new ServiceXmlBuilder();
		return uHdl.buildRepeatXml(shake, "");
	}

}
