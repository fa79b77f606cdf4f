/*
 * Produces HTML menus of sources and questions. buildTree lists the parameter pairs of one section
 * as numbered links. pageForNumber lists the sections of a category, grouped under eight
 * publication headings when the category is "1". menuItem, wrapHeading and wrapMenu assemble the
 * pieces. The static is...Type methods map category codes to form kinds. pageForNumber also
 * records the label of the last header section with an empty url in sectionTitle.
 */
package unnamed;

import java.util.List;

public final  class SourceListBuilder {

    public StringEncoder state = new StringEncoder();    
    public String sectionTitle = "";
    
    /**
     * If creating the parser throws, all stays null and the getSettings call below fails.
     */
    public String buildTree(Section s) {
        String title = s.group;
        StringBuffer listItem = new StringBuffer();               
        PageFetcher all = null;
        
        // parse section url and return all question parameters
        try {
            CommandLine parser = new CommandLine(s.url, "h");
            parser.source.mode = "h";
            all = parser.source;
        }
        catch (Exception e) {e.printStackTrace();} 
        
        SearchQuery qParameters = all.getSettings();           
        List listParameters = qParameters.pairs;
        int counter = 0;
        // pairs holds label data two entries per parameter. Six entries give three parameters, so
        // a group "question" becomes "3 questions"; exactly one parameter keeps the singular.
        int len = listParameters.size();                                        	     	
        if (len / 2 > 1) {
        	title = title + "s";
        }
        title = len / 2 + 
        " " + title;
        title = wrapHeading(title);
        // parameters come in pairs, the second entry of each pair is the label
        for (int i = 0; i < len; i += 2) {
        	// The visible number starts at 1, while the link id uses the zero-based pair index.
        	// The second pair of service "x" links to "x.1" and is shown as "2. label".
        	String listElement = Integer.toString(++counter) + ". " + (String)listParameters.get(i + 1);       	        	
        	String questions = all.getService().getId() + ".";			
			questions = questions + Integer.toString(counter - 1);
        	listItem.append(menuItem(questions, listElement));
        }
        
        title = title + wrapMenu(listItem.toString());       
        return title;
    }
   
    /**
     * Compares the language with each ServiceCategory code regardless of case and returns the
     * matching path, or "" when nothing matches.
     */
    public static String menuTarget(String language){
    	for (ServiceCategory iso3Code : ServiceCategory.values()) {
    		if (iso3Code.code.equalsIgnoreCase(language)) {
    			return iso3Code.path;
    		}
    	}
    	return "";
    }
    
    /**
     * The same query string goes into both the rel attribute and the service link path.
     */
    public static String menuItem(String queries, String label) {
		return "<li rel=\"" + queries + "\"><a href=\"/ilocalisateur/rest/service/" + queries + "\">" + label + "</a></li>";
	}
    
	/**
	 * Category "2" or "a" selects the single-field search form.
	 */
	public static boolean isSearchType(String category) {
		if (category.equals("2") || category.equals("a")) {
			return true;
		}
		else {
			return false;
		}		
	}
	
	/**
	 * Category "3" or "eole" selects the two-field form.
	 */
	public static boolean isDateFormType(String category) {
		if (category.equals("3") || category.equals("eole")) {
			return true;
		}
		else {
			return false;
		}
		
	}
	
	/**
	 * Category "4" or "vs" selects the multi-field form.
	 */
	public static boolean isMultiFieldType(String category) {
		if (category.equals("4") || category.equals("vs")) {
			return true;
		}
		else {
			return false;
		}
	}
    
    public String pageForNumber(String cat) {
    	
    	if (cat.equals("1")) {    		    		
    		String total = "";
			int totalNb = 0;
    		
    		// Builds one heading and list for each of the first eight publication keys. totalNb
    		// keeps counting across keys, so numbering runs on through the whole page.
    		for (int i = 0; i < 8; i++) {
    			StringBuffer categoryResult = new StringBuffer();
    			String category = Publication.KEYS[i];
    			
    			for (Section s : Section.values()) {
    			
    				// Only header sections of category "1", or sections of category "2", are kept.
    				if (!(s.isHeaderKind() && "1".equals(s.category)) && !"2".equals(s.category)) {
    					continue;
    				}       		                    		
    				
    				// An empty url marks a title entry. It is recorded only on the first pass, and
    				// on later passes it falls through to the rank check.
    				if (s.url.equals("") && i == 0 && !"2".equals(s.category)) {
    					sectionTitle = s.label;
    					continue;
    				}
    				
    				if (s.rank.equals(category)) {
    					String link = s.url;               			    			    			
		    			categoryResult.append(menuItem(link, Integer.toString(++totalNb) + ". " + s.shortName));
    				}
    				
    			}                	
                // wrapMenu returns "" for a key with no sections, so only its heading appears.
                total += HtmlTemplates.wrapHeading(category);
                total += wrapMenu(categoryResult.toString());           
            }    
    	
    		return wrapHeading(totalNb + " Sources") + total + HtmlTemplates.buildHomeNavBar();
    	}
    	else {
    		StringBuffer listItem = new StringBuffer();
            String title = "";
            int counter = 0;

            // For any other category only header sections with a matching category are listed.
            // Empty-url entries set sectionTitle and are neither counted nor linked.
            for (Section s : Section.values()) {           	
                if (!s.isHeaderKind())
                    continue;
                if (!cat.equals(s.category)) {
                    continue;
                }                
                if (s.url.equals("")) {
                    sectionTitle = s.label;
                    continue;
                }
                String category = s.url;
                String listElement = Integer.toString(++counter) + ". " + s.shortName;
                listItem.append(menuItem(category, listElement));
            }    
            title = counter + " Sources";       
            title = wrapHeading(title);
            title = title + wrapMenu(listItem.toString());            
            title += HtmlTemplates.buildHomeNavBar();
            return title;
    	}
        
    }
    
    /**
     * An empty content string gives "", so no empty h1 is emitted; otherwise the heading starts on
     * a new line.
     */
    private static String wrapHeading(String content){ 
    	if (content.equals("")) {			
			return "";
		} else {
			return "\n<h1>"    		
			+ content
	    	+ "</h1>";
		}       
    }
   
	/**
	 * Like wrapHeading: an empty string gives no list at all, and anything else is wrapped in a ul
	 * on a new line.
	 */
	public static String wrapMenu(String content){
		if (content.equals("")) {			
			return "";
		} else {
			return "\n<ul>"
			+ content
			+ "</ul>";
		}         
    }
}
