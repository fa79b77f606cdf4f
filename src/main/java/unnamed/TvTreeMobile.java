package unnamed;

/**
 * Sélection des zones pour un affichage spécifique pour Mobile
 *
 */
public final class TvTreeMobile extends AbstractNoXmlSource {

	private static final long serialVersionUID = 1L;

	public TvTreeMobile() {
		super(Category.TVTREEMOBILE.code,
				Category.TVTREEMOBILE.label);
		this.options.mode = 0;
	}

	@Override
	public final String render(final String rubcode) {
		// Navigation Mobile
		final String ZEROLEVEL="0";
		final String SOIREETITLE= Category.TVSOIREE_TITRE.code;
		final String AUDIODESC= Category.TVSOIREE_AUDIODESCRIPTION.code;
		final String AUDIOTV= Category.TVAUDIODESCRIPTION.code;
		final String TNT= Category.TVTNT.code;
		final String CANAL= Category.TVCANAL.code;
		final String SPORT= Category.TVSPORT.code;
		final String CABLE= Category.TVCABLE.code;
		final String CINE= Category.TVCINE.code;
		final String OCS= Category.TVOCS.code;
		final String AUTRE= Category.TVAUTRE.code;
		// In title mode the evening item becomes a branch to the title-only list. Otherwise it is
		// a plain entry pointing at the TVSOIREE code.
		if (isTitleMode())
			addBranch(Category.TVSOIREE.label, SOIREETITLE, ZEROLEVEL, SOIREETITLE);
		else
			addEntry(Category.TVSOIREE.label, "", "", Category.TVSOIREE.code);
		// Branches appear in call order. Each one is at level "0" and passes its own code twice.
		addBranch(Category.TVSOIREE_AUDIODESCRIPTION.label, AUDIODESC, ZEROLEVEL, AUDIODESC);
		addBranch(Category.TVAUDIODESCRIPTION.label, AUDIOTV, ZEROLEVEL, AUDIOTV);
		addBranch(Category.TVTNT.label, TNT, ZEROLEVEL, TNT);
		addBranch(Category.TVSPORT.label, SPORT, ZEROLEVEL, SPORT);
		addBranch(Category.TVCANAL.label, CANAL, ZEROLEVEL, CANAL);
		addBranch(Category.TVCABLE.label, CABLE, ZEROLEVEL, CABLE);
		addBranch(Category.TVCINE.label, CINE, ZEROLEVEL, CINE);
		addBranch(Category.TVOCS.label, OCS, ZEROLEVEL, OCS);
		addBranch(Category.TVAUTRE.label, AUTRE, ZEROLEVEL, AUTRE);
		return finishPage(Category.TVTREEMOBILE.label);
	}

	@Override
	public final boolean hasSubcategories() {
		return false;
	}
}
