/*
 * Scrapes a page listing composers. Links are cut from "<a " to "</li>", and those whose label
 * holds a parenthesis are added to the list. Each such entry is also appended to a text file as a
 * "name|url" line, with the name cut at the parenthesis. postProcess then removes a few leftover
 * markers from the rendered result.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

/**
 * Indexation des compositeurs
 */
public final class ComposerIndexPage extends ListPage {

	private static final long serialVersionUID = 1L;

	private String sourceUrl = "https://fr.wikipedia.org/wiki/Liste_de_compositeurs_fran%C3%A7ais";

	private ElementFilter linkPattern = new ElementFilter(
			new String[]{ "<a " }, new String[]{ "</li>" }
	);

	/**
	 * Constructeur
	 */
	public ComposerIndexPage() {
		this.query.setUrl(sourceUrl);
		query.title = "4";
		query.index = 0;
		this.session.source = ActionCode.BANK_MUSICIEN.code;
		this.session.category = ActionCode.BANK_MUSICIEN.code;
		this.session.heading = ActionCode.BANK_MUSICIEN.title;
		filter.setFilter(linkPattern);
	}

	@Override
 	public String transform(String doc) {
		HtmlResultParser parser = new HtmlResultParser(doc, filter, query.getUrl());
		parser.minLength = 3;
		parser.defaultWildcard = true;
		ArrayList<HtmlLink> links = parser.parseEntries();

		// Prints the number of links found.
		System.out.println(links.size());
 		for (int i = 0; i < links.size(); i++) {
			HtmlLink link = links.get(i);
			String label = link.label;
			String url = link.url;
			// The first label containing "Droit d" ends the scan, and everything after it is
			// ignored.
			if (label.indexOf("Droit d") != -1)
				break;
			if ((label.indexOf("Modifier") != -1))
				continue;
			if (label.indexOf("(") != -1) {
				addSimpleItem(label, url);

				// The normalized label is cut before its first parenthesis, so "Name (dates)" is
				// stored as "Name".
				String newName = TextUtils.normalize(label);
 				int c = newName.indexOf("(");
 				if (c != -1)
 					newName = newName.substring(0, c);
				File file = new File("c:/dalvevo/protect/page/musicien.txt");
				PrintWriter out = null;
				try {
				    // Opened in append mode, and reopened for each entry, so earlier lines are
				    // kept across runs.
				    out = new PrintWriter(new BufferedWriter(new FileWriter(file, true)));
				    out.write(newName.trim() + "|" + url.trim() + "\n");
				}
				catch (IOException e) {
				    e.printStackTrace();
				} finally {
					if (out != null) {
						out.close();
					}
				}
			}
		}

 		return buildOutput("Indexation");
	}

	@Override
	public String postProcess(String result) {
		// Removes empty parentheses and the note markers "[N 1]" and "[2]" from the rendered
		// output.
		result = result.replace(" () ", " ");
		result = result.replace("[N 1]", "");
		result = result.replace("[2]", "");
		return result;
	}
}
