package unnamed;

public final class BalisePlaces extends AbstractTextSource {
	private static final long serialVersionUID = 1L;

	public BalisePlaces() {
		super(MenuSection.POSER_BALISE.code, MenuSection.POSER_BALISE.label);
		query.index = 2;
	}

	@Override
	public String transform(String content) { // params[0] & [1] = juste posé balise & on mémorise la position

		String lValue = params[0];
		String rValue = params[1];
		int freeSlot = -1;
		DistanceStore store = new DistanceStore(getHost());

		int minDist = 10000; // distance between points
		int gap;
		for (int index = 0; index < 10; index++) {
			String slot = store.loadBalise(index);
			if (!DistanceStore.isEmptySlot(slot))
				if ((gap = store.computeDistance(lValue, rValue, slot)) > 5) {
					if (minDist > gap) {
						minDist = gap;
					}
				} else {
					minDist = 0;
					break;
				}
		}

		if (minDist == 0) { // si une balise existe déjà à proximité
			setLid(MenuSection.LISTER_BALISE.code + "/" + encodeUrl(lValue + "!!" + rValue), "Lister mes lieux mémorisés");
			return getMessage("msg.balise.near");
		}

		freeSlot = store.findFreeSlot();

		if (freeSlot == -1)
			return getMessage("msg.balise.max");

		this.setLid(MenuSection.LISTER_BALISE.code + "/" + encodeUrl(lValue + "!!" + rValue), "Lister mes lieux mémorisés");
		return store.rememberPosition(lValue, rValue, freeSlot);

	}

	@Override
	public void fetchPage() { // balise, indépendamment de tout réseau de transport
		checkStats();
		this.setContent("***** no xml is needed *****");
	}

	@Override
	public boolean isCacheable() {
		return true;
	}

	// the paragraphs of the answer are kept on the phone and the web page
	@Override
	public boolean keepsMarkup() {
		return !isAccessMode();
	}
}
