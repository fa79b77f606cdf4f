/*
 * Builds the menu of services near a position given as latitude and longitude parameters. Every
 * item carries the position as its link argument, mostly "lat!!lng". The transit timetable item is
 * added only when TransitFinder detects a network there. The heading is the reverse-geocoded
 * address when one is found, else the page title, and a refresh link is set.
 */
package unnamed;

/**
 * Class ProximityMenu définit un sous menu contenant une selection d'options permettant à l'utilisateur
 * d'acceder à des informations sur des transports présents dans le secteur de ses coordonées gps
 */
public final class ProximityMenu extends AbstractNoXmlSource
{
	
private static final long serialVersionUID=1L;

public ProximityMenu()
{
	super(MenuSection.AIDEGUIDAGE_MENU.code,MenuSection.AIDEGUIDAGE_MENU.label);
	query.index=2;
}

@Override
public final String transform(String rawText)
{
	String lat=params[0], lng=params[1], host=getHost(); 
	if(host.equals("esZDnzIclkyDit3wS44565")){}
	String address=new TransitFinder().detectNetwork(lat, lng);
	if(!address.equals(""))
	{
		// detectNetwork returning an empty string means no network was found, so the timetable
		// entry is omitted.
		addLabeledItem(TransportCity.PROXIMITE_HORAIRETRANSPORT.code,new StringBuilder(String.valueOf(lat)).append("!!").append(lng).toString(),"",TransportCity.PROXIMITE_HORAIRETRANSPORT.label);
	}
	addLabeledItem(TransportCity.PROXIMITE_HORAIRE_SNCF_CONNECT.code,new StringBuilder(String.valueOf(lat)).append("!!").append(lng).toString(),"",TransportCity.PROXIMITE_HORAIRE_SNCF_CONNECT.label);
	addLabeledItem(MenuSection.AIDEGUIDAGE_OUSUISJE.label,new StringBuilder(String.valueOf(lat)).append("!!").append(lng).toString(),"",MenuSection.AIDEGUIDAGE_OUSUISJE.code);
	addLabeledItem(MenuSection.BALISE_MENU.label,new StringBuilder(String.valueOf(lat)).append("!!").append(lng).toString(),"",MenuSection.BALISE_MENU.code);
	addLabeledItem(MenuSection.NAVIGATION.label,new StringBuilder(String.valueOf(lat)).append("!!").append(lng).toString(),"",TransportCity.NAVIGATION_ADDRESS_ARRIVEE.label);
	// This entry takes the position as "lat,lng" rather than joined by "!!".
	addLabeledItem(TransportCity.PASSAGESONORE.code,new StringBuilder(String.valueOf(lat)).append(",").append(lng).toString(),"",TransportCity.PASSAGESONORE.label);
	addLabeledItem(TransportCity.PROXIMITE_GOOGLEPLACE.code,new StringBuilder(String.valueOf(lat)).append("!!").append(lng).toString(),"",TransportCity.PROXIMITE_GOOGLEPLACE.label);
	// A third argument, 0, is appended for this option.
	addLabeledItem(MenuSection.SHAKE_OPTION.label,new StringBuilder(String.valueOf(lat)).append("!!").append(lng).append("!!").append(0).toString(),"",MenuSection.SHAKE_OPTION.code);
	String alertText = pageInfo.getTitle(); NominatimGeocoder geocoder = new NominatimGeocoder();
	String destination = geocoder.locate(lat, lng);
	if(!destination.equals(""))
	alertText = destination;
	// The refresh link carries the [lat] and [lng] placeholders rather than the current values.
	setLid(new StringBuilder(String.valueOf(MenuSection.AIDEGUIDAGE_MENU.code)).append("/[lat]!![lng]").toString(), "Rafraichir ma position"); 
	return buildOutput(alertText);
}


}
