package unnamed;

/**
 * Translate using google website (or browser interface).
 */
public final class GoogleTranslate extends AbstractTextSource {

	private static final long serialVersionUID = 1L;
	private String translateUrl = "https://translate.googleapis.com/translate_a/single?client=gtx";
	private String[] translateParams = {"client=gtx", "sl", "tl", "dt=t", "q"};

	/**
	 * Builds the plugin with initial parameter settings.
	 */
	public GoogleTranslate() {
		if(isRawMode()) {
			pageInfo.code = TranslatorKind.IGOOGLETRANSLATE.label;
			pageInfo.title = TranslatorKind.IGOOGLETRANSLATE.altLabel;
		} else {
			pageInfo.code = TranslatorKind.GOOGLETRANSLATE.label;
			pageInfo.title = "";
		}
		query.setUrl(translateUrl);
		query.title = "1";
		query.setArguments(translateParams);
		query.index = 0;
	}

	/**
	 * Parse a translation file from the google translate site. 
	 * example : [[["Barbara","Barbara",,,0]],,"en"]
	 * [[["Barbara","Barbara",,,1]],,"en"]]
	 * @param text
	 * @return the translated parts, each preceded by "#*"
	 */
	@Override
	public final String transform(final String text) {
		if(done) {
			return text;
		}
		String[] textItems;
		String trans;
		String trans1;
		int end;
		// Each piece after a "[" is a candidate segment; for
		// "[[[\"Barbara\",\"Barbara\",,,0]],,\"en\"]" only the third piece is not empty.
		textItems = text.split("\\[");

		// elements of a bracket without toolbar and comas should hopefully be paragraphs
		String output = "";
		String translatedText;
		for(int i = 0; i < textItems.length; i++) {
			trans1 = textItems[i].trim();
			if(trans1.length() == 0
					|| trans1.contains("\",\"\"]")) {
				continue;
			}

			// select part before comma as translation
			end = trans1.indexOf("\",\"");
			if(end != -1) {
				trans = trans1.substring(0, end).trim();

				// commas in translation may fail.
				translatedText = trans.replaceAll("\"", "");
				translatedText = translatedText.replace("\\n", "");
				int index = translatedText.indexOf(" ");
				// keep short items and items of several words
				if(translatedText.length() < 26
						|| index != -1) {
					output += "#*" + translatedText.trim();
				}
			}
		}
		return output;
	}

	@Override
	public final String buildTrailer() {
		if(isRawMode()) {
			return HtmlTemplates.buildNavBar();
		} else {
			return "";
		}
	}

	@Override
	public final void setParams(String[] params) throws ArgumentCountException {
		// The languages are reset on every call, as in the constructor.
		if(isRawMode()) {
			pageInfo.code = TranslatorKind.IGOOGLETRANSLATE.label;
			pageInfo.title = TranslatorKind.IGOOGLETRANSLATE.altLabel;
		} else {
			pageInfo.code = TranslatorKind.GOOGLETRANSLATE.label;
			pageInfo.title = "";
		}
		// allows the clipboard text to be translated
		if(params.length >= 3) {
			String param = params[2];
			if(!isRawMode()) {
				if(param.equals("localisateurgoogletranslate")) {
					try {
						param = ClipboardHelper.getClipboard();
						if(param != null) {
							params[2] = param;
						}
					} catch(Exception e) {
						// the parameter is kept as it was if the clipboard cannot be read
					}
				}
			}
		}

		super.setParams(params);
	}


	@Override
	public final boolean keepsMarkup() {
		return isRawMode();
	}

	/**
	 * Make sure translations are always recalculated.
	 */
	@Override
	public final boolean isCacheable() {
		return false;
	}

}
