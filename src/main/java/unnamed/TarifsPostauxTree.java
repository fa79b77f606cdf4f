package unnamed;

import java.util.Arrays;

/**
 * menu des tarifs postaux
 */
public final class TarifsPostauxTree extends AbstractTextSource {
	private static final long serialVersionUID = 1L; //boiler plate
	/**
	 * Key and title alternate for the three tariff menus.
	 */
	private String[] labels = new String[] {
			"0", ToolKind.TARIFSPOSTAUXFRANCE.title,
			"1", ToolKind.TARIFSPOSTAUXINTERNATIONAL.title,
			"2", ToolKind.TARIFSPOSTAUXCOLISSIMO.title
	};

	
	public TarifsPostauxTree() {
		super();
		pageInfo.code = ToolKind.TARIFSPOSTAUXTREE.code;
		// The URL is empty; the menu is built from the pairs.
		sink.setUrl("");
		sink.pairs = Arrays.asList(labels);
	}

}
