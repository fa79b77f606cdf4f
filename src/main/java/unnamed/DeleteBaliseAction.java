/*
 * Deletes one stored balise entry, picked by the index in params[2], and answers with a
 * confirmation screen whose Continue button goes back to the balise list for the same lid and
 * code.
 */
package unnamed;

public final class DeleteBaliseAction extends SimpleListPage {

	private static final long serialVersionUID = 1L;

	public DeleteBaliseAction() {
		super(MenuSection.SUPPRIMER_CONFIRMER_BALISE.code, MenuSection.SUPPRIMER_CONFIRMER_BALISE.code,
				MenuSection.SUPPRIMER_CONFIRMER_BALISE.label);
		query.index = 3;
	}

	@Override
	public final String transform(String content) {
		DistanceStore distanceStore = new DistanceStore(getHost());
		// A non-numeric third parameter throws NumberFormatException before anything is removed.
		int i = Integer.valueOf(params[2]);

		// Removes the "balise"+i property from the user's protected balise file, whose name is
		// filled from the store's storageKey.
		new ProtectedFileStore().removeProperty("protect/user/balise/%1.txt", distanceStore.storageKey, "balise" + i);

		String lid = params[0];
		String code = params[1];

		ServiceXmlBuilder serviceXmlBuilder = new ServiceXmlBuilder();
		return serviceXmlBuilder
				.buildContinueXml("<p>La balise a été Supprimée</p>", "Balise", MenuSection.LISTER_BALISE.code + "/" + lid + "!!" + code);
		
	}
}
