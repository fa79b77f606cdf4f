package unnamed;

/**
 * Text answer of a video for the desktop client: the message, then the address that plays the
 * video through the service.
 */
public final class VideoLinkBuilder {

	public final String build(String id, String message) {
		return message + "\n" + ServiceUrls.serviceUrl + id;
	}
}
