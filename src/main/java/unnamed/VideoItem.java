/*
 * Holds one video's id and display title as built by VideoParser.
 */
package unnamed;

public final class VideoItem {
	public String videoId = "";
	public String title = "";

	public VideoItem(String videoId, String title) {
		this.videoId = videoId;
		this.title = title;
	}
}
