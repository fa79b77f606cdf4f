package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Rules for cutting links out of a page with HtmlResultParser: entries run from a start marker to
 * the nearest end marker; a link is kept when its url contains an include filter (or there are
 * none), dropped when its markup contains an exclude filter, and loses its text when required
 * filters are given and none is in the markup.
 * include and exclude are the same lists as includeFilters and excludeFilters.
 */
public final class ElementFilter {
	List startMarkers = new ArrayList(1);
	List endMarkers = new ArrayList(1);
	List includeFilters = new ArrayList(1);
	List excludeFilters = new ArrayList(1);
	List requiredFilters = new ArrayList(1);
	public List include = includeFilters;
	public List exclude = excludeFilters;
	boolean useAltText = false;
	public boolean flag = false;

	public ElementFilter() {
	}

	public ElementFilter(String[] startMarkers, String[] endMarkers) {
		this(startMarkers, endMarkers, null, null, null);
	}

	public ElementFilter(String[] startMarkers, String[] endMarkers, String[] includeFilters) {
		this(startMarkers, endMarkers, includeFilters, null, null);
	}

	public ElementFilter(String[] startMarkers, String[] endMarkers, String[] includeFilters, String[] excludeFilters) {
		this(startMarkers, endMarkers, includeFilters, excludeFilters, null);
	}

	public ElementFilter(String[] startMarkers, String[] endMarkers, String[] includeFilters, String[] excludeFilters, String[] requiredFilters) {
		addAll(this.startMarkers, startMarkers);
		addAll(this.endMarkers, endMarkers);
		addAll(this.includeFilters, includeFilters);
		addAll(this.excludeFilters, excludeFilters);
		addAll(this.requiredFilters, requiredFilters);
	}

	private static void addAll(List list, String[] values) {
		if (values != null) {
			list.addAll(Arrays.asList(values));
		}
	}

	/**
	 * Replaces these rules by a copy of the other's. The lists are kept, only their content changes.
	 */
	public final void setFilter(ElementFilter other) {
		this.startMarkers.clear();
		this.endMarkers.clear();
		this.includeFilters.clear();
		this.excludeFilters.clear();
		this.requiredFilters.clear();
		this.useAltText = false;
		addFilter(other);
	}

	/**
	 * Adds the other's markers and filters to these rules.
	 */
	public final void addFilter(ElementFilter other) {
		this.startMarkers.addAll(other.startMarkers);
		this.endMarkers.addAll(other.endMarkers);
		this.includeFilters.addAll(other.includeFilters);
		this.excludeFilters.addAll(other.excludeFilters);
		this.requiredFilters.addAll(other.requiredFilters);
		this.useAltText = this.useAltText || other.useAltText;
	}
}
