/*
 * Gives NewsSource town section pages of the publication with an ElementFilter bounded by article
 * tags. After super(...) it passes three more markers through setPatterns: an anchor carrying the
 * data-trk-nav-bloc attribute, then the opening and closing h2 tags.
 */
package unnamed;

import java.io.Serializable;

public final class OuestFranceFeeds extends NewsSource implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Twenty-five label/URL pairs, one per town; each path is region/town-postcode with a trailing
     * slash, so these are HTML section pages, not RSS documents. Labels keep accents, while paths
     * drop them, as in Saint-Lô and saint-lo.
     */
    private static String[] feeds = 
    {
            "Alençon", "https://www.ouest-france.fr/normandie/alencon-61000/",
            "Angers", "https://www.ouest-france.fr/pays-de-la-loire/angers-49000/",
            "Bayeux", "https://www.ouest-france.fr/normandie/bayeux-14400/",
            "Brest", "https://www.ouest-france.fr/bretagne/brest-29200/",
            "Caen", "https://www.ouest-france.fr/normandie/caen-14000/",
            "Cholet", "https://www.ouest-france.fr/pays-de-la-loire/cholet-49300/",
            "Flers", "https://www.ouest-france.fr/normandie/flers-61100/",
            "Granville", "https://www.ouest-france.fr/normandie/granville-50400/",
            "Guingamp", "https://www.ouest-france.fr/bretagne/guingamp-22200/",
            "Lannion", "https://www.ouest-france.fr/bretagne/lannion-22300/",
            "Laval", "https://www.ouest-france.fr/pays-de-la-loire/laval-53000/",
            "La Roche sur Yon", "https://www.ouest-france.fr/pays-de-la-loire/la-roche-sur-yon-85000/",
            "Le Havre", "https://www.ouest-france.fr/normandie/le-havre-76600/",
            "Le Mans", "https://www.ouest-france.fr/pays-de-la-loire/le-mans-72000/",
            "Lisieux", "https://www.ouest-france.fr/normandie/lisieux-14100/",
            "Lorient", "https://www.ouest-france.fr/bretagne/lorient-56100/",
            "Nantes", "https://www.ouest-france.fr/pays-de-la-loire/nantes-44000/",
            "Rennes", "https://www.ouest-france.fr/bretagne/rennes-35000/",
            "Rouen", "https://www.ouest-france.fr/normandie/rouen-76000/",
            "Saint-Brieuc", "https://www.ouest-france.fr/bretagne/saint-brieuc-22000/",
            "Saint-Lô", "https://www.ouest-france.fr/normandie/saint-lo-50000/",
            "Saint-Malo", "https://www.ouest-france.fr/bretagne/saint-malo-35400/",
            "Saint-Nazaire", "https://www.ouest-france.fr/pays-de-la-loire/saint-nazaire-44600/",
            "Quimper", "https://www.ouest-france.fr/bretagne/quimper-29000/",
            "Vannes", "https://www.ouest-france.fr/bretagne/vannes-56000/",                    
    };
    
    /**
     * Only start and end arrays here, whereas the other feed filters in this package also pass URL
     * fragment arrays.
     */
    private static final ElementFilter filter
        = new ElementFilter
        (
                new String[] { "<article" }, new String[] { "</article>" }
        );    

    public OuestFranceFeeds()
    {
        super(Publication.OUESTFRANCE, feeds, filter);
        // Must follow super(...), which Java requires to run first; the three markers are passed
        // in this order.
        setPatterns("<a data-trk-nav-bloc", "<h2", "</h2>");
    }    
}
