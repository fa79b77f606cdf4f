package unnamed;

/**
 * Programmes TV de la soirée pour l'envoi par mail.
 *
 */
public final class TvSoireeMail extends TvSoireeDescription {

	private static final long serialVersionUID = 1L;

	public TvSoireeMail() {
		super();
		// The parent's key is replaced so that key checks such as isMailAllowed see the mail code.
		super.pageInfo.code = AliasKind.TVSOIREE_MAIL.code;
		super.pageInfo.title = "Le Dalvevo, " + AliasKind.TVSOIREE.title
				+ ", Plurimedia.fr\n";
		this.query.index = 2;
	}

	@Override
	public final String transform(final String rubcode) {
		// The output type is set before super.transform. The "##" block separators are removed from
		// the mail text.
		mode = "h";
		final String res = super.transform(rubcode).replace("##", "");
		// The header is cleared after rendering; only the constructor sets it again.
		super.pageInfo.title = "";
		this.resultState.showSource = false;
		return res;
	}

	@Override
	public final boolean keepsMarkup() {
		return true;
	}

	@Override
	public final String getFooter() {
		return "";
	}

	@Override
	public final String getCode() {
		return AliasKind.TV.code;
	}
}
