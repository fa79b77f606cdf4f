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
		super.pageInfo.key = AliasKind.TVSOIREE_MAIL.code;
		super.pageInfo.header = "Le Dalvevo, " + AliasKind.TVSOIREE.title
				+ ", Plurimedia.fr\n";
		this.options.mode = 2;
	}

	@Override
	public final String render(final String rubcode) {
		// The output type is set before super.render. The "##" block separators are removed from
		// the mail text.
		outputType = "h";
		final String res = super.render(rubcode).replace("##", "");
		// The header is cleared after rendering; only the constructor sets it again.
		super.pageInfo.header = "";
		this.toggle.active = false;
		return res;
	}

	@Override
	public final boolean isMailAllowed() {
		return true;
	}

	@Override
	public final String getFooter() {
		return "";
	}

	@Override
	public final String getCategoryKey() {
		return AliasKind.TV.code;
	}
}
