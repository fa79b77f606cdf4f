/*
 * Three-entry postal rates menu: numbered code and title pairs for domestic, international and
 * parcel rates go into the query, with an empty address and the tree code set on the page info.
 */
package unnamed;

import java.util.Arrays;

/**
 * menu des tarifs postaux
 */
public final class TarifsPostauxTree extends AbstractTextSource {
	private static final long serialVersionUID = 1L; //boiler plate
	private String[] labels = new String[] {
			"0", CalculatorKind.TARIFSPOSTAUXFRANCE.title,
			"1", CalculatorKind.TARIFSPOSTAUXINTERNATIONAL.title,
			"2", CalculatorKind.TARIFSPOSTAUXCOLISSIMO.title
	};

	
	public TarifsPostauxTree() {
		super();
		pageInfo.code = CalculatorKind.TARIFSPOSTAUXTREE.code;
		query.setUrl("");
		query.pairs = Arrays.asList(labels);
	}

}
