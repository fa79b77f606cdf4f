/*
 * Renames a saved tag in two passes: a short id shows an input form asking for the new name, and
 * the submitted name then overwrites the stored tag record.
 */
package unnamed;

public final class BaliseRenamePage extends SimpleListPage {

	private static final long serialVersionUID = 1L;

	public BaliseRenamePage() {
		super(CodeSection.RENOMMER_BALISE.code, CodeSection.RENOMMER_BALISE.code, CodeSection.RENOMMER_BALISE.label);
		query.index = 0;
	}

	@Override
	public String transform(String content) {
		DistanceStore d = new DistanceStore(getHost());
		String id = params[0];
		// An id longer than two characters is taken as the new name: the tag held under
		// "balise.temp" is rewritten as "address,gps,name" and stored under "balise" plus its
		// order.
		if (id.length() > 2) {
			String tagService = new ProtectedFileStore().getBalise(d.storageKey, "balise.temp");
			TagRecord tag = new TagRecord(tagService.split(","));
			String code = tag.address + "," + tag.gpsPosition + "," + id;
			new ProtectedFileStore().setBalise(d.storageKey, "balise" + tag.order, code);
			addLabeledItem(CodeSection.LISTER_BALISE.label, tag.stationName + "!!"+ tag.lineCode, "", CodeSection.LISTER_BALISE.code);
			return buildOutput(id);
		}
		// Shorter ids must be numeric, since Integer.valueOf throws on anything else; for example
		// "3" loads tag 3, and its label becomes the form title.
		String b = d.loadBalise(Integer.valueOf(id));
		String title = DistanceStore.extractLabel(b);
		ServiceXmlBuilder xml = new ServiceXmlBuilder();
		// input form asking for the new name of the tag
		return new StringBuffer().append("<dalvevoService>\n<view>input</view>\n").append("<title>")
				.append(title).append("</title>\n<post>").append(ServiceXmlBuilder.getServiceBaseUrl())
				.append(CodeSection.RENOMMER_BALISE.code).append(xml.postSuffix)
				.append("</post>\n<submit>").append("Renommer").append("</submit>\n<input>\n").append("<label>")
				.append("Nouveau nom").append("</label>\n").append(xml.inputType).append("<id>edit1</id>\n")
				.append("<require>1</require>\n").append("</input>\n</dalvevoService>\n").toString();
	}

}
