/*
 * Builds one new page object per call from an AliasKind screen key, keeping only the mode string
 * between calls. Two keys, the TV tree and the cinema tree, go on to read the parameters string to
 * pick a sub-screen. Because of this, several pages can be reached either by their own key or
 * through a tree parameter.
 */
package unnamed;

import static unnamed.AliasKind.*;

/**
 * Uses the same dispatch scheme as the radio factory, over AliasKind keys. The first equal
 * key wins, unknown keys give null, and a null screen throws NullPointerException. The output mode
 * reaches only the horoscope page.
 */
public final class TvScreenFactory {
	/**
	 * The "a" initializer is always overwritten by the constructor, and the value is read only
	 * when the horoscope page is built.
	 */
	private String mode = "a";
	/**
	 * Stores mode as given, null included, with no validation.
	 */
	public TvScreenFactory(String mode) { this.mode = mode; }
	
    /**
     * parameters is read only for the TVTREE and CINEMA_TREE keys. Any other key ignores it, so a
     * null parameters is harmless unless one of those two keys matches.
     */
    public final PageFetcher createTvCinemaScreen(String screen, String parameters) {
    	// The weather detail code has a "d" variant. The exact code builds the daily forecast and
    	// code plus "d" builds OpenWeatherForecast.
    	if ( screen.equals(METEO_OPENWEATHER.code))
    		return new MeteoOpenWeatherScreen();
    	else if ( screen.equals(METEO_OPENWEATHER_DETAIL.code))
    		return new OpenWeatherDailyForecast();
    	else if ( screen.equals(METEO_OPENWEATHER_DETAIL.code + "d"))
			return new OpenWeatherForecast();
    	else if ( screen.equals(UGC.code))
			return new CinemaCityList();
		else if ( screen.equals(UGC_DETAIL.code))
			return new CinemaDetail();
		else if ( screen.equals(UGC_DETAIL_DETAIL.code))
			return new UgcCinemaPage();
		else if ( screen.equals(HOROSCOPE.code))
    		return new ElleHoroscope(mode);
		else if ( screen.equals(TV_DETAIL.code))
    		return new TvDetailScreen();
		else if ( screen.equals(TVTNT.code))
    		return new TvTntItem();
		else if ( screen.equals(TVTNT_CHOISIRHEURE.code))
    		return new TvChoisirHeureItem();
		else if ( screen.equals(TVSPORT_CHOISIRHEURE.code))
    		return new TvSportChoiceHour();
		else if ( screen.equals(TV_LIST.code))
    		return new TvProgrammeList();
		else if ( screen.equals(TVCANAL_CHOISIRHEURE.code))
    		return new TvCanalChoisirHeureScreen();
		else if ( screen.equals(TVCINE_CHOISIRHEURE.code))
    		return new TvCineChoisirHeureScreen();
		else if ( screen.equals(TVAUTRE_CHOISIRHEURE.code))
    		return new TvAutreChoisirHeureScreen();
		else if ( screen.equals(TVOCS_CHOISIRHEURE.code))
    		return new TvOcsChoiceHour();
		else if ( screen.equals(TVCABLE_CHOISIRHEURE.code))
    		return new TvCableChoisirHeureScreen();
		else if ( screen.equals(TVAUDIODESCRIPTION.code))
    		return new TvAudioDescriptionScreen();
		else if ( screen.equals(TVAUDIODESCRIPTION_LIST.code))
    		return new TvAudioDescriptionListScreen();
		else if ( screen.equals(TVSOIREE_MAIL.code))
    		return new TvSoireeMail();
		else if ( screen.equals(TVTREE.code)) {
			// Only "" and "1" through "10" pick named pages. Any other non-null value, such as
			// "11", "01" or " 1", falls to TvSoireeDescription, and a null value throws
			// NullPointerException. For example, "3" builds TvAudioDescriptionScreen, the same
			// class the TVAUDIODESCRIPTION key builds directly.
			if (parameters.equals(""))
	    		return new TvCategoryList();
			else if (parameters.equals("1"))
	    		return new TvAudioDescription();
			else if (parameters.equals("2"))
	    		return new TvSoireeTitle();
			else if (parameters.equals("3"))
	    		return new TvAudioDescriptionScreen();
			else if (parameters.equals("4"))
	    		return new TvTntItem();
			else if (parameters.equals("5"))
	    		return new TvSportChoice();
			else if (parameters.equals("6"))
	    		return new TvCanalScreen();
			else if (parameters.equals("7"))
	    		return new TvCableScreen();
			else if (parameters.equals("8"))
	    		return new TvCineScreen();
			else if (parameters.equals("9"))
	    		return new TvOcsChoiceList();
			else if (parameters.equals("10"))
	    		return new TvAutreScreen();
			else
				return new TvSoireeDescription();
		}
		else if ( screen.equals(TVTREEMOBILE.code))
			return new TvTreeMobile();
		else if ( screen.equals(TVSOIREE_TITRE.code))
			return new TvSoireeTitle();
		else if ( screen.equals(TVSOIREE.code))
			return new TvSoireeDescription();
		else if ( screen.equals(TVSOIREE_AUDIODESCRIPTION.code))
			return new TvAudioDescription();
		else if ( screen.equals(TVCANAL.code))
			return new TvCanalScreen();
		else if ( screen.equals(TVCINE.code))
			return new TvCineScreen();
		else if ( screen.equals(TVOCS.code))
			return new TvOcsChoiceList();
		else if ( screen.equals(TVCABLE.code))
			return new TvCableScreen();
		else if ( screen.equals(TVAUTRE.code))
			return new TvAutreScreen();
		else if ( screen.equals(TVSPORT.code))
			return new TvSportChoice();
		else if ( screen.equals(ALLOCINE.code + "d"))
			return new MaNoteFeed();
		else if ( screen.equals(CINEMA_TREE.code)) {
			// Integer.valueOf runs only after parameters has matched "1", "2" or "3", so it cannot
			// throw NumberFormatException here. The value is shifted down by one, so "1" passes 0
			// and "3" passes 2 to AllocineFilms. "0" builds CinemaCityList, as the UGC key does,
			// and any other non-null value builds CinemaTree.
			if (parameters.equals("0"))
				return new CinemaCityList();
			else if (parameters.equals("1") || parameters.equals("2") || parameters.equals("3"))
				return new AllocineFilms(Integer.valueOf(parameters)-1);
			else
				return new CinemaTree();
		}
		else
			return null;
	}
}
