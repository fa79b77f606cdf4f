package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * Recipe read from the schema.org data (application/ld+json) of a recipe page; params[0] is the
 * page address. params[1] picks a part: "1" the ingredients, "2" the steps, "3" the times;
 * otherwise the whole recipe. Each site lays out the parts from getValue and jsonEntries.
 */
public abstract class RecipeDataPage extends Page {

	private static final long serialVersionUID = 1L;
	private static final Pattern LD_JSON = Pattern.compile("<script[^>]*application/ld\\+json[^>]*>(.*?)</script>", Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
	private static final Pattern DURATION = Pattern.compile("P(?:(\\d+)D)?T?(?:(\\d+)H)?(?:(\\d+)M)?(?:\\d+S)?");
	/**
	 * The recipe data in document order, one "key|||value" entry per value; objects inside the
	 * recipe (the steps for example) give their own entries after their key's place.
	 */
	public List jsonEntries = new ArrayList();
	private transient JsonNode recipe = null;

	public RecipeDataPage(String code, String title) {
		super(code, title);
		query.setUrl("%1");
		// one argument, or two with the part
		query.index = 0;
	}

	protected abstract String buildSteps();

	protected abstract String buildIngredients();

	protected abstract String buildTimings();

	@Override
	public String transform(String html) {
		recipe = findRecipe(html);
		jsonEntries = new ArrayList();
		if (recipe == null) {
			return getMessage("msg.error.notfound");
		}
		addEntries(recipe, jsonEntries);
		String part = params != null && params.length > 1 ? params[1].trim() : "";
		String text = "<h1>" + getValue("name") + "</h1>\n";
		if (part.equals("1")) {
			return text + buildIngredients();
		}
		if (part.equals("2")) {
			return text + buildSteps();
		}
		if (part.equals("3")) {
			return text + buildTimings();
		}
		return text + buildTimings() + "\n" + buildIngredients() + buildSteps();
	}

	/**
	 * Value of a field of the recipe: a list gives its values joined by ",", a step giving its
	 * text; a duration such as "PT1H20M" reads "1 h 20 min". A missing field gives "".
	 */
	protected final String getValue(String key) {
		if (recipe == null) {
			return "";
		}
		JsonNode node = recipe.get(key);
		if (node == null) {
			return "";
		}
		if (node.isArray()) {
			StringBuffer sb = new StringBuffer();
			Iterator elements = node.getElements();
			while (elements.hasNext()) {
				String value = textOf((JsonNode) elements.next());
				if (!value.equals("")) {
					if (sb.length() > 0) {
						sb.append(",");
					}
					sb.append(value);
				}
			}
			return sb.toString();
		}
		return formatDuration(textOf(node));
	}

	/**
	 * The value part of a "key|||value" entry.
	 */
	protected final String valuePart(String entry) {
		int p = entry.indexOf("|||");
		return p == -1 ? entry : entry.substring(p + 3);
	}

	private static String textOf(JsonNode node) {
		if (node.isValueNode()) {
			return node.asText().trim();
		}
		if (node.isObject()) {
			JsonNode text = node.get("text");
			if (text == null) {
				text = node.get("name");
			}
			return text != null ? text.asText().trim() : "";
		}
		return "";
	}

	private static String formatDuration(String value) {
		Matcher m = DURATION.matcher(value);
		if (!value.startsWith("P") || !m.matches()) {
			return value;
		}
		String result = "";
		String[] units = { " j ", " h ", " min" };
		for (int i = 0; i < units.length; i++) {
			String n = m.group(i + 1);
			if (n != null && Integer.parseInt(n) > 0) {
				result += Integer.parseInt(n) + units[i];
			}
		}
		return result.equals("") ? value : result.trim();
	}

	private static void addEntries(JsonNode node, List entries) {
		Iterator fields = node.getFields();
		while (fields.hasNext()) {
			Map.Entry field = (Map.Entry) fields.next();
			String key = (String) field.getKey();
			JsonNode value = (JsonNode) field.getValue();
			if (value.isValueNode()) {
				entries.add(key + "|||" + value.asText().trim());
			} else if (value.isObject()) {
				addEntries(value, entries);
			} else if (value.isArray()) {
				Iterator elements = value.getElements();
				while (elements.hasNext()) {
					JsonNode element = (JsonNode) elements.next();
					if (element.isValueNode()) {
						entries.add(key + "|||" + element.asText().trim());
					} else if (element.isObject()) {
						addEntries(element, entries);
					}
				}
			}
		}
	}

	/**
	 * The first schema.org Recipe object of the page, looked for in every ld+json block, in lists
	 * and in "@graph"; null when there is none.
	 */
	static JsonNode findRecipe(String html) {
		ObjectMapper mapper = new ObjectMapper();
		Matcher m = LD_JSON.matcher(html);
		while (m.find()) {
			try {
				JsonNode found = findRecipe(mapper.readTree(m.group(1).trim()));
				if (found != null) {
					return found;
				}
			} catch (Exception e) {
				// a block that is not valid JSON is skipped
			}
		}
		return null;
	}

	private static JsonNode findRecipe(JsonNode node) {
		if (node.isArray()) {
			Iterator elements = node.getElements();
			while (elements.hasNext()) {
				JsonNode found = findRecipe((JsonNode) elements.next());
				if (found != null) {
					return found;
				}
			}
			return null;
		}
		if (!node.isObject()) {
			return null;
		}
		JsonNode type = node.get("@type");
		if (type != null) {
			if (type.isArray()) {
				Iterator types = type.getElements();
				while (types.hasNext()) {
					if (((JsonNode) types.next()).asText().equals("Recipe")) {
						return node;
					}
				}
			} else if (type.asText().equals("Recipe")) {
				return node;
			}
		}
		JsonNode graph = node.get("@graph");
		return graph != null ? findRecipe(graph) : null;
	}
}
