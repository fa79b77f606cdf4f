/*
 * Searches the communes API by name, or by postal code when the first parameter is all digits, and
 * lists each commune's name with its postal codes. setParams chooses the URL before passing the
 * parameters to the parent. transform scans the JSON response with JsonScanner and adds up to 200
 * items, each valued with the request's query string and its item number. It ends with a count
 * message or a not-found message, and when done is already set it returns the source unchanged.
 */
package unnamed;

public final class CommuneSearch extends ListPage {
    private static final long serialVersionUID = 1L;

    private String communeSearchUrl = "https://geo.api.gouv.fr/communes?nom=%1";

    /**
     * This template has no %1 placeholder; setParams appends the code directly.
     */
    private String postalCodeSearchUrl = "https://geo.api.gouv.fr/communes?codePostal=";

    public CommuneSearch() {
        super(CalculatorKind.COMMUNE.code, CalculatorKind.COMMUNE_DETAIL.code, CalculatorKind.COMMUNE.description);
        this.pageInfo.type = String.valueOf(ContentType.JSON.ordinal());
        this.query.setUrl(communeSearchUrl);
    }

    @Override
    public final String transform(String source){
        String output;

        if (this.done) {
            output = source;
        } else {
            JsonScanner parser = new JsonScanner(source);

            int count = 0;
            // Item values start with the text after the first "?" of the session URL: a URL ending
            // in ?codePostal=29200 gives "codePostal=29200,0", "codePostal=29200,1" and so on.
            // Without a "?", index becomes 0 and the whole URL is used.
            String input = this.session.url;
            int index = input.indexOf("?") + 1;
            input = input.substring(index);
            try {
                // Each pass reads the next "nom" and "codesPostaux" raw values; an entry with an
                // empty name is skipped and not counted, and 200 caps the list.
                while (!parser.isAtEnd() && count < 200) {
                    String localisation = parser.readRawValue("\"nom\"");
                    String numero = parser.readRawValue("\"codesPostaux\"");
                    if (!localisation.equals("")) {
                        addTypedItem(localisation + " " + numero, input + "," + count, "");
                        count++;
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
                return getMessage("msg.error.notfound");
            }
            if (count != 0) {
                output = formatCountMessage("msg.list.result", count);
            } else {
                output = getMessage("msg.error.notfound");
                this.resultState.sourceUrl = null;
            }
        }

        return output;
    }

    @Override
    public final void setParams(String[] params) throws ArgumentCountException {
        if ((params != null) && (params.length != 0)) {
            String newCodePostal = params[0];
            // "[0-9]*" also matches an empty string, so an empty first parameter switches to the
            // postal code URL with nothing appended.
            if (newCodePostal.matches("[0-9]*")) {
                this.query.setUrl(this.postalCodeSearchUrl + newCodePostal);
            }
        }
        super.setParams(params);
    }
}
