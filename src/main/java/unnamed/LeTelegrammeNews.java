package unnamed;

import java.io.Serializable;

public final class LeTelegrammeNews extends NewsSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private static final ElementFilter linkRule = new ElementFilter(
		new String[] {"<a"}, new String[] {"</a>"}, new String[] {".php"});

	public LeTelegrammeNews() {
		super(Publication.LETELEGRAMME, linkRule);
		useLinkText = true;
	}
	
	@Override
	public boolean acceptLink(String link) {
		// Exclude links without number at the end
		String hexId = link.replace(".php", "");
		// Example: "/a/b-123456.php" becomes "/a/b-123456", and its last six characters, "123456",
		// are all digits.
		if(hexId.length() < 6) {
			return false;
		}
		hexId = hexId.substring(hexId.length() - 6);
		return (hexId.matches("[0-9]+"));
	}
	
	/**
	 * Keeps the text after the last slash. Text without a slash is returned unchanged.
	 */
	@Override
	public String formatTitle(String title) {
		// Keeps text after the last slash
		int propsPos = title.lastIndexOf("/");
		if(propsPos != -1) {
			title = title.substring(propsPos + 1);
		}
		return title;
	}
	
	/**
	 * Example: "/x/mon-article-123456.php" gives "mon-article".
	 */
	@Override
	public String lastPathSegment(String link) {
		// Keep text after the last slash
		String trimmed = link.substring(link.lastIndexOf("/") + 1);
		// Remove text from the last hyphen on
		int posHash = trimmed.lastIndexOf("-");
		if(posHash != -1) {
			trimmed = trimmed.substring(0, posHash);
		}
		return trimmed;
	}

}
