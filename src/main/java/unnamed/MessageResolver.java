/*
 * Keeps a section reference and translates message codes through the shared message bundle.
 */
package unnamed;

import java.io.Serializable;

import dalvevo.DalvevoMessages;

public final class MessageResolver implements Serializable {

    private static final long serialVersionUID = 1L;
    public Section source = null;
    private DalvevoMessages messages = DalvevoMessages.getInstance();
    
    public MessageResolver(Section service) {
        this.source = service;        
    }

    /**
     * Returns the message for the code. If the lookup throws, it prints the stack trace and
     * returns the code itself; a null result becomes "".
     */
    public final String translate(String code) {
		String result = "";
		try {
			result = messages.getString(code);			
		} catch (Exception e) {
			result = code;
			e.printStackTrace();
		}
		
		if (result != null) {
			return result;
		} else {
			return "";
		}
		
	}

}
