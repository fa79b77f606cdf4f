package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Where an article starts and ends in a page (PageFetcher.parseSource): the top markers, the
 * bottom markers and pairs of start/end markers of blocks to remove from the article.
 * A marker written "!x" stops the search at x when x is found; "#x" searches x from the end of
 * the page. resolveMarker sets the flags for the marker being searched.
 */
public final class ArticleBoundaries {
	List topMarkers = new ArrayList(1);
	List bottomMarkers = new ArrayList(1);
	List filters = new ArrayList(1);
	boolean fromEnd = false;
	boolean mandatory = false;
	boolean stopAtFirstTop = false;
	boolean stopAtFirstBottom = false;
	boolean rawBottom = false;

	public ArticleBoundaries() {
	}

	public ArticleBoundaries(String[] topMarkers, String[] bottomMarkers) {
		setMarkers(topMarkers, bottomMarkers, null);
	}

	public final void setMarkers(String[] topMarkers, String[] bottomMarkers) {
		setMarkers(topMarkers, bottomMarkers, null);
	}

	/**
	 * filters holds start and end markers in pairs.
	 */
	public final void setMarkers(String[] topMarkers, String[] bottomMarkers, String[] filters) {
		this.topMarkers.clear();
		this.bottomMarkers.clear();
		this.filters.clear();
		if (topMarkers != null) {
			this.topMarkers.addAll(Arrays.asList(topMarkers));
		}
		if (bottomMarkers != null) {
			this.bottomMarkers.addAll(Arrays.asList(bottomMarkers));
		}
		if (filters != null) {
			this.filters.addAll(Arrays.asList(filters));
		}
	}

	public final void setMarkers(ArticleBoundaries other) {
		this.topMarkers.clear();
		this.bottomMarkers.clear();
		this.filters.clear();
		addBoundaries(other);
		this.mandatory = other.mandatory;
		this.rawBottom = other.rawBottom;
	}

	public final void addBoundaries(ArticleBoundaries other) {
		this.topMarkers.addAll(other.topMarkers);
		this.bottomMarkers.addAll(other.bottomMarkers);
		this.filters.addAll(other.filters);
	}

	/**
	 * The marker to search for, without its "!" or "#" prefix. "!" makes the search stop at this
	 * marker when it is found; "#" searches it from the end of the page.
	 */
	public final String resolveMarker(String marker) {
		boolean stop = marker.startsWith("!");
		boolean last = marker.startsWith("#");
		this.stopAtFirstTop = stop;
		this.stopAtFirstBottom = stop;
		this.fromEnd = last;
		if (stop || last) {
			return marker.substring(1);
		}
		return marker;
	}
}
