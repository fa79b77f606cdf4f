/*
 * Builds a fixed list of medical specialties from the local code and label table instead of
 * parsing the downloaded page. transform first lets routeRequest handle the request and returns
 * the stored content if it does. Otherwise each pair becomes a simple item whose link joins the
 * code with the first request parameter, and a count message is returned.
 */
package unnamed;

public final class AmeliSpecialites extends SimpleListPage {

    private static final long serialVersionUID = 1L;

    // Pairs of specialty code and label.
    private String[] specialites = new String[] {
            
            "34", "Médecin généraliste",
            "44", "Ophtalmologiste",
            "20", "Chirurgiens-dentistes",
            "1", "Acupuncteur",
            "2", "Allergologue",
            "7", "Cancérologues",
            "8", "Cardiologue",
            "9", "Chirurgien général",
            "21", "Dermatologue et vénérologue",
            "22", "Echographiste",
            "25", "Gastro-entérologue et hépatologue",
            "26", "Gériatre",
            "27", "Gynécologues / Obstétricien",
            "29", "Homéopathe",
            "30", "Infirmier",
            "31", "Laboratoires",
            "32", "Masseur-kinésithérapeute",
            "35", "Médecin généticien",
            "41", "Neurochirurgien",
            "42", "Neurologue",
            "43", "Neuropsychiatre",
            "45", "Orthophoniste",
            "46", "Orthoptiste",
            "47", "Oto-Rhino-Laryngologue (ORL)",
            "48", "Pédiatre",
            "49", "Pédicure-podologue",
            "50", "Pharmacien",
            "52", "Pneumologue",
            "53", "Psychiatres",
            "54", "Radiologue",
            "55", "Radiothérapeute",
            "57", "Rhumatologue",
            "58", "Sage-femme",
            "61", "Stomatologistes",
            "66", "Médecine d'urgence" };

    public AmeliSpecialites() {
        
        super(
                AmeliSite.AMELI_SPECIALITE.code, 
                AmeliSite.AMELI_SPECIALITE_DETAIL.code, 
                AmeliSite.AMELI_SPECIALITE.title);
        query.index = 1;
    }

    @Override
    public final String transform(String html) {
        
        if (routeRequest())
            return content.toString();

        // Number of code/label pairs. The table holds 70 strings, so 35 items are added; a
        // trailing unpaired string would be skipped.
        int sum = specialites.length / 2;
        // m advances twice per pass, once inside the body and once in the update, so pass 0 reads
        // indexes 0 and 1 and pass 1 reads indexes 2 and 3.
        for (int n = 0, m = 0; n < sum; n++, m++) {
            String code = specialites[m++];
            String t = specialites[m];
            // For the first pair with params[0] equal to "x", the link is "34!!x".
            String u = code + "!!" + params[0];
            addSimpleItem(t, u);
        }

        return formatCountMessage("msg.list.specialites", sum);
    }

}
