package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Documents d'un médicament : params[0] est l'adresse de sa page dans la base publique des
 * médicaments ; la liste donne sa fiche, sa notice et le résumé des caractéristiques du produit,
 * chacun lu par MedicineDocDetail.
 */
public final class MedicineDocList extends SimpleListPage {

	private static final long serialVersionUID = 1L;

	private static final String siteUrl = "https://base-donnees-publique.medicaments.gouv.fr/";

	private static final Pattern SPECID = Pattern.compile("specid=([0-9]+)");

	public MedicineDocList() {
		super(Site.BPM_DETAIL.code, Site.BPM_DETAIL_DETAIL.code, Site.BPM_DETAIL.title);
		query.index = 1;
	}

	@Override
	public final String transform(String html) {
		Matcher matcher = SPECID.matcher(PageFetcher.urlTools.decode2(params[0]));
		if (!matcher.find()) {
			return getMessage("msg.error.notfound");
		}
		String specid = matcher.group(1);
		addSimpleItem("1. Fiche du médicament", siteUrl + "extrait.php?specid=" + specid);
		addSimpleItem("2. Notice", siteUrl + "affichageDoc.php?specid=" + specid + "&typedoc=N");
		addSimpleItem("3. Résumé des caractéristiques du produit", siteUrl + "affichageDoc.php?specid=" + specid + "&typedoc=R");
		return formatCountMessage("msg.list.result", 3);
	}
}
