/*
 * Hands out per-id numbers, five digits for mobiles and six for devices, and keeps them in
 * ProtectedFileStore under the id. A reverse "register_number" entry maps each number back to its
 * id. isRegistered reads that reverse entry, and the generators call it to avoid reusing a number.
 */
package unnamed;

public final class DeviceIdService {
	
	public ProtectedFileStore store = new ProtectedFileStore();

	public boolean isRegistered(String id) {

		String register = store.getParam("register_number", id);
		// An empty stored value counts as not registered.
		if (register.equals(""))
			return false;
		return true;
	}
	
	public String getRegisterNumber(String id) {

		return store.getParam("register_number", id);

	}
	
	public String getMobileNumber(String id) {
		
		if (id.equals("") || id.equals("127.0.0.1")) {
			return "11111";
		}
		
		String code = store.getParam(id, "nbMobile");
		if (!code.equals("")) {
			return code;
		}
		
		int n = 0;
		boolean busy = true;
		while (busy && n < 100) {
			// Draws a number from 100 to 99999 and pads it to five digits, so 742 gives "00742".
			// Device numbers are six digits, so the two kinds never share a register entry.
			int number = 100+(int)(Math.random()*99900);
			code = "" + number;
			while (code.length() < 5)
				code = "0" + code;
	        busy = isRegistered(code);
	        ++n;
		}
		// If all 100 draws were taken, "" is returned and nothing is stored.
		if (busy) {
			return "";
		}
		
		// Both the id's number and the reverse entry are written, so later calls return this code
		// and later draws skip it.
		new ProtectedFileStore().setParam(id, "nbMobile", code);
		new ProtectedFileStore().setParam("register_number", code, id);
        return code;
	}
	
	public String getDeviceNumber(String id) {
		
		if (id.equals("") || id.equals("127.0.0.1")) {
			String code = "111111";
			// Local ids always get "111111", which is written again on each call.
			new ProtectedFileStore().setParam(id, "nbDevice", code);
			return code;
		}
		
		String deviceNumber = store.getParam(id, "nbDevice");
		if (!deviceNumber.equals("")) {
			return deviceNumber;
		}

		int n = 0;
		boolean busy = true;
		while (busy && n < 100) {
			// Draws from 100 to 999999 and pads to six digits, so 4521 gives "004521".
			int number = 100+(int)(Math.random()*999900);
			deviceNumber = "" + number;
			while (deviceNumber.length() < 6)
				deviceNumber = "0" + deviceNumber;
	        busy = isRegistered(deviceNumber);
	        ++n;
		}
		if (busy) {
			return "";
		}
		new ProtectedFileStore().setParam(id, "nbDevice", deviceNumber);
		new ProtectedFileStore().setParam("register_number", deviceNumber, id);
		return deviceNumber;
	}
}
