/*
 * Offers thirteen service-public RSS feeds, each given as a label followed by its URL. They are
 * handed to NewsSource under Publication.SERVICEPUBLIC_RSS, with no element filter.
 */
package unnamed;

import java.io.Serializable;

/**
 * rss service public
 */
public final class ServicePublicRssFeed extends NewsSource implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The pairs keep the order listed, and each label is at an even index with its URL at the next
	 * odd index. The online-procedures entry and "Relations avec l'administration" both carry the
	 * actu-eadministration address.
	 */
	private static String[] feedEntries = {
            "10 dernières actualités", "https://www.service-public.fr/abonnements/rss/actu-actualites-particuliers.rss",
		"actualités des démarches en ligne et nouveaux services", "https://www.service-public.fr/abonnements/rss/actu-eadministration.rss",
		"Argent", "https://www.service-public.fr/abonnements/rss/actu-th-argent.rss",
		"étranger, Europe", "https://www.service-public.fr/abonnements/rss/actu-th-etranger-europe.rss",
		"Famille", "https://www.service-public.fr/abonnements/rss/actu-th-famille.rss",
		"Formation, travail", "https://www.service-public.fr/abonnements/rss/actu-th-formation-travail.rss",
		"Justice", "https://www.service-public.fr/abonnements/rss/actu-th-justice.rss",
		"Logement", "https://www.service-public.fr/abonnements/rss/actu-th-logement.rss",
		"Loisirs", "https://www.service-public.fr/abonnements/rss/actu-th-loisirs.rss",
		"Papiers, citoyenneté", "https://www.service-public.fr/abonnements/rss/actu-th-papiers-citoyennete.rss",
		"Relations avec l\'administration", "https://www.service-public.fr/abonnements/rss/actu-eadministration.rss",
		"Social, santé", "https://www.service-public.fr/abonnements/rss/actu-th-social-sante.rss",
		"Transports", "https://www.service-public.fr/abonnements/rss/actu-th-transports.rss" };

	public ServicePublicRssFeed() {

		super(Publication.SERVICEPUBLIC_RSS, feedEntries);
	}


}
