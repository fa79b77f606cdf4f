/*
 * Lists opening and closing marker pairs for aside, style and picture elements.
 */
package unnamed;

public final class HtmlStripTags {
		
	public String[] tags;
	
	final static String stripTags[] = {
		"<aside", "</aside>",
		"<style", "</style>",
		"<picture", "</picture>"
	};
}
