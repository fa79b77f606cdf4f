/*
 * Builds the single-field search form for a section, or a form with a text field and a drop-down
 * when the section has a urlList. renderForm resolves the heading and the submit label before
 * choosing a path. Here lookupMessage returns "" for a missing message, so the checks on the
 * result look for emptiness rather than for the key.
 */
package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;

import dalvevo.DalvevoMessages;

public final class SearchFormView implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Nothing in this class reassigns the field, so the single input stays of type text.
     */
    private String inputType = "text";
    private Section source = null;  
    private DalvevoMessages messages = DalvevoMessages.getInstance();

    public SearchFormView(Section service) {
        this.source = service;        
    }
       
    public final String renderForm() {        
    	// A message that is missing or empty gives "", and a message still holding a "{"
    	// placeholder is also rejected. In both cases the section's shortName becomes the heading.
    	String linkTitle = lookupMessage("title." + source.url); 
        if (linkTitle.equals("") || linkTitle.indexOf("{") != -1) {
        	linkTitle = source.shortName;
        }
        // A section-specific submit label such as "submit.abc" wins; otherwise the generic search
        // label is used.
        String submit = lookupMessage("submit." + source.url);
        if (submit.equals("")) {
        	submit = lookupMessage("msg.connect.search");
        }
        		
        if (source.urlList != null) {
            return renderSelect(linkTitle);
        }
    	
        // This form submits with GET; the drop-down variant below posts.
        return MessageFormat.format(
				"<h1>{0}</h1>"
				+ "<form name=\"dalvevo\" action=\"/ilocalisateur/rest/html\" method=\"get\">"
				+ "<input name=\"s\" type=\"hidden\" value=\"{1}\" />"
				+ "<label for=\"id1\">{2}</label>"
				+ "<input id=\"id1\" name=\"p\" type=\"{3}\" value=\"\" required placeholder=\"{4}\">"
				+ "<input type=\"submit\" value=\"{5}\" /><input type=\"reset\" value=\"{6}\" /> </form>"
				+ "<article><div id=\"help\">{7}</div></article>",
				linkTitle, source.url, source.getOptionsFor("h"), inputType, source.getOptionsMiddle(), submit,
				lookupMessage("msg.connect.reset"), source.description.replace("<ul>", "<ul id=\"help\">")
				);    
        
    }
    
    /**
     * urlList[0] labels the select, and entries from index 1 become options whose values come from
     * altUrlList at the same index. The first option is preselected. The submit button always
     * shows the msg.connect.search message here.
     */
    private String renderSelect(String linkTitle) {        
        
        String result = "<h1>" + linkTitle + "</h1>"                    
                    + "<form name=\"dalvevo\" action=\"/ilocalisateur/rest/html\" method=\"post\"><input name=\"s\" type=\"hidden\" value=\"" + source.url + "\" />"
                    + "<label for=\"id1\">" + source.getOptionsFor("h") + "</label><input id=\"id1\" name=\"p\" type=\"text\" value=\"\" />"
                    + "<p><label for=\"id3\">";
                    
            String target = source.urlList[0];
            String sources = "<option value=\"" + source.altUrlList[1] + "\" selected=\"selected\">" + source.urlList[1] + "</option>";
            for (int i = 2; i < source.urlList.length; i++) {
                sources += "<option value=\"" + source.altUrlList[i] + "\">" + source.urlList[i] + "</option>";
            }
            sources += "</select>";
            
            result +=  target + "</label><select id=\"id3\" name=\"p2\"> " + sources
                       + "<input type=\"submit\" value=\"" + lookupMessage("msg.connect.search") + "\" /><input type=\"reset\" value=\"" + lookupMessage("msg.connect.reset") + "\" /> </form>"
                       + "<article><div id=\"help\">" + source.description.replace("<ul>", "<ul id=\"help\">") + "</div></article>";
            return result;
    }

    /**
     * Returns the message, or "" when the bundle throws or has no entry.
     */
    private String lookupMessage(String code) {
		String result = "";
		try {
			result = messages.getString(code);
		} catch (Exception e) {
			// message entry not found in language file, use an empty string
			result = "";
		}
		return result;
	}
}
