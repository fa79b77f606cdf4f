/*
 * Builds the HTML search page for a section whose query takes two input fields. renderForm picks
 * the heading and then either fills a fixed MessageFormat template or hands off to renderSelect
 * when the section carries a urlList. Both paths post to the same REST endpoint with the section
 * url in the hidden field s and the inputs named p and p2. Every label and button text goes
 * through lookupMessage, which never returns null.
 */
package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;

import dalvevo.DalvevoMessages;

public final class DateFormView implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The section every render reads its url, labels, lists and description from; it is set once
     * in the constructor.
     */
    private Section source = null;  
    // the same section, for Dalvevo.internet, which lays out the three-field form itself
    public Section section = null;
    /**
     * Static and shared by all instances, so it is not part of the serialized state.
     */
    private static DalvevoMessages messages = DalvevoMessages.getInstance();
    
    public DateFormView(Section service) {
        this.source = service;        
        this.section = service;
    }

    /**
     * The message for key; a missing one gives the key itself.
     */
    public final String message(String key) {
        return lookupMessage(key);
    }

    /**
     * A missing message comes back as its own key, so a key of "title.abc" that is not found
     * returns "title.abc". That text contains "title", so the section's shortName is used instead;
     * an empty message falls back the same way.
     */
    public final String renderForm() {           	
    	String linkTitle = lookupMessage("title." + source.url);        	   	
    	if (linkTitle.equals("") || linkTitle.indexOf("title") != -1) {
        	linkTitle = source.shortName;
        }                
    	
        // Sections with a urlList get the variant that adds a drop-down, and the template below is
        // skipped.
        if (source.urlList != null) {
            return renderSelect(linkTitle);
        }
        
        String type1 = "text";	
        String type2 = "text";
        // A field whose label starts with "Date" becomes a number input; every other label keeps
        // the text type.
        if (source.getOptionsFor("h").startsWith("Date")) {
        	type1 = "number";
		}
        if (source.getDetailsHead().startsWith("Date")) {
        	type2 = "number";
        }        
        
        // The placeholders are filled in order {0} to {10}. The description's first-level ul tags
        // are given id "help" so that they pick up the help styling.
        return MessageFormat.format(
				"<h1>{0}</h1>"
				+ "<form name=\"dalvevo\" action=\"/ilocalisateur/rest/html\" method=\"post\">"
				+ "<input name=\"s\" type=\"hidden\" value=\"{1}\" />"
				+ "<label for=\"id1\">{2}</label>"
				+ "<input id=\"id1\" name=\"p\" type=\"{3}\" value=\"\" required placeholder=\"{4}\">"
				+ "<label for=\"id2\">{5}</label>"
		        + "<input id=\"id2\" name=\"p2\" type=\"{6}\" value=\"\" required placeholder=\"{7}\">"
		        + "<input type=\"submit\" value=\"{8}\" /><input type=\"reset\" value=\"{9}\" /> </form>"
		        + "<article><div id=\"help\">{10}</div></article>",
		        linkTitle, source.url, source.getOptionsFor("h"), type1, source.getOptionsMiddle(),
		        source.getDetailsHead(), type2, source.getDetailsMiddle(), lookupMessage("msg.connect.search"), lookupMessage("msg.connect.reset"),
		        source.description.replace("<ul>", "<ul id=\"help\">")
				);
            
    }
    
    /**
     * urlList[0] is the label of the drop-down, and entries 1 onward become its options with
     * values counting from 0. A four-entry list gives options valued 0, 1 and 2.
     */
    private String renderSelect(String linkTitle) {    
    	
    	String result = "<h1>" + linkTitle + "</h1>"                    
                + "<form name=\"dalvevo\" action=\"/ilocalisateur/rest/html\" method=\"post\">"
                + "<input name=\"s\" type=\"hidden\" value=\"" + source.url + "\" />"
                + "<label for=\"id1\">" + source.getOptionsFor("h") + "</label>"
                + "<input id=\"id1\" name=\"p\" type=\"text\" value=\"\" />"
                + "<label for=\"id2\">" + source.getDetailsHead() + "</label>"
                + "<input id=\"id2\" name=\"p2\" type=\"text\" value=\"\" />"
                + "<p><label for=\"id3\">";
            String target = source.urlList[0];
            String sources = "<option value=\"0\" selected=\"selected\">" + source.urlList[1] + "</option>";
            for (int i = 2; i < source.urlList.length; i++) {
            	sources += "<option value=\"" + (i - 1) + "\">" + source.urlList[i] + "</option>";
            }
            sources += "</select>";
            
            result +=  target + "</label><select id=\"id3\" name=\"p3\"> " + sources               
                       + "<input type=\"submit\" value=\"" + lookupMessage("msg.connect.search") + "\" /><input type=\"reset\" value=\"" + lookupMessage("msg.connect.reset") + "\" /> </form>"
                       + "<article><div id=\"help\">" + source.description.replace("<ul>", "<ul id=\"help\">") + "</div></article>";
            return result;
    }

    /**
     * Any exception from the message bundle yields the key itself, and a null result becomes "".
     * Callers can therefore compare the result with a string without a null check.
     */
    private static String lookupMessage(String code) {
		String result = "";
		try {
			result = messages.getString(code);		
		} catch (Exception e) {
			result = code;
		}
		if (result != null) {
			return result;
		} else {
			return "";
		}		
	}
    
    
}
