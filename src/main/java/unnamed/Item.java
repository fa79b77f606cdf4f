package unnamed;

/**
 * One track of a Deezer search: title, artist, album and the track page.
 */
public final class Item {
	public String title = "";
	public String artist = "";
	public String album = "";
	public String link = "";

	public Item(String title, String artist, String album, String link) {
		this.title = title;
		this.artist = artist;
		this.album = album;
		this.link = link;
	}
}
