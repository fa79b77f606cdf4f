package unnamed;

/**
 * The audio library entries read by the registration, logout and book review pages. Each one
 * takes its code and title from the CommandKind entry of the same name, so both tables give the
 * same code. BIBLIOTHEQUES_TREE lists the libraries of the registration page, in the order of its
 * library index (0 Eole, 1 ABS78, 2 BSR, 3 BNFA); it shares the code of that page.
 */
public enum CommandCode {

	EOLE_MENU(CommandKind.EOLE_MENU),
	ABS78_MENU(CommandKind.ABS78_MENU),
	BSR_MENU(CommandKind.BSR_MENU),
	BNFA_MENU(CommandKind.BNFA_MENU),
	CRITIQUELIVRE(CommandKind.CRITIQUELIVRE),
	CRITIQUELIVRE_DETAIL(CommandKind.CRITIQUELIVRE_DETAIL),
	DECONNEXION(CommandKind.DECONNEXION),
	INSCRIPTION(CommandKind.INSCRIPTION),
	INSCRIPTION_DETAIL(CommandKind.INSCRIPTION_DETAIL),
	BIBLIOTHEQUES_TREE(CommandKind.INSCRIPTION.code, "Bibliothèques sonores", new String[] {
			"Eole, bibliothèque sonore de l'AVH", "Bibliothèque sonore ABS78, Le Vésinet",
			"Bibliothèque sonore romande, BSR", "Bibliothèque numérique francophone accessible, BNFA" });

	public final String code;
	public final String title;
	public String[] entries = null;

	private CommandCode(CommandKind p_kind) {
		this.code = p_kind.code;
		this.title = p_kind.title;
	}

	private CommandCode(String p_code, String p_title, String[] p_entries) {
		this.code = p_code;
		this.title = p_title;
		this.entries = p_entries;
	}
}
