package unnamed;

/**
 * Page built from its request settings: the WebFetcher protocol, the placeholders of the
 * arguments in the address and the number of arguments expected; mode is the output mode ("a"
 * text, "h" HTML, "m" mobile XML). filter picks the links of list pages.
 */
public abstract class BaseCommand extends Page {

	private static final long serialVersionUID = 1L;
	public ElementFilter filter = new ElementFilter();

	public BaseCommand() {
		super();
	}

	public BaseCommand(String mode) {
		super(mode);
	}

	public BaseCommand(String protocol, String[] placeholders, int argumentCount) {
		super();
		configure(protocol, placeholders, argumentCount);
	}

	public BaseCommand(String mode, String protocol, String[] placeholders, int argumentCount) {
		super(mode);
		configure(protocol, placeholders, argumentCount);
	}
}
