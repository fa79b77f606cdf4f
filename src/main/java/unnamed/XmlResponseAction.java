package unnamed;

/**
* reponse xml contenant le message du shake
*/
public final class XmlResponseAction extends AbstractTextSource {
	private static final long serialVersionUID = 1L;

	/**
	 * Constructeur standard
	 */
	public XmlResponseAction() {
		super(ActionCode.SHAKE.code, "");
		query.index = 1;
	}

	/**
	 * traitement a partir du code de la source
	 */
	@Override
	public final String transform(String content) {
		String res = "";

		// recupere le parametre
		String param1 = params[0];
		String param2 = getHost();

		String msg = new Shake(param1, param2).nextMessage();

		res = "<dalvevoService>\n" + "<options>noStack</options>\n"
				+ "<view>text</view>\n" + "<text>" + msg + "</text>\n"
				+ "</dalvevoService>\n";

		return res;
	}

	/**
	 * Positionne le contenu de la page
	 */
	@Override
	public final void fetchPage() {
		// Gestion des statitstiques
		checkStats();

		String res = "***** no xml is needed *****";

		setContent(res);
	}

	@Override
	public final boolean isArticle() {
		return false;
	}
}
