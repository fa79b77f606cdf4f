package unnamed;

import java.io.Serializable;

/**
 * 
 * 
 * Class Cac40Detail représente la fiche de l'indice cac40
 * rendue au format article à partir des données figurant dans la page
 * du journal boursorama
 *
 */
public final class Cac40Detail extends AbstractTextSource implements Serializable
{

/** 
 * String cotationUrl
 * URL vers la page cac40 sur le journal boursorama 
 */
private static final long serialVersionUID=1L;
private String cotationUrl="http://www.boursorama.com/cours.phtml?symbole=1rPCAC";
private static final String[] h1Tags=new String[] {"<h1"};
private static final String[] buttonTags=new String[] {"<button"};

public Cac40Detail()
{
	// The description is the CAC40 code followed by ", Boursorama" and a newline.
	super(QuoteKind.CAC40.label, new StringBuilder(String.valueOf(QuoteKind.CAC40.code)).append(", Boursorama\n").toString());
	query.setUrl(cotationUrl);
	// The content kept runs from the first "<h1" to the "<button" tag.
	boundaries.setMarkers(h1Tags, buttonTags);
}

}
