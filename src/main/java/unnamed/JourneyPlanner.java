package unnamed;

import com.primjourney.PrimJourneyService;
import com.primjourney.data.dalvevo.JourneyStep;
import com.primjourney.data.dalvevo.SuggestedJourney;
import com.primjourney.data.dalvevo.TransportStep;
import com.primjourney.data.dalvevo.WalkingStep;

import java.util.List;

/**
 * Runs a sample journey search when constructed and prints each suggestion as HTML fragments to
 * standard output.
 */
public final class JourneyPlanner {
	private static String formatDateTime(String date) {
       String ret=date;
       // Takes the two digits after "T" as hours and the next two as minutes, so "xT0815" becomes
       // "08h15".
       int i=date.indexOf("T");
       if(i!=0)
    	   ret=date.substring(i+1,i+3) + "h" + date.substring(i+3,i+5);
          
      return ret;
		
	}
	
	private static String formatDuration(int totalDuration) {
       // Splits seconds into hours and remaining minutes, so 3900 gives "1h5" and 900 gives
       // "15min".
       int dh=totalDuration/3600;
       int dm=(totalDuration-dh*3600)/60;
       String duration="";
       if(dh!=0) 
    	 duration = dh+  "h" + dm;
       else
         duration = dm + "min"  ;
      return duration;
		
	}

	public JourneyPlanner() {
		

        PrimJourneyService service = new PrimJourneyService();
        
        try {
        	String from="2.3500000;48.8600000";
        	String to="2.3300000;48.8500000";
        	String datetime=null;
            String searchType="departure";
            int count=5;
            List<SuggestedJourney> sj=service.getSuggestedJourney(from, to, datetime, searchType, count);
            for (int i = 0; i < sj.size(); i++) {
            	
            	int dm=sj.get(i).getTotalDuration();
            	String totalDuration=(i+1) + ". " + formatDuration(dm);   
            	
            	int nt= sj.get(i).getNbTransfers();
            	
            	
            	totalDuration+=", " + nt + " changement";
            	// The plural "s" is added only from two upward, so zero and one stay singular.
            	if(nt>=2) {
            		totalDuration +="s";
            	}
            	String departureDateTime=sj.get(i).getDepartureDateTime();
            	totalDuration+=" d\u00e9part " + formatDateTime(departureDateTime);
            	
            	
            	String destinationDateTime=sj.get(i).getArrivalDateTime();
            	totalDuration+=" arriv\u00e9e " + formatDateTime(destinationDateTime);
            	totalDuration="<h1>" + totalDuration + "</h1>";
            	

            	
            	System.out.println(totalDuration);
            	List<JourneyStep> js=sj.get(i).getTransportSections();
            	for (int j = 0; j < js.size(); j++) {
            		JourneyStep jsi=js.get(j);
            		String stepString="";
            		if(jsi instanceof WalkingStep) {
            			WalkingStep ws=(WalkingStep)jsi;
            			stepString="<p>" + ws.getLengthInMeter().intValue() + " m de marche";
            		}
            		else if(jsi instanceof TransportStep) {
            			TransportStep ts=(TransportStep)jsi;
            			// One is subtracted from the intermediate stop count; an empty list gives
            			// -1.
            			int ns= ts.getIntermediateStops().size()-1;
            			String stationsPluriel=ns+" station";
            			if(ns>=2) {
            				stationsPluriel+="s";
            			}
            			// Parenthesised text is removed from the direction, so "Gare (RER)"
            			// becomes "Gare".
            			stepString= "<p>" + ts.getTransportType() + " " + ts.getLabel() + " direction " + ts.getDirection().replaceAll("\\(.*\\)", "").trim() + ", " +stationsPluriel;
            			stepString+="</p>\n" +
            					"<p>" + ts.getFrom() + " " + formatDateTime(ts.getDepartDateTime()) + "</p>\n"+
            					 "<p>" + ts.getTo() + " "+formatDateTime(ts.getArrivalDateTime()) + "</p>";
            		}
            		// Steps that are neither walking nor transport print nothing.
            		if(!stepString.equals(""))
            		   System.out.println(stepString);
            	}
            }
            // Throws when no journey came back; the catch below only prints it.
            System.out.println(sj.get(0));

		} catch (Exception e) {
			// Any failure, including one from the service call, is only printed, so construction
			// still completes.
			e.printStackTrace();
		}
	}
}
