/*
 * Maps a directory or lookup code to a new page object, with search, speciality and detail steps
 * of each directory getting separate classes. Checks run top to bottom and return on the first
 * equal code. An unknown code gives null, and a null code throws NullPointerException.
 */
package unnamed;

public final class ToolSourceFactory {
    /**
     * Each match builds a new instance, so no page state carries over between calls.
     */
    public static PageFetcher create(String code) {
        // code.equals makes matching exact and case-sensitive, with no trimming of spaces.
        if (code.equals(DirectorySources.NUMEROSUTILES.code)) return new NumerosUtilesSearch();
        if (code.equals(DirectorySources.ACCESPLUS.code)) return new AccesPlusSearch();
        if (code.equals(DirectorySources.URGENCE.code)) return new UrgenceSearch();
        if (code.equals(DirectorySources.PRO118218.code)) return new ProSearch118218();
        if (code.equals(DirectorySources.PAR118218.code)) return new ParticulierSearch118218();
        if (code.equals(DirectorySources.DOCTOLIB.code)) return new DoctolibSearch();
        // The search, speciality, speciality-detail and detail codes of one directory map to
        // separate classes, so each step of a lookup is its own page.
        if (code.equals(DirectorySources.DOCTOLIB_SPECIALITE.code)) return new DoctolibSpecialities();
        if (code.equals(DirectorySources.DOCTOLIB_SPECIALITE_DETAIL.code)) return new DoctolibSpecialityDetail();
        if (code.equals(DirectorySources.DOCTOLIB_DETAIL.code)) return new DoctolibDetail();
        if (code.equals(DirectorySources.PAGESJAUNES.code)) return new PagesJaunesSearch();
        if (code.equals(DirectorySources.PAGESJAUNES_DETAIL.code)) return new PagesJaunesPage();
        if (code.equals(DirectorySources.PAR118000.code)) return new Directory118000();
        if (code.equals(DirectorySources.AMELI_SPECIALITE.code)) return new AmeliSpecialites();
        if (code.equals(DirectorySources.AMELI_SPECIALITE_DETAIL.code)) return new AmeliSante();
        if (code.equals(DirectorySources.AMELI.code)) return new AmeliDoctorSearch();
        if (code.equals(DirectorySources.AMELI_DETAIL.code)) return new AmeliDetailPage();
        // Order matters only if two constants share a value, in which case the earlier line wins.
        if (code.equals(DirectorySources.AMELI_INDEX.code)) return new AmeliDirectoryScraper();
        if (code.equals(DirectorySources.PAR118712.code)) return new Annuaire118000ParisSearch();
        if (code.equals(DirectorySources.PAR118712_DETAIL.code)) return new ParticulierDetail118712();
        if (code.equals(DirectorySources.PRO118712.code)) return new ProBusiness118712();
        if (code.equals(DirectorySources.PRO118712_DETAIL.code)) return new ProDetail118712();
        if (code.equals(DirectorySources.PAGESBLANCHES.code)) return new PagesBlanchesSource();
        if (code.equals(DirectorySources.PAGESJAUNES_INVERSE.code)) return new PagesJaunesReverseLookup();
        if (code.equals(DirectorySources.PRO118718_INVERSE.code)) return new ProReverseLookup118718();
        if (code.equals(DirectorySources.SERVICEPUBLIC.code)) return new ServicePublicSearch();
        if (code.equals(DirectorySources.SERVICEPUBLIC_DETAIL.code)) return new ServicePublicArticle();
        // When no code matched, the result is null rather than a default page.
        return null;
    }
}
