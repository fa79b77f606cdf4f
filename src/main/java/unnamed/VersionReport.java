/*
 * Produces a small HTML summary counting the lines of protect/maj.txt that contain each of four
 * revision markers. The file is re-read on every transform call. fetchPage only fills the content
 * with a fixed placeholder. The constructor registers under the STAT_VERSION code and title with
 * query index 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VersionReport extends AbstractTextSource {
	private static final long serialVersionUID = 1L;
	private static List majLines = new ArrayList<>(1);
	private static String majFilePath = "protect/maj.txt";

	public VersionReport() {
		super(ActionCode.STAT_VERSION.code, ActionCode.STAT_VERSION.title);
		super.query.index = 0;
	}

	@Override
	public final String transform(String dummy) {
		// Replaces the static list on every call. A line holding two markers is counted for both.
		VersionReport.majLines = new ProtectedFileStore().readLines(majFilePath);
		int rev33 = 0;
		int rev32 = 0;
		int rev31 = 0;
		int rev35 = 0;
		for (int i = 0; i < majLines.size(); i++) {
			String line = (String) majLines.get(i);
			if (line.indexOf("R31") != -1) {
				rev31++;
			}
			if (line.indexOf("R32") != -1) {
				rev32++;
			}
			if (line.indexOf("R35") != -1) {
				rev35++;
			}
			if (line.indexOf("R33") != -1) {
				rev33++;
			}
		}
		return new StringBuilder("<p>r35 ").append(rev35).append(" 28 février 2024</p><p>R33 ").append(rev33)
				.append(" 1 janvier 2024</p><p>R32 ").append(rev32).append(" 4 novembre 2023</p><p>R31 ").append(rev31)
				.append(" 21 octobre 2023</p>").toString();
	}

	@Override
	public final void fetchPage() {
		// Clears content before appending the placeholder, so repeated calls do not accumulate
		// text.
		super.setContent("");
		super.content.append("***** no xml is needed *****");
	}
}
