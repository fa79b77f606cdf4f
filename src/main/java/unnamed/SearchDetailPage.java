package unnamed;

import org.codehaus.jackson.JsonNode;

/**
 * One search result of a recipe site: params[0] is the address of the recipe page. Lists the
 * parts of the recipe, each leading to the recipe page detailCode (RecipeDataPage) with the part
 * number after "!!"; parentCode is the search page.
 */
public abstract class SearchDetailPage extends BaseCommand {

	private static final long serialVersionUID = 1L;

	public SearchDetailPage(String code, String detailCode, String title, String parentCode) {
		super("4", new String[] { "%1" }, 1);
		pageInfo.setCodeAndTitle(code, title);
		pageInfo.category = detailCode;
		pageInfo.parent = parentCode;
		pageInfo.type = String.valueOf(ContentType.LIST.ordinal());
		query.setUrl("%1");
	}

	@Override
	public String transform(String html) {
		JsonNode recipe = RecipeDataPage.findRecipe(html);
		if (recipe == null) {
			return getMessage("msg.error.notfound");
		}
		String url = params[0];
		String title = pageInfo.title;
		JsonNode name = recipe.get("name");
		if (name != null && !name.asText().trim().equals("")) {
			title = name.asText().trim();
		}
		addSimpleItem("1. Recette complète", url);
		addSimpleItem("2. Ingrédients", url + "!!1");
		addSimpleItem("3. Préparation", url + "!!2");
		addSimpleItem("4. Temps de préparation et de cuisson", url + "!!3");
		return buildOutput(title);
	}
}
