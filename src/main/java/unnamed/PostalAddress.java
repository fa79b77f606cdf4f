/*
 * Describes the postal address of a transit stop. The decoded parameter becomes a StopRecord, its
 * coordinates select the network, and the stop's line is loaded in directions "0" and "1". In each
 * direction, the first stop whose normalized name equals the stop's is reverse-geocoded. Each
 * direction is labeled with the name of the last stop in its list. Output is the escaped stop
 * name, the direction and address paragraphs, then a note on how the address was computed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Definit une fiche contenant l'adresse postale d'un point de passage d'un transport en commun
 */
public final class PostalAddress extends AbstractNoXmlSource
{
	
private static final long serialVersionUID=1L;

public PostalAddress()
{
	super(TransportCity.ADRESSE_POSTALE.label, TransportCity.ADRESSE_POSTALE.code);
	query.index=1;
}

@Override
public final String transform(String rawText)
{
	String lid=params[0], slid=PageFetcher.urlTools.decode(lid);
	StopRecord stop=new StopRecord(slid);
	TransitFinder finder=new TransitFinder();
	finder.detectNetwork(stop.latitude, stop.longitude);
	List stops=new ArrayList(1);
	StationFileLoader fileLoader=new StationFileLoader();
	List d1=fileLoader.loadLinePassages(stop.line, "0", finder.network), d2=fileLoader.loadLinePassages(stop.line, "1", finder.network);
	String name=TextUtils.normalize(stop.getName());
	String dirAdd1="", dirAdd2; boolean found=false;
	// The found flag ends each search at the first matching name, so at most one address per
	// direction is looked up.
	for(int i=0; !found&&i < d1.size(); i++)
	{
		if(name.equals(TextUtils.normalize(((StopRecord) d1.get(i)).getName())))
		{
			found=true;
			dirAdd1=(new NominatimGeocoder()).locate(((StopRecord) d1.get(i)).latitude, ((StopRecord) d1.get(i)).longitude);
		}
	}
	found=false;
	for(int i=0; !found&&i < d2.size(); i++)
	{
		if(name.equals(TextUtils.normalize(((StopRecord) d2.get(i)).getName())))
		{
			found=true;
			dirAdd2=(new NominatimGeocoder()).locate(((StopRecord) d2.get(i)).latitude, ((StopRecord) d2.get(i)).longitude);
			// Directions are added only when the name matches in d2; with an empty d1, only d2's
			// direction is listed.
			if(d1.isEmpty())
			{
				stops.add(new StringBuilder("Direction ").append(((StopRecord) d2.get(d2.size()-1)).getName()).toString());
				stops.add(dirAdd2);
			}
			else if(!dirAdd1.equals(dirAdd2))
			{
				// Different addresses list both directions. If the name was absent from a
				// non-empty d1, dirAdd1 is still empty and so also differs.
				stops.add(new StringBuilder("Direction ").append(((StopRecord) d1.get(d1.size()-1)).getName()).toString());
				stops.add(dirAdd1);
				stops.add(new StringBuilder("Direction ").append(((StopRecord) d2.get(d2.size()-1)).getName()).toString());
				stops.add(dirAdd2);
			}
			else
			{
				// Identical addresses are shown once, under direction 0's label.
				stops.add(new StringBuilder("Direction ").append(((StopRecord) d1.get(d1.size()-1)).getName()).toString());
				stops.add(dirAdd1);
			}
		}
	}
	stops.add("Adresse calculéle à partir des données gps du réseau de transport");
	String text;
	text="<p>"+escapeHtml(stop.getName())+"</p>";
	for(int i=0; i < stops.size(); i++)
		text+= "<p>"+((String) stops.get(i))+"</p>";
	return text;
}

@Override
public final boolean isCacheable()
{
	return false;
}

@Override
public final boolean isFavorite()
{
	return true;
}

@Override
public final boolean isRefreshable()
{
	return false;
}

private static String escapeHtml(String value)
{
	if(value==null)return "";
	StringBuilder sb=new StringBuilder(value.length());
	for(int i=0; i < value.length(); i++)
	{
		char c=value.charAt(i);
		switch(c)
		{
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
		}
	}
	return sb.toString();
}
}
