/*
 * Reuses the EoleNews page as is, but reports it under the detail command's code.
 */
package unnamed;

public final class EoleNewsDetail extends EoleNews {
	private static final long serialVersionUID = 1L;

	public EoleNewsDetail() {
		super.pageInfo.code = CommandKind.EOLENEWS_DETAIL.code;
	}
}
