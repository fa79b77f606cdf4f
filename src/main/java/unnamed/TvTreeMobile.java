/*
 * Builds the TV navigation menu: a fixed sequence of labeled items, one per TV section, each
 * pointing at its section code, wrapped under the menu title. Only the first item depends on the
 * mode, and the page reports no trailer.
 */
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
		this.query.index = 0;
	}

	@Override
	public final String transform(final String rubcode) {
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
		// In mobile mode the evening entry leads to the titles-only list with ZEROLEVEL. Otherwise
		// it carries empty second and third arguments and targets the full evening code.
		if (isMobileMode())
			addLabeledItem(AliasKind.TVSOIREE.title, SOIREETITLE, ZEROLEVEL, SOIREETITLE);
		else
			addLabeledItem(AliasKind.TVSOIREE.title, "", "", AliasKind.TVSOIREE.code);
		// Each remaining section repeats its code as both second and fourth argument, with
		// ZEROLEVEL between them, and is added in this fixed sequence.
		addLabeledItem(AliasKind.TVSOIREE_AUDIODESCRIPTION.title, AUDIODESC, ZEROLEVEL, AUDIODESC);
		addLabeledItem(AliasKind.TVAUDIODESCRIPTION.title, AUDIOTV, ZEROLEVEL, AUDIOTV);
		addLabeledItem(AliasKind.TVTNT.title, TNT, ZEROLEVEL, TNT);
		addLabeledItem(AliasKind.TVSPORT.title, SPORT, ZEROLEVEL, SPORT);
		addLabeledItem(AliasKind.TVCANAL.title, CANAL, ZEROLEVEL, CANAL);
		addLabeledItem(AliasKind.TVCABLE.title, CABLE, ZEROLEVEL, CABLE);
		addLabeledItem(AliasKind.TVCINE.title, CINE, ZEROLEVEL, CINE);
		addLabeledItem(AliasKind.TVOCS.title, OCS, ZEROLEVEL, OCS);
		addLabeledItem(AliasKind.TVAUTRE.title, AUTRE, ZEROLEVEL, AUTRE);
		// The menu title heads the collected items.
		return buildOutput(AliasKind.TVTREEMOBILE.title);
	}

	@Override
	public final boolean hasTrailer() {
		// Declares that this menu page has no trailer.
		return false;
	}
}
