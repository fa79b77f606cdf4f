package unnamed;

/**
 * Traduction : entrées du menu Langue (Section) et codes des pages de traduction (PageRouter). Les
 * codes commencent par "90". label porte le code de la page, altLabel son titre.
 */
public enum TranslatorKind {

	VIA("1", "9003", "Via, guide de traduction", "", "0", false,
			"<p>Le guide Via pour traduire vos textes</p>"),
	GOOGLETRANSLATE("2", "9001", "Google traduction", "Texte à traduire", "gt", true,
			"<p>Traduisez le texte saisi ou celui du presse-papiers avec Google traduction</p>"),
	IGOOGLETRANSLATE("2", "9002", "Google traduction", "Texte à traduire!!ex : good morning", "gt", true,
			"<p>Choisissez la langue du texte et celle de la traduction, puis saisissez le texte</p>"),
	WORDREFERENCE_EN_FR("3", "9005", "WordReference anglais français", "Mot en anglais!!ex : house", "1", false,
			"<p>Saisissez un mot anglais pour obtenir sa traduction en français, avec WordReference</p>"),
	WORDREFERENCE_ES_FR("4", "9007", "WordReference espagnol français", "Mot en espagnol!!ex : casa", "1", false,
			"<p>Saisissez un mot espagnol pour obtenir sa traduction en français, avec WordReference</p>"),
	WORDREFERENCE_FR_EN("5", "9004", "WordReference français anglais", "Mot en français!!ex : maison", "1", false,
			"<p>Saisissez un mot français pour obtenir sa traduction en anglais, avec WordReference</p>"),
	WORDREFERENCE_FR_ES("6", "9006", "WordReference français espagnol", "Mot en français!!ex : maison", "1", false,
			"<p>Saisissez un mot français pour obtenir sa traduction en espagnol, avec WordReference</p>"),
	WORDREFERENCE_FR_IT("7", "9008", "WordReference français italien", "Mot en français!!ex : maison", "1", false,
			"<p>Saisissez un mot français pour obtenir sa traduction en italien, avec WordReference</p>"),
	WORDREFERENCE_IT_FR("8", "9009", "WordReference italien français", "Mot en italien!!ex : casa", "1", false,
			"<p>Saisissez un mot italien pour obtenir sa traduction en français, avec WordReference</p>");

	public final String number;
	/** code de la page */
	public final String code;
	public final String url;
	public final String label;
	public final String title;
	public final String altLabel;
	public final String options;
	public final String rank;
	/** langues proposées par Google traduction, null pour les autres */
	public final String[] urlList;
	public final String[] altUrlList;
	private final String description;

	private TranslatorKind(String number, String code, String title, String options, String rank,
			boolean languages, String description) {
		this.number = number;
		this.code = code;
		this.url = code;
		this.label = code;
		this.title = title;
		this.altLabel = title;
		this.options = options;
		this.rank = rank;
		this.urlList = languages ? Languages.NAMES : null;
		this.altUrlList = languages ? Languages.CODES : null;
		this.description = description;
	}

	public final String getCode() {
		return code;
	}

	public final String getDescription() {
		return description;
	}

	public static String getTag() {
		return "Langue";
	}

	public static String getCategory() {
		return "15";
	}

	/**
	 * Intitulé du choix, puis les langues ; la première est la langue du texte par défaut, la
	 * deuxième celle de la traduction. CODES donne le code de chaque langue à la même place.
	 */
	private static final class Languages {
		static final String[] NAMES = { "Langue", "Anglais", "Français", "Allemand", "Espagnol", "Italien",
				"Portugais", "Néerlandais", "Russe", "Arabe", "Chinois", "Japonais" };
		static final String[] CODES = { "", "en", "fr", "de", "es", "it", "pt", "nl", "ru", "ar", "zh-CN", "ja" };
	}
}
