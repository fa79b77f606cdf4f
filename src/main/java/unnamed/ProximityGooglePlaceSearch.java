/*
 * Builds the menu of place types around a point. It has nine entries from the label/type pairs in
 * AddressKind.codes, each passing the type index, latitude and longitude to the detail page, plus
 * GIC and taxi entries given "lat,lng".
 */
package unnamed;

public final class ProximityGooglePlaceSearch extends SimpleListPage {
	private static final long serialVersionUID = 1L;

	public ProximityGooglePlaceSearch() {
		super(AddressKind.PROXIMITE_GOOGLEPLACE.code, AddressKind.PROXIMITE_GOOGLEPLACE_DETAIL.code,
				AddressKind.PROXIMITE_GOOGLEPLACE.label);
		query.index = 2;
	}

	@Override
	public String transform(String content) {
		String a = this.params[0];
		String b = this.params[1];

		for (int i = 0; i < 18; i = i + 2) {
			this.addSimpleItem(AddressKind.codes[i], (i + 1) + "!!" + a + "!!" + b);
		}

		addLabeledItem(AddressKind.GIC.label, a + "," + b, "", AddressKind.GIC.code);

		addLabeledItem(AddressKind.TAXI.label, a + "," + b, "", AddressKind.TAXI.code);

		return buildOutput(this.session.buildResult());
	}
}
