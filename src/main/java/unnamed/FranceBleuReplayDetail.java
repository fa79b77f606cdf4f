/*
 * Sets up KeywordSearch for France Bleu replay details, with the Radio France player type as the
 * next step, and reports the FRANCEBLEU code instead of its own.
 */
package unnamed;

public final class FranceBleuReplayDetail extends KeywordSearch {

	private static final long serialVersionUID = 1L;
	
	public FranceBleuReplayDetail() {
		super(DownloadType.FRANCEBLEU_REPLAYDETAIL.code, DownloadType.RADIOFRANCE_PLAYER.code, DownloadType.FRANCEBLEU_REPLAY.title, "FRANCEBLEU");
	}
	
	@Override
	public final String getCode() {
	    return DownloadType.FRANCEBLEU.code;
	}
}
