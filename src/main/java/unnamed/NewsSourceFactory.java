/*
 * Maps a menu section code to a new page object, covering the guidance and tag menus and the news
 * categories. Codes are compared in order and the first equal one wins. An unknown code gives
 * null, and a null code throws NullPointerException.
 */
package unnamed;

/**
 * Fabrique de pages news / balise / podcast.
 */
public final class NewsSourceFactory {

    /**
     * Every branch builds a new instance, so two calls never share a page object.
     */
    public static PageFetcher create(String code) {
        // code.equals makes matching exact and case-sensitive, with no trimming.
        if (code.equals(MenuSection.SHAKE_OPTION.code)) {
            return new ShakeOptions();
        } else if (code.equals(MenuSection.AIDEGUIDAGE_MENU.code)) {
            // Guidance and tag menus each have their own page class, while the category sections
            // below all share MobileMenu.
            return new ProximityMenu();
        } else if (code.equals(MenuSection.BALISE_MENU.code)) {
            return new TagMenu();
        } else if (code.equals(MenuSection.AIDEGUIDAGE_OUSUISJE.code)) {
            return new CyclicAnnounceHelp();
        } else if (code.equals(MenuSection.POSER_BALISE.code)) {
            return new BalisePlaces();
        } else if (code.equals(MenuSection.MESACTIONS_BALISE.code)) {
            return new TagActionHandler();
        } else if (code.equals(MenuSection.LISTER_BALISE.code)) {
            return new TagLister();
        } else if (code.equals(MenuSection.RENOMMER_BALISE.code)) {
            return new BaliseRenamePage();
        } else if (code.equals(MenuSection.SUPPRIMER_BALISE.code)) {
            // Deletion and its confirmation are separate codes mapped to separate classes, so each
            // step of the deletion gets its own page.
            return new DeleteBaliseDialog();
        } else if (code.equals(MenuSection.SUPPRIMER_CONFIRMER_BALISE.code)) {
            return new DeleteBaliseAction();
        } else if (code.equals(MenuSection.NAVIGATION.code)) {
            return new NavigationTag();
        } else if (code.equals(MenuSection.PRESSE.code)) {
            // Category pages differ only in the section code, the label and the category string
            // passed as the third argument.
            return new MobileMenu(MenuSection.PRESSE.code, MenuSection.PRESSE.label, "news");
		} else if (code.equals(MenuSection.PODCAST.code)) {
			return new MobileMenu(MenuSection.PODCAST.code, MenuSection.PODCAST.label, "podcast");
		} else if (code.equals(MenuSection.VIEPRATIQUE.code)) {
			return new MobileMenu(MenuSection.VIEPRATIQUE.code, MenuSection.VIEPRATIQUE.label,"Quotidien");
		} else if (code.equals(MenuSection.CULTURE.code)) {
            return new MobileMenu(MenuSection.CULTURE.code, MenuSection.CULTURE.label, "culture");
        } else if (code.equals(MenuSection.ECONOMIE.code)) {
            return new MobileMenu(MenuSection.ECONOMIE.code, MenuSection.ECONOMIE.label, "finance");
        } else if (code.equals(MenuSection.COMMERCE.code)) {
            return new MobileMenu(MenuSection.COMMERCE.code, MenuSection.COMMERCE.label, "Commerce");
        } else if (code.equals(MenuSection.OUVRAGES.code)) {
            return new MobileMenu(MenuSection.OUVRAGES.code, MenuSection.OUVRAGES.label, "Ouvrage");
        } else if (code.equals(MenuSection.TRANSPORT.code)) {
            return new MobileMenu(MenuSection.TRANSPORT.code, MenuSection.TRANSPORT.label, "Transport");
        } else if (code.equals(MenuSection.FLUX.code)) {
            return new MobileMenu(MenuSection.FLUX.code, MenuSection.FLUX.label, "rf");
        } else if (code.equals(MenuSection.ACCUEIL.code)) {
            return new MobileMenu(MenuSection.ACCUEIL.code, MenuSection.ACCUEIL.label, "");
        } else if (code.equals(MenuSection.HOBBY.code)) {
            return new MobileMenu(MenuSection.HOBBY.code, MenuSection.HOBBY.label, "Hobby");
        } else if (code.equals(MenuSection.SERVICE.code)) {
            return new MobileMenu(MenuSection.SERVICE.code, MenuSection.SERVICE.label, "service");
        } else if (code.equals(MenuSection.SERVICESPUBLICS.code)) {
            return new MobileMenu(MenuSection.SERVICESPUBLICS.code, MenuSection.SERVICESPUBLICS.label, "c19");
        } else if (code.equals(MenuSection.ANNUAIRES.code)) {
            return new MobileMenu(MenuSection.ANNUAIRES.code, MenuSection.ANNUAIRES.label, "Annuaire");
        }
        // Reached when no section code matched, so callers get null and need to check for it
        // before using the page.
        return null;
    }
}
