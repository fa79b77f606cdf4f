/*
 * Player page for the PCADD command, with category set to the code plus "d" and a "%1" placeholder
 * as the query URL until parameters arrive.
 */
package unnamed;

import java.io.Serializable;

public final class PcAddPage extends PodcastPlayer  implements Serializable {
	private static final long serialVersionUID = 1L;
	private String titleFormat = "%1";

	public PcAddPage(String host) {
		super(host);
		pageInfo.code=DownloadType.PCADD.code;
		pageInfo.category=DownloadType.PCADD.code + "d";
		query.setUrl(titleFormat);
	}

	@Override
	public final void setParams(final String[] params) throws ArgumentCountException {
		if (params.length > 0) {
			String param = params[0];
			String parts[];
			// "abc+def" splits into two parts, so the query uses "abc" and sourceUrl keeps
			// "abc+def"; with no '+' or several, the whole value is used.
			if ((parts = param.split("\\+")).length == 2) {
				param = parts[0];
			}
			query.setUrl(param);
			sourceUrl = params[0];

		}
		super.setParams(params);
	}
}
