/*
 * Builds a static menu with no page fetch: fetchPage only sets placeholder content. transform then
 * turns the category table into numbered entries, led by a search entry unless access mode is on.
 */
package unnamed;

/**
 * Menu Audible : recherche et liste des rayons
 */
public final class AudibleMenuProvider extends ListPage {
	private static final long serialVersionUID = 1L;

	public AudibleMenuProvider() {
		super(CommandKind.AUDIBLE_TREE.code, CommandKind.AUDIBLE_TREE.code,
		        CommandKind.AUDIBLE_TREE.title);
		this.query.index = 0;
	}

	@Override
	public final void fetchPage() {
		
		super.checkStats();
		String output = "***** no xml is needed *****";
		setContent(output);
		
	}

	@Override
	public final String transform(final String content) {
		int itemCount = 0;

		if(!this.isAccessMode()) {
			itemCount++;
			addLabeledItem(itemCount+". Rechercher","","",CommandKind.AUDIBLE.code);
		}

		// RAYONS_AUDIBLE.items holds url/name pairs, so the loop steps by two and passes the pair
		// index as the AUDIBLE_RAYON argument; e.g. catIndex 4 shows items[5] with argument "2".
		for (int catIndex = 0; catIndex < CommandKind.RAYONS_AUDIBLE.items.length; catIndex += 2) {

			itemCount++;
			addLabeledItem(itemCount+". "+CommandKind.RAYONS_AUDIBLE.items[catIndex+1],""+catIndex/2,"",CommandKind.AUDIBLE_RAYON.code);

		}

		return buildOutput("Sélectionnez un rayon");
	}

	@Override
	public final boolean isCacheable() {
		return true;
	}

}
