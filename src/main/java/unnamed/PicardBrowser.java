/*
 * Serves a browsable list of a shop's categories from static tables instead of a downloaded page.
 * setParams turns the first argument into a category number, builds the page title from
 * ShopSource.RAYONS_PICARD and swaps currentItems to the matching table; fetchPage stores fixed
 * text as content, and transform turns currentItems into numbered items whose links carry that
 * number. categoryIndex, currentItems and pageInfo.title are the state these calls share, so
 * setParams has to run before transform for any table other than the top one to appear. The tables
 * are static, so every instance reads the same arrays.
 */
package unnamed;

/**
 * Browses the shop's fixed category tree held in static tables. transform ignores the fetched html
 * and lists whichever table the category index selects.
 */
public final class PicardBrowser extends ListPage {

	private static final long serialVersionUID = 1L;
	/**
	 * Only handed to query in the constructor; item links come from the full urls in the tables,
	 * not from this value.
	 */
	private String baseUrl;
	/**
	 * Position in categoryLists, also appended to every item url. setParams keeps it in range
	 * and falls back to 0 otherwise.
	 */
	private int categoryIndex;
	/**
	 * Label/url pair table shown by transform. It starts as topCategories and is only ever replaced
	 * by one of the tables in categoryLists.
	 */
	private String[] currentItems;
	
	
    /**
     * Every table below alternates label and url, so its length must be even. transform reads entry
     * i+1 for each even i, so an odd length would throw ArrayIndexOutOfBoundsException on the last
     * label.
     */
    private static final String[] topCategories;
    /**
     * Index 1 in categoryLists, four pairs; the declaration order of these fields is not the index
     * order.
     */
    private static final String[] vegetableItems;
    /**
     * Index 4 and the longest table, 33 pairs covering meats, poultry, fish and seafood; its last
     * item is numbered 33.
     */
    private static final String[] meatItems;
    /**
     * Index 2, 14 pairs, in two groups each closed by an all-caps entry whose url is the parent of
     * the group's urls.
     */
    private static final String[] readyMealItems;
    /**
     * Index 5, 16 pairs: countries first, then dish types.
     */
    private static final String[] worldCuisineItems;
    /**
     * Index 6, 9 pairs.
     */
    private static final String[] pizzaItems;
    /**
     * Index 3, 10 pairs.
     */
    private static final String[] aperitifItems;
    /**
     * Index 7, 18 pairs: products first, then flavours.
     */
    private static final String[] iceCreamItems;
    /**
     * Index 8, 16 pairs in three groups.
     */
    private static final String[] pastryItems;
    /**
     * Index 9, the last table, 11 pairs.
     */
    private static final String[] grocerItems;
    /**
     * Tables indexed by category number. They are held as Object[], so setParams casts each
     * entry back to String[].
     */
    private static final Object[] categoryLists;
    
    static {
    	
        // Index 0 and the table the constructor starts with; three pairs, the last two sharing one
        // url.
        topCategories = new String[]{
            "Les apéros des beaux jours",
            "https://www.picard.fr/rayons/aperitifs-et-traiteur/aperitifs",
            "Nos nouveautés glacées",
            "https://www.picard.fr/rayons/glaces-et-sorbets/glaces-sorbets",
            "DECOUVRIR NOS GLACES",
            "https://www.picard.fr/rayons/glaces-et-sorbets/glaces-sorbets"
        };

        // Légumes et fruits
        vegetableItems = new String[]{
            "LÉGUMES NATURE",
            "https://www.picard.fr/rayons/legumes-et-fruits/legumes-nature",
            "LÉGUMES CUISINÉS",
            "https://www.picard.fr/rayons/legumes-et-fruits/legumes-cuisines",
            "POMMES DE TERRE, FÉCULENTS",
            "https://www.picard.fr/rayons/legumes-et-fruits/pommes-de-terre-feculents",
            "FRUITS",
            "https://www.picard.fr/rayons/legumes-et-fruits/fruits"
        };

        // Plats cuisinés
        readyMealItems = new String[]{
            "Couscous, pâtes, risottos",
            "https://www.picard.fr/rayons/plats-cuisines/plats-cuisines/couscous-pates-risottos",
            "Gratins, parmentiers, lasagnes",
            "https://www.picard.fr/rayons/plats-cuisines/plats-cuisines/gratins-parmentiers-lasagnes",
            "Viandes, volailles cuisinées",
            "https://www.picard.fr/rayons/plats-cuisines/plats-cuisines/viandes-volailles-cuisinees",
            "Poissons, crustacés cuisinés",
            "https://www.picard.fr/rayons/plats-cuisines/plats-cuisines/poissons-crustaces-cuisines",
            "Crêpes et galettes salées",
            "https://www.picard.fr/rayons/plats-cuisines/plats-cuisines/crepes-et-galettes-salees",
            "Plats cuisinés végétariens",
            "https://www.picard.fr/rayons/plats-cuisines/plats-cuisines/plats-cuisines-vegetariens",
            "Cuisine du monde",
            "https://www.picard.fr/rayons/plats-cuisines/plats-cuisines/cuisine-du-monde",
            "Plats cuisinés BIO et labellisés",
            "https://www.picard.fr/rayons/plats-cuisines/plats-cuisines/plats-cuisines-bio-et-labellises",
            "TOUS LES PLATS CUISINÉS",
            "https://www.picard.fr/rayons/plats-cuisines/plats-cuisines",
            "Sélection déjeuner",
            "https://www.picard.fr/rayons/plats-cuisines/snacks-salades/selection-dejeuner",
            "Salades composées",
            "https://www.picard.fr/rayons/plats-cuisines/snacks-salades/salades-composees",
            "Burgers, bagels",
            "https://www.picard.fr/rayons/plats-cuisines/snacks-salades/burgers-bagels",
            "Snacks et salades BIO",
            "https://www.picard.fr/rayons/plats-cuisines/snacks-salades/snacks-et-salades-bio",
            "TOUS LES SNACKS, SALADES",
            "https://www.picard.fr/rayons/plats-cuisines/snacks-salades"
        };

        // Apéritifs et traiteurs
        aperitifItems = new String[]{
            "Cakes, feuilletés",
            "https://www.picard.fr/rayons/aperitifs-et-traiteur/aperitifs/cakes-feuilletes",
            "Mini-bouchées",
            "https://www.picard.fr/rayons/aperitifs-et-traiteur/aperitifs/mini-bouchees",
            "Verrines, canapés",
            "https://www.picard.fr/rayons/aperitifs-et-traiteur/aperitifs/verrines-canapes",
            "Pains surprises",
            "https://www.picard.fr/rayons/aperitifs-et-traiteur/aperitifs/pains-surprises",
            "Apéritifs exotiques",
            "https://www.picard.fr/rayons/aperitifs-et-traiteur/aperitifs/aperitifs-exotiques",
            "Glaçons",
            "https://www.picard.fr/rayons/aperitifs-et-traiteur/aperitifs/glacons",
            "TOUS LES APÉRITIFS",
            "https://www.picard.fr/rayons/aperitifs-et-traiteur/aperitifs",
            "Entrées traiteur",
            "https://www.picard.fr/rayons/aperitifs-et-traiteur/traiteur/entrees-traiteur",
            "Cassolettes, coquilles et escargots",
            "https://www.picard.fr/rayons/aperitifs-et-traiteur/traiteur/cassolettes-coquilles-et-escargots",
            "TOUT LE TRAITEUR",
            "https://www.picard.fr/rayons/aperitifs-et-traiteur/traiteur"
        };

        // Viandes et volailles
        meatItems = new String[]{
            "Boeuf",
            "https://www.picard.fr/rayons/viandes-et-poissons/viandes/boeuf",
            "Porc",
            "https://www.picard.fr/rayons/viandes-et-poissons/viandes/porc",
            "Veau",
            "https://www.picard.fr/rayons/viandes-et-poissons/viandes/veau",
            "Agneau",
            "https://www.picard.fr/rayons/viandes-et-poissons/viandes/agneau",
            "Gibier",
            "https://www.picard.fr/rayons/viandes-et-poissons/viandes/gibier",
            "Viandes cuisinées",
            "https://www.picard.fr/rayons/viandes-et-poissons/viandes/viandes-cuisinees",
            "Viandes BIO et labellisées",
            "https://www.picard.fr/rayons/viandes-et-poissons/viandes/viandes-bio-et-labellisees",
            "Sauces et condiments",
            "https://www.picard.fr/rayons/viandes-et-poissons/viandes/sauces-et-condiments",
            "TOUTES LES VIANDES",
            "https://www.picard.fr/rayons/viandes-et-poissons/viandes",
            "Poulet, dinde, pintade",
            "https://www.picard.fr/rayons/viandes-et-poissons/volailles/poulet-dinde-pintade",
            "Canard",
            "https://www.picard.fr/rayons/viandes-et-poissons/volailles/canard",
            "Foies gras",
            "https://www.picard.fr/rayons/viandes-et-poissons/volailles/foies-gras",
            "Volailles panées",
            "https://www.picard.fr/rayons/viandes-et-poissons/volailles/volailles-panees",
            "Volailles cuisinées",
            "https://www.picard.fr/rayons/viandes-et-poissons/volailles/volailles-cuisinees",
            "Volailles BIO et labellisées",
            "https://www.picard.fr/rayons/viandes-et-poissons/volailles/volailles-bio-et-labellisees",
            "Viandes pour animaux",
            "https://www.picard.fr/rayons/viandes-et-poissons/volailles/viandes-pour-animaux",
            "TOUTES LES VOLAILLES",
            "https://www.picard.fr/rayons/viandes-et-poissons/volailles",
            "Cabillaud",
            "https://www.picard.fr/rayons/viandes-et-poissons/poissons/cabillaud",
            "Saumon et truite",
            "https://www.picard.fr/rayons/viandes-et-poissons/poissons/saumon-et-truite",
            "Colin",
            "https://www.picard.fr/rayons/viandes-et-poissons/poissons/colin",
            "Autres poissons nature",
            "https://www.picard.fr/rayons/viandes-et-poissons/poissons/autres-poissons-nature",
            "Poissons panés, meunières",
            "https://www.picard.fr/rayons/viandes-et-poissons/poissons/poissons-panes-meunieres",
            "Poissons marinés, fumés",
            "https://www.picard.fr/rayons/viandes-et-poissons/poissons/poissons-marines-fumes",
            "Poissons BIO et labellisés",
            "https://www.picard.fr/rayons/viandes-et-poissons/poissons/poissons-bio-et-labellises",
            "Sauces et condiments",
            "https://www.picard.fr/rayons/viandes-et-poissons/poissons/sauces-et-condiments",
            "TOUS LES POISSONS",
            "https://www.picard.fr/rayons/viandes-et-poissons/poissons",
            "Crevettes, langoustes, autres crustacés",
            "https://www.picard.fr/rayons/viandes-et-poissons/fruits-de-mer-mollusques/crevettes-langoustes-autres-crustaces",
            "Saint-Jacques",
            "https://www.picard.fr/rayons/viandes-et-poissons/fruits-de-mer-mollusques/saint-jacques",
            "Escargots, moules et autres mollusques",
            "https://www.picard.fr/rayons/viandes-et-poissons/fruits-de-mer-mollusques/escargots-moules-et-autres-mollusques",
            "Mélanges de fruits de mer",
            "https://www.picard.fr/rayons/viandes-et-poissons/fruits-de-mer-mollusques/melanges-de-fruits-de-mer",
            "Mollusques et crustacés cuisinés",
            "https://www.picard.fr/rayons/viandes-et-poissons/fruits-de-mer-mollusques/mollusques-et-crustaces-cuisines",
            "Sauces et condiments",
            "https://www.picard.fr/rayons/viandes-et-poissons/fruits-de-mer-mollusques/sauces-et-condiments",
            "TOUS LES FRUITS DE MER, MOLLUSQUES",
            "https://www.picard.fr/rayons/viandes-et-poissons/fruits-de-mer-mollusques"
        };

        // Cuisine du monde
        worldCuisineItems = new String[]{
            "Thaïlande",
            "https://www.picard.fr/rayons/cuisine-du-monde/pays/thailande",
            "Japon",
            "https://www.picard.fr/rayons/cuisine-du-monde/pays/japon",
            "Chine",
            "https://www.picard.fr/rayons/cuisine-du-monde/pays/chine",
            "Corée",
            "https://www.picard.fr/rayons/cuisine-du-monde/pays/coree",
            "Vietnam",
            "https://www.picard.fr/rayons/cuisine-du-monde/pays/vietnam",
            "Inde",
            "https://www.picard.fr/rayons/cuisine-du-monde/pays/inde",
            "Méditerranée",
            "https://www.picard.fr/rayons/cuisine-du-monde/pays/mediterranee",
            "Liban",
            "https://www.picard.fr/rayons/cuisine-du-monde/pays/liban",
            "Antilles",
            "https://www.picard.fr/rayons/cuisine-du-monde/pays/antilles",
            "Mexique",
            "https://www.picard.fr/rayons/cuisine-du-monde/pays/mexique",
            "TOUS LES PAYS",
            "https://www.picard.fr/rayons/cuisine-du-monde/pays",
            "Bouchées, Brochettes",
            "https://www.picard.fr/rayons/cuisine-du-monde/types-de-plat/bouchees-brochettes",
            "Soupes",
            "https://www.picard.fr/rayons/cuisine-du-monde/types-de-plat/soupes",
            "Plats cuisinés",
            "https://www.picard.fr/rayons/cuisine-du-monde/types-de-plat/plats-cuisines",
            "Desserts",
            "https://www.picard.fr/rayons/cuisine-du-monde/types-de-plat/desserts",
            "TOUS LES TYPES DE PLAT",
            "https://www.picard.fr/rayons/cuisine-du-monde/types-de-plat"
        };

        // Pizzas et tartes
        pizzaItems = new String[]{
            "Pizza traditionnelles",
            "https://www.picard.fr/rayons/pizzas-et-tartes/pizzas/pizzas-traditionnelles",
            "Pizza créatives",
            "https://www.picard.fr/rayons/pizzas-et-tartes/pizzas/pizzas-creatives",
            "Mini pizza",
            "https://www.picard.fr//rayons/pizzas-et-tartes/pizzas/mini-pizzas",
            "Pizza bio",
            "https://www.picard.fr/rayons/pizzas-et-tartes/pizzas/les-bio",
            "Les végétariennes",
            "https://www.picard.fr/rayons/pizzas-et-tartes/pizzas/les-vegetariennes",
            "Pâtes à pizza",
            "https://www.picard.fr/rayons/pizzas-et-tartes/pizzas/pates-a-pizza",
            "TOUTES LES PIZZAS",
            "https://www.picard.fr/rayons/pizzas-et-tartes/pizzas",
            "Feuilletés",
            "https://www.picard.fr/rayons/pizzas-et-tartes/tartes/feuilletes",
            "Pâtes et préparations pour tarte",
            "https://www.picard.fr/rayons/pizzas-et-tartes/tartes/pates-et-preparations-pour-tarte"
        };

        // Glaces et sorbets
        iceCreamItems = new String[]{
            "Crèmes glacées",
            "https://www.picard.fr/rayons/glaces-et-sorbets/glaces-sorbets/cremes-glacees",
            "Sorbets",
            "https://www.picard.fr/rayons/glaces-et-sorbets/glaces-sorbets/sorbets",
            "Bâtonnets, barres glacées",
            "https://www.picard.fr/rayons/glaces-et-sorbets/glaces-sorbets/batonnets-barres-glacees",
            "Cônes",
            "https://www.picard.fr/rayons/glaces-et-sorbets/glaces-sorbets/cones",
            "Glaces pour enfants",
            "https://www.picard.fr/rayons/glaces-et-sorbets/glaces-sorbets/glaces-pour-enfants",
            "Glaces à l'italienne",
            "https://www.picard.fr/rayons/glaces-et-sorbets/glaces-sorbets/glaces-a-l-italienne",
            "Desserts glacés",
            "https://www.picard.fr/rayons/glaces-et-sorbets/glaces-sorbets/desserts-glaces",
            "Glaces et sorbets BIO",
            "https://www.picard.fr/rayons/glaces-et-sorbets/glaces-sorbets/glaces-et-sorbets-bio",
            "Glaces végétales",
            "https://www.picard.fr/rayons/glaces-et-sorbets/glaces-sorbets/glaces-vegetales",
            "TOUTES LES GLACES, SORBETS",
            "https://www.picard.fr/rayons/glaces-et-sorbets/glaces-sorbets",
            "Chocolat, Noisette",
            "https://www.picard.fr/rayons/glaces-et-sorbets/parfums/chocolat-noisette",
            "Vanille, Caramel",
            "https://www.picard.fr/rayons/glaces-et-sorbets/parfums/vanille-caramel",
            "Café et autres parfums gourmands",
            "https://www.picard.fr/rayons/glaces-et-sorbets/parfums/cafe-et-autres-parfums-gourmands",
            "Fruits rouges",
            "https://www.picard.fr/rayons/glaces-et-sorbets/parfums/fruits-rouges",
            "Fruits exotiques",
            "https://www.picard.fr/rayons/glaces-et-sorbets/parfums/fruits-exotiques",
            "Agrumes",
            "https://www.picard.fr/rayons/glaces-et-sorbets/parfums/agrumes",
            "Autres fruits",
            "https://www.picard.fr/rayons/glaces-et-sorbets/parfums/autres-fruits",
            "TOUS LES PARFUMS",
            "https://www.picard.fr/rayons/glaces-et-sorbets/parfums"
        };

        // Pains et pâtisseries
        pastryItems = new String[]{
            "Desserts pâtissiers",
            "https://www.picard.fr/rayons/pains-et-patisseries/patisseries/desserts-patissiers",
            "Pâtisseries snacking",
            "https://www.picard.fr/rayons/pains-et-patisseries/patisseries/patisseries-snacking",
            "Cakes, moelleux",
            "https://www.picard.fr/rayons/pains-et-patisseries/patisseries/cakes-moelleux",
            "Tartes, tartelettes",
            "https://www.picard.fr/rayons/pains-et-patisseries/patisseries/tartes-tartelettes",
            "Macarons, mignardises",
            "https://www.picard.fr/rayons/pains-et-patisseries/patisseries/macarons-mignardises",
            "Spécialités régionales",
            "https://www.picard.fr/rayons/pains-et-patisseries/patisseries/specialites-regionales",
            "Crèmes, coulis",
            "https://www.picard.fr/rayons/pains-et-patisseries/patisseries/cremes-coulis",
            "TOUTES LES PÂTISSERIES",
            "https://www.picard.fr/rayons/pains-et-patisseries/patisseries",
            "Pains",
            "https://www.picard.fr/rayons/pains-et-patisseries/pains-viennoiseries/pains",
            "Viennoiseries, brioches",
            "https://www.picard.fr/rayons/pains-et-patisseries/pains-viennoiseries/viennoiseries-brioches",
            "Pancakes, crêpes, gaufres",
            "https://www.picard.fr/rayons/pains-et-patisseries/pains-viennoiseries/pancakes-crepes-gaufres",
            "Pains BIO",
            "https://www.picard.fr/rayons/pains-et-patisseries/pains-viennoiseries/pains-bio",
            "TOUS LES PAINS, VIENNOISERIES",
            "https://www.picard.fr/rayons/pains-et-patisseries/pains-viennoiseries",
            "Pâtes à tarte",
            "https://www.picard.fr/rayons/pains-et-patisseries/pates-a-cuire/pates-a-tarte",
            "Pâtes à pizza",
            "https://www.picard.fr/rayons/pains-et-patisseries/pates-a-cuire/pates-a-pizza",
            "TOUTES LES PÂTES À CUIRE",
            "https://www.picard.fr/rayons/pains-et-patisseries/pates-a-cuire"
        };

        // Épicerie
        grocerItems = new String[]{
            "Gâteaux apéritif",
            "https://www.picard.fr/rayons/epicerie/epicerie-salee/gateaux-aperitif",
            "Épicerie fine",
            "https://www.picard.fr/rayons/epicerie/epicerie-salee/epicerie-fine",
            "Condiments",
            "https://www.picard.fr/rayons/epicerie/epicerie-salee/condiments",
            "TOUTE L'ÉPICERIE SALÉE",
            "https://www.picard.fr/rayons/epicerie/epicerie-salee",
            "Biscuits",
            "https://www.picard.fr/rayons/epicerie/epicerie-sucree/biscuits",
            "Confiseries",
            "https://www.picard.fr/rayons/epicerie/epicerie-sucree/confiseries",
            "Confitures",
            "https://www.picard.fr/rayons/epicerie/epicerie-sucree/confitures",
            "Boissons sans alcool",
            "https://www.picard.fr/rayons/epicerie/epicerie-sucree/boissons-sans-alcool",
            "TOUTE L'ÉPICERIE SUCRÉE",
            "https://www.picard.fr/rayons/epicerie/epicerie-sucree",
            "Glacières",
            "https://www.picard.fr/rayons/epicerie/accessoires/glacieres",
            "TOUS LES ACCESSOIRES",
            "https://www.picard.fr/rayons/epicerie/accessoires"
        };


        // Position in this array, not declaration order, is the category number: readyMealItems is
        // 2 and meatItems 4. setParams takes the title from ShopSource.RAYONS_PICARD and the items
        // from here at the same number, so the title matches the list only while both follow this
        // order. Ten tables give numbers 0 to 9.
        categoryLists = new Object[]{topCategories, vegetableItems, readyMealItems, aperitifItems, meatItems, worldCuisineItems, pizzaItems, iceCreamItems, pastryItems, grocerItems};
    }
    
	/**
	 * Starts on the top table at index 0; within this class pageInfo.title is only rewritten by
	 * setParams.
	 */
	public PicardBrowser() {
		super(ShopSource.PICARD.key, ShopSource.PICARD_PRODUIT.key, ShopSource.PICARD.title);
		baseUrl = "https://picard.fr";
		categoryIndex = 0;
		// Shares the static array itself, so any change to currentItems' elements would reach
		// every instance; transform only reads it.
		currentItems = topCategories;
		// The url is recorded on query even though fetchPage below fetches nothing.
		this.query.setUrl(this.baseUrl);
	}
	
    /**
     * Builds items only from currentItems, so the html argument, which is the fixed text from
     * fetchPage, plays no part in the result.
     */
    @Override
    public final String transform(String html) {
        // Numbering starts at 1 through the pre-increment below and runs once per pair.
        int count = 0;
        // items are stored as label/url pairs; the url gets the page size and the category index appended
        for (int i = 0; i < currentItems.length; i+=2) {
            // With categoryIndex 1 the first pair gives the label "1. LÉGUMES NATURE" and a link
            // ending in "legumes-nature?sz=100!!1"; entry i is always a label and entry i+1 its
            // url.
            addSimpleItem(++count + ". " + currentItems[i], currentItems[i+1] + "?sz=100!!"+ categoryIndex);
        }
        // The title is whatever setParams last wrote, e.g. a RAYONS_PICARD label followed by " - "
        // and the shop title.
        return buildOutput(this.pageInfo.getTitle());
    }

    @Override
    public final void fetchPage() {
        setContent("***** no xml is needed *****");
    }

    /**
     * Picks the category from the first argument. Null or empty arguments leave the index, title
     * and table unchanged, and super.setParams runs in every case.
     */
    @Override
    public final void setParams(String[] args) throws ArgumentCountException {
        if (args != null && args.length != 0) {
            // Shop title, used below as the suffix of the category title.
            String arrow = ShopSource.PICARD.title;
            // Reset before parsing; every value rejected below also ends at 0, so an earlier pick
            // never survives a bad argument.
            categoryIndex = 0;
            try {
                // Integer.valueOf does not trim, so " 3" or "3a" throw NumberFormatException and
                // fall back to 0; a null args[0] throws the same exception.
                categoryIndex = Integer.valueOf(args[0]);
                // The bound is the number of pairs in RAYONS_PICARD, not categoryLists.length:
                // with 20 entries there, 0 to 9 pass while 10 or -1 become 0.
                if (categoryIndex < 0 || categoryIndex >= ShopSource.RAYONS_PICARD.items.length / 2) {
                    categoryIndex = 0;
                }
            }
            catch (NumberFormatException ex) {
                categoryIndex = 0;
            }
            // The label is entry 2*index+1 of RAYONS_PICARD, e.g. index 3 reads items[7], and the
            // title becomes that entry, " - ", then the shop title.
            this.pageInfo.title = ShopSource.RAYONS_PICARD.items[(categoryIndex << 1) + 1] + " - " + arrow;
            // Needed because the bound above came from the other table: an index that passes there
            // but has no table here changes the title yet keeps the earlier currentItems.
            if (categoryIndex < categoryLists.length) {
                // Every element of categoryLists is a String[], so this cast cannot fail.
                currentItems = (String[])categoryLists[categoryIndex];
            }
        }
        // Runs after the fields change, so if it throws ArgumentCountException the new index,
        // title and table stay in place.
        super.setParams(args);
    }

}
