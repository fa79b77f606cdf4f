/*
 * Toggles at most one shake option named by params[2], then lists every option with its on or off
 * state. Each listed item links back here with the option number that toggles it, so choosing an
 * item flips it and redraws the list. Numbers 1 and 2 stand for position and horaire; 3 and up map
 * to balise slots.
 */
package unnamed;

public final class ShakeOptions extends SimpleListPage {

	private static final long serialVersionUID = 1L;
	private Shake shakeData = null;

	public ShakeOptions() {
		super(MenuSection.SHAKE_OPTION.code, MenuSection.SHAKE_OPTION.code, "");
		query.index = 3;
	}


	@Override
	public final String transform(String content) {
		shakeData = new Shake("", getHost());
		
		String lid = params[0];
		String code = params[1];
		String option = params[2];
		if (option.equals("1")) {
			shakeData.store.toggle("shake.position");
			
		} else if (option.equals("2")) {
			shakeData.store.toggle("shake.horaire");
			
		} else if (!option.equals("0")) {
			// Any value other than 0, 1 or 2 selects balise slot option-3, e.g. "5" toggles
			// shake.balise2; a non-numeric value throws NumberFormatException.
			int index = Integer.valueOf(option).intValue() - 3;
			shakeData.store.toggle("shake.balise" + index);
		}

		
		String confpos = shakeData.store.isOn("shake.position") ? shakeData.getMessage("on") : shakeData
				.getMessage("off");
		addSimpleItem(confpos + ". " + shakeData.getMessage("shake.position.text"), lid + "!!" + code + "!!1");
		
		String confhor = shakeData.store.isOn("shake.horaire") ? shakeData.getMessage("on") : shakeData
				.getMessage("off");
		addSimpleItem(confhor + ". " + shakeData.getMessage("shake.horaire.text"), lid + "!!" + code + "!!2");
		

		DistanceStore distanceStore = new DistanceStore(getHost());

		// Only slots 0 to 9 are scanned, and empty slots get no item; the link uses i+3 so the
		// index-3 decode above gets back to slot i.
		for (int i = 0; i < 10; i++) {
			String labelball;
			if (!(labelball = distanceStore.loadBalise(i)).equals("")) {
				String conf = shakeData.store.isOn("shake.balise" + i) ? shakeData.getMessage("on") : shakeData
						.getMessage("off");
				String sortie = conf + ". ";
				sortie += "distance au " + DistanceStore.extractLabel(labelball);
				addSimpleItem(sortie, lid + "!!" + code + "!!" + (i + 3));

			}
		}
		mode = "m";
		return buildOutput(MenuSection.SHAKE_OPTION.label);
	}

	@Override
	public final boolean usesXml() {
		return true;
	}

}
