/*
 * Asks for confirmation before a balise is deleted: it loads balise i, shows its label, and offers
 * two targets.
 */
package unnamed;

public final class DeleteBaliseDialog extends SimpleListPage {

	private static final long serialVersionUID = 1L;

	public DeleteBaliseDialog() {
		super(MenuSection.SUPPRIMER_BALISE.code,
				MenuSection.SUPPRIMER_BALISE.code,
				MenuSection.SUPPRIMER_BALISE.label);
		query.index = 3;
	}

	@Override
	public final String transform(String content) {
		DistanceStore distanceStore = new DistanceStore(getHost());
		int i = Integer.valueOf(params[2]);
		String balise = distanceStore.loadBalise(i);
		String label = DistanceStore.extractLabel(balise);
		String lid = params[0];
		String code = params[1];
		
		// service XML with a Continue button confirming the action and a Cancel button
		ServiceXmlBuilder serviceXmlBuilder = new ServiceXmlBuilder();
		// Continue carries lid!!code!!i, the three parameters DeleteBaliseAction reads; the second
		// target passes the balise's first two comma fields, or empty strings when it has fewer
		// than three fields.
		return serviceXmlBuilder.buildContinueXml( label,"Supprimer", MenuSection.SUPPRIMER_CONFIRMER_BALISE.code + "/" + lid + "!!" + code + "!!" + i, MenuSection.MESACTIONS_BALISE.code + "/" +  (balise.split(",").length>=3?balise.split(",")[0]:"") + "!!" + (balise.split(",").length>=3?balise.split(",")[1]:"") + "!!" + i);

	}

}
