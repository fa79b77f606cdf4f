/*
 * Lists France Bleu stations read from a local ISO-8859-1 file. Each item shows the raw station
 * name and carries a FRANCEBLEU_ key built from that name for the day picker.
 */
package unnamed;

import java.util.List;

public final class FranceBleuReplayIndex extends SimpleListPage {

	private static final long serialVersionUID = 1L;
	
	public FranceBleuReplayIndex() {
		super(DownloadType.FRANCEBLEU_REPLAY.code, DownloadType.FRANCEBLEU_REPLAY_CHOISIRJOUR.code, DownloadType.FRANCEBLEU_REPLAY.title);
	}
	
	 @Override
	public final String transform(String text) {
		 final ProtectedFileStore localFileReader = new ProtectedFileStore();
		 String fileName = "protect/data/urls/srfb.txt";
		  final List<String> lineList = localFileReader.readLinesWithCharset(fileName, "iso-8859-1");
		  // Only even-indexed lines are read; the line after each name is skipped.
		  for (int i = 0; i < lineList.size(); i += 2) {
		  String name = lineList.get(i);
		  name = name.replace(" ", "_");
		  // Spaces and apostrophes become underscores, and only é is folded to e; other accented
		  // letters stay in the key.
		  name = name.replace("\u00e9", "e");
		  name = name.replace("'", "_");
		  final String key = "FRANCEBLEU_" + name.toUpperCase();
		  // Two keys are renamed, so "Basse Normandie" becomes FRANCEBLEU_NORMANDIE_CAEN and
		  // "Haute Normandie" becomes FRANCEBLEU_NORMANDIE_ROUEN.
		  name = key.replace("FRANCEBLEU_BASSE_NORMANDIE", "FRANCEBLEU_NORMANDIE_CAEN");
		  name = name.replace("FRANCEBLEU_HAUTE_NORMANDIE", "FRANCEBLEU_NORMANDIE_ROUEN");
		  // The label is the unmodified line, so the display keeps its spaces and accents.
		  final String value = lineList.get(i);
		  this.addSimpleItem(value, name);
		  }
		  return this.buildOutput(this.getMessage("select.francebleu"));
	}
	 
	@Override
	public final boolean hasTrailer() {
		return  false;	
	}	
}
