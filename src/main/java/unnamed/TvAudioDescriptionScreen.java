package unnamed;

/**
 * Choix du jour pour la liste des programmes en audiodescription.
 */
public final class TvAudioDescriptionScreen extends ChoiceListSource {

	private static final long serialVersionUID = 1L;

	public TvAudioDescriptionScreen() {
		super(AliasKind.TVAUDIODESCRIPTION.code, AliasKind.TVAUDIODESCRIPTION_LIST.code, AliasKind.TVAUDIODESCRIPTION.title);
	}
}
