/*
 * Renders a translation form whose heading is the section label. It has one text field, p3, and
 * two drop-downs, p and p2, built from the same urlList/altUrlList pair. The two option lists
 * differ only in which entry is preselected. Message lookups fall back to the key and print the
 * stack trace when the bundle throws.
 */
package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;

import dalvevo.DalvevoMessages;

public final class LanguageFormView implements Serializable {

    private static final long serialVersionUID = 1L;
    private Section source = null;    
    private DalvevoMessages messages = DalvevoMessages.getInstance();

    public LanguageFormView(Section service) {
        this.source = service;        
    }

    public final String renderForm() {
    	String linkTitle = source.label;
        
        StringBuffer targetLanguage = new StringBuffer();
        // Index 0 is skipped here; entry 1 is marked selected as the default.
        for (int i = 1; i < source.urlList.length; i++) {
            if (1 == i) {
            	// The option value comes from altUrlList at the same index, so that list must be
            	// as long as urlList.
            	targetLanguage.append("<option value=\"" + source.altUrlList[i] + "\" selected=\"selected\">" + source.urlList[i] + "</option>");
            } else {
            	targetLanguage.append("<option value=\"" + source.altUrlList[i] + "\">" + source.urlList[i] + "</option>");
            }
        }
        targetLanguage.append("</select>");
        
        StringBuffer sourceLanguage = new StringBuffer();
        // The same options are built again, but entry 2 is preselected, so the two drop-downs
        // start on different entries.
        for (int i = 1; i < source.urlList.length; i++) {
            if (2 == i) {
            	sourceLanguage.append("<option value=\"" + source.altUrlList[i] + "\" selected=\"selected\">" + source.urlList[i] + "</option>");
            } else {
            	sourceLanguage.append("<option value=\"" + source.altUrlList[i] + "\">" + source.urlList[i] + "</option>");
            }
        }
        sourceLanguage.append("</select>");
        
        String result1 = "<h1>{0}</h1>"                    
            + "<form name=\"lsearch\" action=\"/ilocalisateur/rest/html\" method=\"post\">"
            + "<input name=\"a\" type=\"hidden\" value=\"e\" />"
            + "<input name=\"s\" type=\"hidden\" value=\"{1}\" />"
        
            + "<label for=\"id1\">{2}</label>"
            + "<input id=\"id1\" name=\"p3\" type=\"text\" value=\"\" />"
        
            + "<p><label for=\"id3\">{3}</label><select id=\"id3\" name=\"p\"> {4}</p>"
            + "<p><label for=\"id4\">{5}</label><select id=\"id4\" name=\"p2\"> {6}</p>"
        
            + "<input type=\"submit\" value=\"Traduire\" />"
            + "<input type=\"reset\" value=\"{8}\" /> </form>"
            + "<article><div id=\"help\">{9}</div></article>";
            
            // The arguments line up with the numbered placeholders by position, so reordering them
            // changes which text lands in which slot.
            return MessageFormat.format(result1, linkTitle, source.url, source.getOptionsFor("h"), lookupMessage("msg.language.source"),
                targetLanguage.toString(), lookupMessage("msg.language.target"), sourceLanguage.toString(),
                lookupMessage("msg.connect.search"), lookupMessage("msg.connect.reset"), source.description.replace("<ul>", "<ul id=\"help\">"));    
    }
    
    /**
     * On a lookup exception the key is returned and the stack trace is printed; a null result
     * becomes "".
     */
    private String lookupMessage(String code) {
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
