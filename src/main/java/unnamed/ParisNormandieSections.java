/*
 * Lists sections of its publication for NewsSource, pairing each label with a section page URL and
 * picking article links with a class-based filter.
 */
package unnamed;

import java.io.Serializable;

public final class ParisNormandieSections extends NewsSource implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Seventeen label/URL pairs: first the home page, then one local section per town under a
	 * numbered "sections" path.
	 */
	private static String [] sections = {
		"Actu", "https://www.paris-normandie.fr",
		"ROUEN", "https://www.paris-normandie.fr/28997/sections/rouen",
		"LE HAVRE", "https://www.paris-normandie.fr/29000/sections/le-havre",
		"ÉVREUX", "https://www.paris-normandie.fr/29002/sections/evreux",
		"DIEPPE", "https://www.paris-normandie.fr/29004/sections/dieppe",
		"FÉCAMP", "https://www.paris-normandie.fr/29007/sections/fecamp",
		"VERNON", "https://www.paris-normandie.fr/29009/sections/vernon",
		"LOUVIERS", "https://www.paris-normandie.fr/29010/sections/louviers",
		"YVETOT", "https://www.paris-normandie.fr/29011/sections/yvetot",
		"BERNAY", "https://www.paris-normandie.fr/29012/sections/bernay",
		"BOLBEC", "https://www.paris-normandie.fr/29013/sections/bolbec",
		"CAEN", "https://www.paris-normandie.fr/29014/sections/caen",
		"PONT-AUDEMER", "https://www.paris-normandie.fr/29015/sections/pont-audemer",
		"ELBEUF", "https://www.paris-normandie.fr/29016/sections/elbeuf",
		"LILLEBONNE", "https://www.paris-normandie.fr/29017/sections/lillebonne",
		"NEUFCHÂTEL-EN-BRAY", "https://www.paris-normandie.fr/29018/sections/neufchatel-en-bray",
		"DEAUVILLE ET SA RÉGION", "https://www.paris-normandie.fr/29019/sections/deauville-et-sa-region"
	};

	/**
	 * Link elements are taken from "<a" tags whose class starts with "r-article--link" up to the
	 * closing "</a>".
	 */
	private static final ElementFilter linkFilter = new ElementFilter(new String[] {"<a class=\"r-article--link"}, new String[] {"</a>"});
	
	public ParisNormandieSections() {
		super(Publication.PARISNORMANDIE, sections, linkFilter);
	}
	
}
