/*
 * Builds one base service address ending in a link-type code and a dot.
 */
package unnamed;

public class ServiceUrls {
	public final static String serviceUrl = "https://app-server.example/app/rest/service/"
			+ LinkType.YOUTUBE_DETAIL.code + ".";

}
