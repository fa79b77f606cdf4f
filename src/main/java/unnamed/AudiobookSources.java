package unnamed;

/**
 * The shared library, phone authorisation and Littérature audio entries read by their commands.
 * Each one takes its code and title from the CommandKind entry of the same name, so
 * both tables give the same code.
 */
public enum AudiobookSources {

	BIBLIOTHEQUE_DOWNLOAD(CommandKind.BIBLIOTHEQUE_DOWNLOAD),
	BIBLIOTHEQUE_PARTAGEE(CommandKind.BIBLIOTHEQUE_PARTAGEE),
	BIBLIOTHEQUE_PARTAGEE_DETAIL(CommandKind.BIBLIOTHEQUE_PARTAGEE_DETAIL),
	BIBLIOTHEQUE_PARTAGEE_DETAIL_DETAIL(CommandKind.BIBLIOTHEQUE_PARTAGEE_DETAIL_DETAIL),
	BIBLIOTHEQUE_PARTAGEE_REMOVE(CommandKind.BIBLIOTHEQUE_PARTAGEE_REMOVE),
	MOBILE_NUMBER_VERIFY(CommandKind.MOBILE_NUMBER_VERIFY),
	MOBILE_NUMBER_AUTORIZE(CommandKind.MOBILE_NUMBER_AUTORIZE),
	LITTERATURE_AUDIO_DETAIL(CommandKind.LITTERATURE_AUDIO_DETAIL),
	LITTERATURE_AUDIO_RAYONS(CommandKind.LITTERATURE_AUDIO_RAYONS);

	public final String code;
	public final String title;

	private AudiobookSources(CommandKind p_kind) {
		this.code = p_kind.code;
		this.title = p_kind.title;
	}
}
