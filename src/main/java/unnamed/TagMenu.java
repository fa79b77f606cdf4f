/*
 * Builds the tag menu for a position given as params 0 and 1: three items, to place a tag, tag an
 * address or list tags, each carry the pair joined by !!. The title comes from reverse geocoding
 * that pair.
 */
package unnamed;

/**
 * Menu des balises
 * 
 */
public final class TagMenu extends AbstractNoXmlSource {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructeur par defaut
	 */
	public TagMenu() {
		super( MenuSection.BALISE_MENU.getCode(), MenuSection.BALISE_MENU.getLabel() );
		this.query.index = 2;
	}

	@Override
	public String transform( String text ) {
		final String firstParam = this.params[0];
		final String secondParam = this.params[1];
		addLabeledItem( MenuSection.POSER_BALISE.getLabel(), firstParam + "!!" + secondParam,
			"", MenuSection.POSER_BALISE.getCode() );
		addLabeledItem( AddressKind.BALISE_ADRESSE.getLabel(), firstParam + "!!"
			+ secondParam, "", AddressKind.BALISE_ADRESSE.getCode() );
		addLabeledItem( MenuSection.LISTER_BALISE.getLabel(), firstParam + "!!"
			+ secondParam, "", MenuSection.LISTER_BALISE.getCode() );
		// The query URL is only a fallback title, kept when reverse geocoding returns an empty
		// string.
		String title = this.query.getUrl();
		// Déterminer un nom de ville
		final AddressGeocoder gecoder = new AddressGeocoder();
		final String name = gecoder.reverseGeocode( firstParam, secondParam );
		if( ! name.equals( "" ) )
			title = name;
		return buildOutput( title );
	}
}
