/*
 * Collects link entries and renders them as an HTML heading and list. The add methods clean the
 * label before storing a LinkEntry. toHtml turns each entry into one list item, choosing the
 * markup from its kind and URL.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import dalvevo.DalvevoMessages;

public final class ResultHtmlBuilder implements Serializable {

	private static final long serialVersionUID = 1L;

	List entries = new ArrayList(1);
	
	private static DalvevoMessages messages = DalvevoMessages.getInstance();
	
	ServiceXmlBuilder linkWriter = new ServiceXmlBuilder();
	
	static StringEncoder textHelper = new StringEncoder();
		
	/**
	 * Removes line breaks and carriage returns from the label, turns tabs into spaces and
	 * collapses runs of spaces before sanitizing. Note the argument order is label then url, the
	 * reverse of addLinkDetailed.
	 */
	public final void addLink(String label, String url, String mode, String serviceId) {
		String newUrl = TextUtils.sanitize(url);
		String newLabel = label.replace("\n", "").replace("\t", " ").replace("\r", "");
		newLabel = TextUtils.sanitize(newLabel.replaceAll(" +", " "));
		entries.add(new LinkEntry(newUrl, newLabel, mode, serviceId));
	}
	
	public final void addLinkDetailed(String url, String label, String mode, String serviceId, String statusCode, String nodeId) {
		String newUrl = TextUtils.sanitize(url);
		String newLabel = label.replace("\n", "").replace("\t", " ").replace("\r", "");
		newLabel = TextUtils.sanitize(newLabel.replaceAll(" +", " "));
		entries.add(new LinkEntry(newUrl, newLabel, mode, serviceId, statusCode, nodeId));
	}
	
	public final int count() {
		return entries.size();
	}
	
	/**
	 * Returns an empty string when the lookup throws or gives null.
	 */
	static String getMessage(String code) {
		String message;
		try {
			message = messages.getString(code);
		}
		catch (Exception e) {
			message = "";
		}
		if (message != null) {
			return message;
		}
		return "";
	}
	
	String toHtml(String heading) {
		StringBuffer buffer = new StringBuffer();
		int i;
		for (i = 0; i < entries.size(); i++) {
			String id = ((LinkEntry) entries.get(i)).action;
			String label = ((LinkEntry) entries.get(i)).label;
			String url = ((LinkEntry) entries.get(i)).url;
			String type = ((LinkEntry) entries.get(i)).kind;
			// Kind v opens the URL in a new window. A URL of "*" gives a plain item. Any other URL
			// points to the internal service path, built from the action and the encoded URL.
			if (type.equals("v")) {
				buffer.append("<li><a href=\"" + url + "\" target=_BLANK>" + (label + ", Nouvelle fenêtre")
						+ "</a></li>");
			}
			else {
				if (url.equals("*")) {
					buffer.append("<li>" + label + "</li>");
				}
				else {
					buffer.append("<li><a href=\"" 
							+ "/ilocalisateur/rest/service/" + id + "." 
							+ textHelper.encode(url)
							+ "\">" + label + "</a></li>");
				}
			}
		}
		// The heading and the list are each left out when empty, so no entries and no heading give
		// an empty string.
		String result = "";
		if (heading.equals("")) {
			result += "";
		}
		else {
			result += "\n<h1>" + heading + "</h1>";
		}
		String presentation = buffer.toString();
		if (presentation.equals("")) {
			result += "";
		}
		else {
			result += "\n<ul>" + presentation + "</ul>";
		}
		return result;
	}
	
}
