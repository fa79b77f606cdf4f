package unnamed;

/**
 * Sélection des zones pour un affichage spécifique pour Mobile
 *
 */
public final class TvTreeMobile extends AbstractNoXmlSource {

	private static final long serialVersionUID = 1L;

	public TvTreeMobile() {
		super(AliasKind.TVTREEMOBILE.code,
				AliasKind.TVTREEMOBILE.title);
		this.options.mode = 0;
	}

	@Override
	public final String render(final String rubcode) {
		// Navigation Mobile
		final String ZEROLEVEL="0";
		final String SOIREETITLE= AliasKind.TVSOIREE_TITRE.code;
		final String AUDIODESC= AliasKind.TVSOIREE_AUDIODESCRIPTION.code;
		final String AUDIOTV= AliasKind.TVAUDIODESCRIPTION.code;
		final String TNT= AliasKind.TVTNT.code;
		final String CANAL= AliasKind.TVCANAL.code;
		final String SPORT= AliasKind.TVSPORT.code;
		final String CABLE= AliasKind.TVCABLE.code;
		final String CINE= AliasKind.TVCINE.code;
		final String OCS= AliasKind.TVOCS.code;
		final String AUTRE= AliasKind.TVAUTRE.code;
		// In title mode the evening item becomes a branch to the title-only list. Otherwise it is
		// a plain entry pointing at the TVSOIREE code.
		if (isTitleMode())
			addBranch(AliasKind.TVSOIREE.title, SOIREETITLE, ZEROLEVEL, SOIREETITLE);
		else
			addEntry(AliasKind.TVSOIREE.title, "", "", AliasKind.TVSOIREE.code);
		// Branches appear in call order. Each one is at level "0" and passes its own code twice.
		addBranch(AliasKind.TVSOIREE_AUDIODESCRIPTION.title, AUDIODESC, ZEROLEVEL, AUDIODESC);
		addBranch(AliasKind.TVAUDIODESCRIPTION.title, AUDIOTV, ZEROLEVEL, AUDIOTV);
		addBranch(AliasKind.TVTNT.title, TNT, ZEROLEVEL, TNT);
		addBranch(AliasKind.TVSPORT.title, SPORT, ZEROLEVEL, SPORT);
		addBranch(AliasKind.TVCANAL.title, CANAL, ZEROLEVEL, CANAL);
		addBranch(AliasKind.TVCABLE.title, CABLE, ZEROLEVEL, CABLE);
		addBranch(AliasKind.TVCINE.title, CINE, ZEROLEVEL, CINE);
		addBranch(AliasKind.TVOCS.title, OCS, ZEROLEVEL, OCS);
		addBranch(AliasKind.TVAUTRE.title, AUTRE, ZEROLEVEL, AUTRE);
		return finishPage(AliasKind.TVTREEMOBILE.title);
	}

	@Override
	public final boolean hasSubcategories() {
		return false;
	}
}
