/*
 * Lists the host's stored tags as items whose values carry the two coordinate params and the tag
 * slot number. Only slots 0 to 9 are read, and empty records are skipped.
 */
package unnamed;

/**
 * Liste des balises
 * 
 */
public final class TagLister extends SimpleListPage {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructeur
	 */
	public TagLister() {
		super( MenuSection.LISTER_BALISE.getCode(), MenuSection.MESACTIONS_BALISE.getCode(),
			MenuSection.LISTER_BALISE.getLabel() );
		this.query.index = 2;
	}

	@Override
	public String transform( String text ) {
		final String coord0 = this.params[0];
		final String coord1 = this.params[1];
		final DistanceStore store = new DistanceStore( getHost() );
		int items = 0;
		for( int i=0; i<10; i++ ) {
			final String record = store.loadBalise( i );
			if( ! record.equals( "" ) ) {
				final String tag = DistanceStore.extractLabel( record );
				// Coordinates 48.8 and 2.3 with slot 4 give the value 48.8!!2.3!!4, three fields
				// in the order TagActionHandler reads its params.
				addSimpleItem( tag, coord0 + "!!" + coord1 + "!!" + i );
				items++;
			}
		}
		// With no stored tag, sourceUrl is cleared and the not-found message replaces the list.
		if( items == 0 ) {
			this.resultState.sourceUrl = null;
			return getMessage( "msg.balise.notfound" );
		}
		return formatCountMessage( "msg.balise.result", items );
	}
}
