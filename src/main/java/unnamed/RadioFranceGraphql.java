package unnamed;

import java.util.Date;

/**
 * Launch the graphql api rude calls
 *
 */
public final class RadioFranceGraphql extends AbstractTextSource {
	private static final long serialVersionUID = 1L;
	private String endpoint = "https://openapi.radiofrance.fr/v1/graphql";
	/**
	 * Requests the first 10 shows of one station, with their broadcasts, episode URL, people and
	 * taxonomy terms.
	 */
	private String[] graphqlQuery =new String[] { "={ shows(station: FRANCEMUSIQUE, first: 10) { " + 
			"    edges { " +
			"      cursor " + 
			"      node { " + 
			"        title " + 
			"        standFirst " + 
			"        diffusionsConnection { " + 
			"          edges { " + 
			"            node { " + 
			"              title " + 
			"              podcastEpisode { " + 
			"                url " + 
			"              } " + 
			"              personalitiesConnection { " +  
			"                edges { " +  
			"                  relation " +   
			"                  node { " +   
			"                    name " +   
			"                  } " +  
			"                } " + 
			"              } " + 
			"              taxonomiesConnection { " + 
			"                edges { " + 
			"                  node { " + 
			"                    title " + 
			"                    type " + 
			"                  } " + 
			"                } " + 
			"              } " + 
			"            } " + 
			"          } " + 
			"        } " + 
			"      } " + 
			"    } " + 
			"  } " + 
			"} "
     
	};

	public RadioFranceGraphql() {
		super();
		this.query.setUrl(endpoint);
		this.query.title="1";
		this.query.setArguments(graphqlQuery);
		this.query.index=0;
		this.query.encoding="utf-8";
			   
		// Content type and title are set here because the no-argument parent constructor receives
		// neither.
		this.pageInfo.code=ActionCode.TESTRADIOFRANCE.code;
		this.pageInfo.title=ActionCode.TESTRADIOFRANCE.title+"\n";
		// Prints the construction time as milliseconds since the epoch.
		Date dt=new Date();
		System.out.println(dt.getTime());
	}
	@Override 
	public boolean requiresLogin() {
		return false;
	}
	@Override
	public boolean usesProxy() {
		return false;
	}        
}
