/*
 * Builds the HTML fragments of a CuisineAZ recipe page from values read by key through getValue:
 * numbered preparation steps, an ingredient list headed by the yield, and three timing lines, each
 * override returning its fragment as a string.
 */
package unnamed;

/**
 * Détail d'une recette de cuisine
 * 
 */
public final class CuisineAzRecipeDetail extends RecipeDataPage {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructeur par defaut
	 */
	public CuisineAzRecipeDetail() {
		super( SearchSite.CUISINEAZ_DETAIL_DETAIL.getUrl(), SearchSite.CUISINEAZ.getName() );
	}

	@Override
	protected String buildSteps() {
		final String ins = getValue( "recipeInstructions" );
		String html = "";
		// Steps are split on a period followed by a comma, which drops that period; for example
		// "Mix.,Bake." gives "Mix" and "Bake.", so only the last step keeps its final period.
		final String[] steps = ins.split( "\\.," );
		int stepNum = 1;
		for( int i=0; i<steps.length; i++ )
			html += "\n<p>" + stepNum++ + ". " + steps[i] + "</p>";
		return html;
	}

	@Override
	protected String buildIngredients() {
		final String doses = getValue( "recipeIngredient" );
		final String servings = getValue( "recipeYield" );
		// Every comma starts a new item, so an ingredient whose own text holds a comma becomes two
		// list entries.
		final String[] lines = doses.split( "," );
		String html = "<p>Ingrédients pour " + servings + "</p>\n<ul>";
		for( int i=0; i<lines.length; i++ )
			html += "\n<li>" + lines[i] + "</li>";
		html += "</ul>";
		return html;
	}
    
	@Override
	protected String buildTimings() {
		return "\n<p>Temps de préparation : " + getValue( "prepTime" ) + "</p>\n"
			+ "<p>Temps de cuisson : " + getValue( "cookTime" ) + "</p>\n"
			+ "<p>Temps total : " + getValue( "totalTime" ) + "</p>";
	}
}
