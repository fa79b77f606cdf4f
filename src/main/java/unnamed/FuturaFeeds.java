/*
 * Hands NewsSource the publication's feed list, then switches on the inherited query's enabled
 * flag. The flag is set in the constructor body, which Java runs only after super(...) returns, so
 * it overrides any value the superclass constructor stored.
 */
package unnamed;

import java.io.Serializable;

public final class FuturaFeeds extends NewsSource implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Label/URL pairs, 27 in all (54 elements); the trailing comma adds no element. After the
     * general news and general questions pairs, each theme has news, definitions and questions
     * entries in varying order, except mathematics, which has only news. The field is static and
     * not final, so all instances share the same array, and reassigning it would affect every
     * instance built afterwards. Labels are plain strings kept exactly as written, spaces
     * included.
     */
    private static String[] feeds = 
    {
            "Actualité", "https://www.futura-sciences.com/rss/actualites.xml",
            "Questions Réponses", "https://www.futura-sciences.com/rss/questions-reponses.xml",
            "Santé actualités", "https://www.futura-sciences.com/rss/sante/actualites.xml",
            "Santé définitions", "https://www.futura-sciences.com/rss/sante/definitions.xml",
            "Santé question-réponses", "https://www.futura-sciences.com/rss/sante/questions-reponses.xml",
            "High-tech actualités ", "https://www.futura-sciences.com/rss/high-tech/actualites.xml",
            "High-tech questions-répnses", "https://www.futura-sciences.com/rss/high-tech/questions-reponses.xml",
            "High-tech définitions", "https://www.futura-sciences.com/rss/high-tech/definitions.xml",
            "Espace actualités", "https://www.futura-sciences.com/rss/espace/actualites.xml",
            "Espace définitions", "https://www.futura-sciences.com/rss/espace/definitions.xml",
            "Espace questions-réponses", "https://www.futura-sciences.com/rss/espace/questions-reponses.xml",
            "Environnement actualités", "https://www.futura-sciences.com/rss/environnement/actualites.xml",
            "Environnement définitions", "https://www.futura-sciences.com/rss/environnement/definitions.xml",
            "Environnement questions-réponses", "https://www.futura-sciences.com/rss/environnement/questions-reponses.xml",
            "Maison actualités", "https://www.futura-sciences.com/rss/maison/actualites.xml",
            "Maison questions-réponses", "https://www.futura-sciences.com/rss/maison/questions-reponses.xml",
            "Maison définitions", "https://www.futura-sciences.com/rss/maison/definitions.xml",
            "Nature actualités", "https://www.futura-sciences.com/rss/nature/actualites.xml",
            "Nature définitions", "https://www.futura-sciences.com/rss/nature/definitions.xml",
            "Nature questions-réponses", "https://www.futura-sciences.com/rss/nature/questions-reponses.xml",
            "Terre actualités", "https://www.futura-sciences.com/rss/terre/actualites.xml",
            "Terre définitions", "https://www.futura-sciences.com/rss/terre/definitions.xml",
            "Terre questions-réponses", "https://www.futura-sciences.com/rss/terre/questions-reponses.xml",
            "Matière actualités", "https://www.futura-sciences.com/rss/matiere/actualites.xml",
            "Matière définitions", "https://www.futura-sciences.com/rss/matiere/definitions.xml",
            "Matière questions-réponses", "https://www.futura-sciences.com/rss/matiere/questions-reponses.xml",
            "Mathématiques actualités", "https://www.futura-sciences.com/rss/mathematiques/actualites.xml",                    
    };

    public FuturaFeeds()
    {
        super(Publication.FUTURA, feeds);
        // Must stay after super(...); moving it earlier is not legal Java, and removing it leaves
        // the flag at whatever the superclass set.
        query.enabled = true;
    }
}
