/*
 * Fetches a recipe page through a query template that is only the %1 placeholder. The page is
 * trimmed by ingredient, accessory and status markers and by replacement pairs, two headed
 * sections are cut out, and plain text is returned. Cache entries key on the encoded first
 * parameter under the hobby category.
 */
package unnamed;

import java.io.Serializable;

public final class ThermomixRecipe extends Page implements Serializable {

    private static final long serialVersionUID = 1L;

    private String queryTemplate = "%1";

    private static final String[] statusMarkers = { "<span class=\"recipe_created_for",
            "<div class=\"global-active preparation-active\"", "<span class=\"step-number\"", "</span>" };

    private static final String[] ingredientMarkers = { "<div class=\"ingredients" };

    private static final String[] accessoryMarkers = { "<div class=\"accessories\">" };

    // search/replace pairs applied to the page
    private static final String[] filterMarkers = { "<h", "#*#*<h", "<li", "#*<li", "&amp;#039;", "'",
            "alt=\"Couvercle verrouill" + (char) 233 + "\" />", "> couvercle verrouill" + (char) 233 + " ",
            ">acheter maintenant<", "><", "Ajouter " + (char) 224 + " la liste de courses", "", "Difficulty",
            "Difficult" + (char) 233 };

    public ThermomixRecipe() {
        super(SearchSite.THERMOMIX_DETAIL.code, SearchSite.THERMOMIX.title);
        query.setUrl(queryTemplate);
        replacements = filterMarkers;
        boundaries.setMarkers(ingredientMarkers, accessoryMarkers, statusMarkers);
    }

    @Override
    public final String transform(String page) {
        // Removes the two-character sequence backslash-n as literal text, not real line breaks.
        String source = page.replace("\\n", "");
        // A section is dropped only when its heading appears twice. The text before the first copy
        // and everything from the second copy onward is kept.
        source = removeSection(source, "<h4>La pr" + (char) 233 + "paration de la recette</h4>");
        source = removeSection(source, "<h4>Accessoires dont vous avez besoin</h4>");
        return TextUtils.htmlToText(source);
    }

    // drops the text from the first occurrence of marker up to its second occurrence
    private static String removeSection(String source, String marker) {
        int start = source.indexOf(marker);
        int end;
        // For example, "A<h4>X</h4>B<h4>X</h4>C" with marker "<h4>X</h4>" gives "A<h4>X</h4>C".
        // With one occurrence or none, the source is returned unchanged.
        return (start == -1 || (end = source.indexOf(marker, start + 1)) == -1 ? source
                : source.substring(0, start) + source.substring(end));
    }

    @Override
    public final boolean keepsMarkup() {
        return false;
    }

    @Override
    public final CacheEntry createOptions() {
        return new CacheEntry(encodeUrl(params[0]), 720, "hobby", SearchSite.THERMOMIX.code);
    }
}
