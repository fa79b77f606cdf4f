/*
 * Renders the HTML form for a section that needs three text fields plus a drop-down, filling one
 * MessageFormat template. The caller supplies the heading, and the section supplies the url, field
 * labels, option lists and help text.
 */
package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;

import dalvevo.DalvevoMessages;

public final class LabelledFormView implements Serializable {

    private static final long serialVersionUID = 1L;
    private DalvevoMessages messages = DalvevoMessages.getInstance();
    public Section source = null;
    
    public LabelledFormView(Section service) {
        this.source = service;    
    }

    /**
     * urlList holds the display texts and altUrlList the submitted values at the same positions.
     * altUrlList must therefore have at least as many entries as urlList.
     */
    public String renderForm(String linkTitle) {

    	
        // Entry 0 is not an option; it labels the select.
        String target = source.urlList[0];
        // The first real option, index 1, is preselected, and the loop appends the rest from index
        // 2.
        String sources = "<option value=\"" + source.altUrlList[1] + "\" selected=\"selected\">" + source.urlList[1] + "</option>";
        StringBuffer form = new StringBuffer();
        for (int i = 2; i < source.urlList.length; i++) {
        	form.append("<option value=\"" + source.altUrlList[i] + "\">" + source.urlList[i] + "</option>");
        }
        form.append("</select>");
        // Placeholder {6} receives the opening option plus the appended ones, including the
        // closing select tag.
        return MessageFormat.format("<h1>{0}</h1><form name=\"dalvevo\" action=\"/ilocalisateur/rest/html\" method=\"post\"><input name=\"s\" type=\"hidden\" value=\"{1}\" />"
        + "<label for=\"id1\">{2}</label><input id=\"id1\" name=\"p\" type=\"text\" value=\"\" />"
        + "<label for=\"id2\">{3}</label><input id=\"id2\" name=\"p2\" type=\"text\" value=\"\" />"
        + "<label for=\"id3\">{4}</label><input id=\"id3\" name=\"p3\" type=\"text\" value=\"\" />"
        + "<p><label for=\"id4\">{5}</label><select id=\"id4\" name=\"p4\"> {6}</p>"
        + "<input type=\"submit\" value=\"{7}\" /><input type=\"reset\" value=\"{8}\" /> </form>"
        + "<article><div id=\"help\">{9}</div></article>",
        linkTitle, source.url, source.getOptionsFor("h"), source.getDetailsHead(), source.getExtrasHead(),
        target, sources + form.toString(), lookupMessage("msg.connect.search"), lookupMessage("msg.connect.reset"),
        source.description.replace("<ul>", "<ul id=\"help\">")
        );
    }

    /**
     * Returns the key itself when the bundle throws, and "" when it gives null.
     */
    public final String lookupMessage(String code) {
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
