package unnamed;

public final class YoutubeChannel extends YoutubeSearchCommand {
	private static final long serialVersionUID = 1L;

	public YoutubeChannel(String param) {
		super(param,LinkType.YOUTUBE_CHANNEL);
	}
	@Override
	public boolean hasTrailer() {
		return false;
	}
}
