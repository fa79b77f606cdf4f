package unnamed;

/**
 * Keyword search for FRANCEBLEU replays, reported under the FRANCEBLEU network prefix.
 */
public final class FranceBleuReplayDetail extends KeywordSearch {

	private static final long serialVersionUID = 1L;
	
	public FranceBleuReplayDetail() {
		super(DownloadType.FRANCEBLEU_REPLAYDETAIL.prefix, DownloadType.RADIOFRANCE_PLAYER.prefix, DownloadType.FRANCEBLEU_REPLAY.tag, "FRANCEBLEU");
	}
	
	@Override
	public final String getCode() {
	    return DownloadType.FRANCEBLEU.prefix;
	}
}
