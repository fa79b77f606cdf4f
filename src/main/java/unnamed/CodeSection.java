package unnamed;

/**
 * Point-of-interest and guidance entries of the phone menu read by the beacon and station pages.
 * Each one takes its code and label from the MenuSection entry of the same name.
 */
public enum CodeSection {

	LISTER_BALISE(MenuSection.LISTER_BALISE),
	RENOMMER_BALISE(MenuSection.RENOMMER_BALISE),
	NAVIGATION(MenuSection.NAVIGATION);

	public final String code;
	public final String label;

	private CodeSection(MenuSection p_section) {
		this.code = p_section.code;
		this.label = p_section.label;
	}
}
