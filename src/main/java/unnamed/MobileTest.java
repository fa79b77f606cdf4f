package unnamed;

public final class MobileTest extends AbstractNoXmlSource {
	
	private static final long serialVersionUID = 1L;

	public MobileTest() {
		super("8780", "Test mobile");
		this.query.encoding = "utf-8";
		this.query.index = 0;
	}

	@Override
	public String transform(String s) {
		ServiceXmlBuilder xb=new ServiceXmlBuilder();
		s=xb.buildContinueXml("Ecran sans retour", "Test", MenuSection.PODCAST.code+"/0");
		// Puts a noStack option before the view element; the fetched input is discarded.
		s=s.replace("<view>", "<options>noStack</options>\n"+"<view>");
		return s;
   	}     
}
