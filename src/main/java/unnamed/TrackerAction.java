package unnamed;

public final class TrackerAction extends AbstractTextSource {
	private static final long serialVersionUID = 1L;

	/**
	 * Constructeur standard
	 */
	public TrackerAction() {
		super(ActionCode.TRACKER.code, "");
		query.index = 1;
	}

	/**
	 * Positionne le contenu de la page
	 */
	@Override
	public final void fetchPage() {
		saveStat(GetSourceLink(params[0]));
	}
}
