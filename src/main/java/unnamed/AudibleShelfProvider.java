/*
 * Lists the titles of one Audible category. setParams turns the category index into its URL and
 * subtitle, and supplies page "1" when only the index is given. transform splits the fetched HTML
 * on each data-url="/pd/ marker and builds one numbered entry per block that has an aria-label.
 * createOptions keys the cache on all arguments joined together.
 */
package unnamed;

import java.io.Serializable;

/**
 * Permet de lire un rayon Audible
 */
public final class AudibleShelfProvider extends ListPage implements Serializable {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Création du provider d'un rayon Audible
	 */
	public AudibleShelfProvider() {
		super(CommandKind.AUDIBLE_RAYON.code,
		        CommandKind.AUDIBLE_DETAIL.code,
		        CommandKind.AUDIBLE_RAYON.title);
		this.query.setArguments(placeholders);
		this.query.enabled = true;
		this.query.index = 0;
		
	}
	
	private final String[] placeholders = { "%1", "%2" };

	@Override
	public final String transform(final String content) {
		int itemCount = 0;
		// Text before the first product lands in parts[0], so the loop starts at 1; each later
		// part begins with the product path.
		String[] parts = content.split("data-url=\"/pd/");

		for (int part = 1; part < parts.length; part++) {
			String s=parts[part].substring(0, parts[part].indexOf("\""));
			String url="/pd/"+s;
			
			int idx=url.indexOf("?");
			if(idx!=-1) {
				url=url.substring(0,idx);
			}
			String mp3=TextExtractor.extractValue(parts[part],"data-mp3=");
			
			// Entities are decoded before aria-label is read, so the label shows plain characters.
			String title = TextUtils.decodeEntities(parts[part]);
			String content2=title;
			
			String label=TextExtractor.extractValue(content2,"aria-label=");
			
			if ( label!= null) {
				
				// A leading dash is removed from the label.
				if(label.startsWith("-")) {
					label=label.substring(1);
				}
				itemCount++;
				
				// The entry argument is the path and the data-mp3 value joined by '!!', then
				// URL-encoded.
				addSimpleItem(itemCount + ". " + label, encodeUrl(url+"!!"+mp3));
				
			} 
		}
		if (itemCount != 0) {
			return formatCountMessage("msg.list.result", itemCount);
		}

		this.resultState.resultText = null;
		this.resultState.cacheable = false;
		return getMessage("msg.error.notfound");
	}

	private int rayonIndex = 0;

	/**
	 * Précise les arguments supplémentaires.<br/> Cette méthode permet
	 * d'adapter l'adresse et le titre au rayon Audible choisi.
	 */
	@Override
	public final void setParams(final String[] params)
	        throws ArgumentCountException {
		if (params != null && params.length != 0) {
			try {
				String item = params[0];

				// Values at or above the number of url/name pairs, and non-numeric values, fall
				// back to category 0; e.g. with 10 items, "7" becomes 0.
				this.rayonIndex = Integer.valueOf(item);

				if (this.rayonIndex >= CommandKind.RAYONS_AUDIBLE.items.length / 2) {
					this.rayonIndex = 0;
				}
			} catch (NumberFormatException e) {
				this.rayonIndex = 0;
			}
			 // Pair index n maps to items[2n] for the URL and items[2n+1] for the name.
			 String rayonUrl =CommandKind.RAYONS_AUDIBLE.items[this.rayonIndex << 1];
			 String rayonName = CommandKind.RAYONS_AUDIBLE.items[(this.rayonIndex << 1) + 1];
			this.session.subtitle = rayonName + ", " + CommandKind.AUDIBLE_RAYON.title;
			
			query.setUrl(rayonUrl);
			
			// With only the category argument, "1" is added as the second argument.
			if (params.length == 1) {

				super.setParams(new String[] { params[0], "1" });

				return;
			}
		}
		super.setParams(params);
	}

	@Override
	public final String getCode() {
		return CommandKind.AUDIBLE_TREE.code;
	}

	@Override
	public final boolean isCacheable() {
		return true;
	}

	@Override
	public final CacheEntry createOptions() {
		// The key is the plain concatenation of every argument; e.g. "3" and "1" give "31".
		String key = this.params[0];

		for (int i = 1; i < this.params.length; i++) {
			key += this.params[i];

		}
		return new CacheEntry(key, 12, "ouvrage", this.session.getUrl());
	}

}
