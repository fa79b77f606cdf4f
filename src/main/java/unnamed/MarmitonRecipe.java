/*
 * Builds recipe HTML from JSON entries held by the parent class. The output has numbered steps, an
 * ingredient list headed by the servings, and three timing lines, with values read by key through
 * getValue.
 */
package unnamed;

public final class MarmitonRecipe extends RecipeDataPage {

    private static final long serialVersionUID = 1L;

    public MarmitonRecipe() {
        super(SearchSite.MARMITON_DETAIL_DETAIL.code, SearchSite.MARMITON.title);
    }

    @Override
    protected final String buildSteps() {
        String steps = "";
        int stepNum = 1;
        for (int i = 0; i < jsonEntries.size(); i++) {
            String next = (String) jsonEntries.get(i);
            // a step marker is followed by its "text" entry
            if (next.equals("@type|||HowToStep")) {
                // The entry after a step marker is consumed by advancing i, so it is never tested
                // as a marker itself. Only entries starting with "text" produce a step, and
                // stepNum counts only those, so a skipped step leaves no gap in the numbering.
                next = (String) jsonEntries.get(++i);
                if (next.startsWith("text"))
                    steps += "\n<p>" + stepNum++ + ". " + valuePart(next) + "</p>";
            }
        }
        return steps;
    }

    @Override
    protected final String buildIngredients() {
        String ingredients = getValue("recipeIngredient");
        String servings = getValue("recipeYield");
        // The ingredients arrive as one comma-joined value, and each piece becomes a list item, so
        // "2 eggs,flour" yields two items.
        String[] lines = ingredients.split(",");
        ingredients = "<p>Ingr" + (char) 233 + "dients pour " + servings + "</p>\n<ul>";
        for (int i = 0; i < lines.length; i++)
            ingredients += "\n<li>" + lines[i] + "</li>";
        return ingredients + "</ul>";
    }

    @Override
    protected final String buildTimings() {
        return "\n<p>Temps de pr" + (char) 233 + "paration : " + getValue("prepTime") + "</p>\n<p>Temps de cuisson : "
                + getValue("cookTime") + "</p>\n<p>Temps total : " + getValue("totalTime") + "</p>";
    }
}
