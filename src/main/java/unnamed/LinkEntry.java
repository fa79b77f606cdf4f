package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of a result menu. A plain link has a url, a label, a kind (mode) and the service it
 * calls; a menu link adds two sub-links; a list link carries its urls and labels.
 */
public final class LinkEntry {
	public String url = "";
	public String label = "";
	public String kind = "";
	public String action = "";
	public String menuUrl = "";
	public String menuLabel = "";
	public String secondMenuUrl = "";
	public String secondMenuLabel = "";
	public List urls = new ArrayList(1);
	public List labels = new ArrayList(1);

	public LinkEntry(String url, String label, String kind, String action) {
		this.url = url;
		this.label = label;
		this.kind = kind;
		this.action = action;
	}

	public LinkEntry(String url, String label, String menuUrl, String menuLabel, String secondMenuUrl, String secondMenuLabel) {
		this.url = url;
		this.label = label;
		this.menuUrl = menuUrl;
		this.menuLabel = menuLabel;
		this.secondMenuUrl = secondMenuUrl;
		this.secondMenuLabel = secondMenuLabel;
	}

	// copies: the caller clears and refills its lists for the next entry
	public LinkEntry(List urls, List labels) {
		this.urls = new ArrayList(urls);
		this.labels = new ArrayList(labels);
	}
}
