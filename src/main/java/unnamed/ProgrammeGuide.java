/*
 * Fetches the TV schedule of one channel for one day from a web service and keeps each response in
 * a cache folder. A cached file is read back instead of downloading it again. The text is split
 * into TvEntry objects sorted by start time. getPrimeTimeProgrammes runs this chain through
 * getProgrammesForDay and fetchProgrammes, uses findStartIndex to find the first programme near a
 * given hour, and keeps the entries that start before an end hour. The channel tables are flat
 * arrays of id and name pairs, searched by getChannelName and picked by category in
 * getChannelsByCategory.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Interval;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Fetch TV planning or movie guide
 **/
public final class ProgrammeGuide {		
    /**
     * Only the static printDebug is called through this logger.
     */
    private FileLogger logger = new FileLogger();
    /**
     * fetchProgrammes fills the %d placeholder with the date and %c with the channel id.
     */
    private String urlTemplate = "https://service.example/lib/sp.php?c=%c&d=%d";

    /**
     * Even positions hold channel ids and odd positions hold display names, which is the layout
     * getChannelName walks two at a time.
     */
    public final static String[] defaultChannels = {
        "192", "TF1",
        "4", "France 2",
        "80", "France 3",
        "34", "Canal+",
        "47", "France 5",
        "118", "M6",
        "111", "Arté",
        "445", "C8",
        "119", "W9",
        "195", "TMC",
        "446", "TFX",
        "444", "NRJ 12",
        "234", "La Chaîne parlementaire",
        "78", "France 4",
        "481", "BFMTV",
        "226", "CNEWS",
        "458", "CSTAR",
        "482", "Gulli",
        "160", "France Ô",
        "1404", "TF1 Séries Films",
        "1401", "L'Equipe",
        "1403", "6ter",
        "1402", "RMC Story",
        "1400", "RMC Découverte",
        "1399", "Chérie 25",        
        "112", "LCI - La Chaîne Info",        
        "2111", "Franceinfo",
                                                                                                        };
    /**
     * Id 35 is also in the Canal group under the same name, so either match gives the same result.
     */
    private static String[] sportChannels = {
        "1290", "beIN SPORTS 1",
        "1304", "beIN SPORTS 2",
        "1335", "beIN SPORTS 3",
        "76", "Eurosport 1",
        "439", "Eurosport 2",
        "2665", "RMC Sport 1",
        "2666", "RMC Sport 2",
        "2667", "RMC Sport 3",
        "35", "Canal+ Sport",
                                                                                                             };
    private static String[] canalChannels = {
        "32", "Canal J",
        "33", "Canal+ Cinéma",
        "30", "Canal+ Décalé",
        "657", "Canal+ Family",
        "1563", "Canal+ Séries",
        "35", "Canal+ Sport",
                                                                                                             };
    private static String[] thematicChannels = {
        "12", "Animaux",
        "145", "Paris Première",
        "225", "TvBreizh",
                                                                                                                     };
    private static String[] ocsChannels = {
        "732", "OCS Choc",
        "733", "OCS City",
        "734", "OCS Géants",
        "730", "OCS Max",
                                                                                                             };
    private static String[] cineplusChannels = {
        "287", "Ciné! classique",
        "283", "Ciné+ Emotion",
        "401", "Ciné+ Famiz",
        "284", "Ciné+ Frisson",
        "282", "Ciné+ Premier",
                                                                                                                     };
	private static String[] otherChannels = {
		"2", "13e rue",
		"191", "Téva",		
		"115", "RTL 9",
        "145", "Paris Première",
        "225", "TvBreizh",
		};
														
    /**
     * getChannelName searches the groups in this order and returns the first match, so ids listed
     * in more than one group, such as 145 and 225, resolve through the earliest group.
     */
    private static Object[] channelGroups = {
        defaultChannels, sportChannels, canalChannels, thematicChannels, cineplusChannels,
        ocsChannels, otherChannels,                                                                                         };
     
    /**
     * Get TV planning for channel and day
    **/
    public final List getProgrammesForDay(final String channel, final int idx) {               
        // idx is a day offset from today, so 0 gives today and 1 gives tomorrow, formatted as
        // yyyy-MM-dd.
        final DateTime today = new DateTime();
        final DateTime day = today.plusDays(idx); 
		final DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd");
		final String date = formatter.print(day);
        return fetchProgrammes(channel, date);
    }    
    
    private List parseProgrammes(final String channel, final String content) {
        // clean data        
        final String cleancontent = content.replace("#f", "f").replace("#F", "f");        
        final List items = new ArrayList(1);     
        // The text before the first marker is skipped by starting at 1, and the marker is put back
        // so that each TvEntry gets a complete fragment.
        final String[] ts = cleancontent.split("<DATEHEURE>");         
        for (int i = 1;i < ts.length;i++) {
          final String xml = "<DATEHEURE>" + ts[i];            
          items.add(new TvEntry(channel, xml));
        }
        // Sorting by start time lets later code walk forward from a start index in time order.
        Collections.sort(items, new ProgrammeTimeComparator(this));          
        return items;
    }
            
    public List fetchProgrammes(final String channel, final String date) {
        String cachepath = "/home/dalvevo/protect/cache/plurimedia/%1.txt.gz";
                    if (1 == 0) {
            cachepath = "c:/dalvevo/protect/cache/plurimedia/%1.txt.gz";                
                    }
        // Channel 192 gives a name such as yyyy-MM-dd.192.txt.gz in the cache folder.
        String cachename = cachepath.replace("%1", date + "." + channel);                                      
        // Canonical paths are compared, so a channel or date holding .. or a separator that would
        // point outside the cache folder returns null, and nothing is fetched or written.
        if (!isInsideFolder(new File(cachename), new File(cachepath).getParentFile())) {
            return null;
        }
        String content = null;
        if (!new File(cachename).exists()) {
            String url = urlTemplate.replace("%d", date).replace("%c", channel);
            WebFetcher downloader = new WebFetcher();
            try {
                String text = downloader.fetchText(url);                                
                // The same #f and #F replacement is applied before caching, so cached text is
                // already cleaned.
                content = text.replace("#f", "f").replace("#F", "f");
            } catch(ConnectionException e) {
                e.printStackTrace();
                // A failed download returns null, which getPrimeTimeProgrammes treats as an empty
                // day.
                return null;
            }    
            // store in cache, then remove old cache files
            ProtectedFileStore helper = new ProtectedFileStore();
            // The file is read back later with readGzipText, so this write has to produce gzip
            // text for later cache hits to work.
            helper.writeFile(cachename, content, "utf-8", true);
            // Old files are pruned only after a new download, so a folder with only cache hits is
            // never pruned.
            cleanCache();
        } else {
            ProtectedFileStore helper = new ProtectedFileStore();
            content = helper.readGzipText(cachename, "UTF-8");            
       }
       return parseProgrammes(channel, content);           
    }
    
    /**
     * Canonical forms resolve .. and symbolic links before the prefix test. The folder itself
     * counts as outside, and an I/O error also gives false.
     */
    private static boolean isInsideFolder(final File file, final File folder) {
        try {
            final File base = folder.getCanonicalFile();
            final File target = file.getCanonicalFile();
            return !target.equals(base) && target.toPath().startsWith(base.toPath());
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Remove old TV programme cache files
     **/
    private static void cleanCache() {
        File path = null;
        try {
            if (1 == 1) {
                path = new File(new URI("file:////home/dalvevo/protect/cache/plurimedia"));
            } else {
                path = new File("c:/dalvevo/protect/cache/plurimedia");                
            }
            // Files last modified more than 24 hours before now are deleted, and the result of
            // each delete is ignored.
            final DateTime threshold = new DateTime().minusDays(1);
            final File[] files = path.listFiles();
            for (int i = 0;i < files.length;i++) {
              final DateTime dt = new DateTime(files[i].lastModified());
              if (dt.isBefore(threshold)) {
                 files[i].delete();
              }
            }                           
        } catch (URISyntaxException e) {
            // do nothing
        }            
    }
                
    /**
     * Get day or primetime TV planning
    **/        
    public final List getPrimeTimeProgrammes(final String channel, final int idx, final int start, final int end) {
        logger.printDebug("getProgramme " + channel + " " + idx + " " + start + " " + end);        
        final List channelProgrammes = getProgrammesForDay(channel, idx);           
        final List entries = new ArrayList(1);
        if ((channelProgrammes == null) || (channelProgrammes.size() == 0)) {
            logger.printDebug("Error no program");                
            return entries;
        }
        int startIndex = 0;
        // A start of 0 begins at the day's first programme without any search.
        if (start != 0) {
            startIndex = findStartIndex(channelProgrammes, channel, idx, start); 
        } 
        logger.printDebug("premier programme " + startIndex);        
    	if (startIndex == -1) {
    		return entries;
    	}
        // Only entries with a score above 5 are returned, and the first one is held to the same
        // rule.
        if (((TvEntry)channelProgrammes.get(startIndex)).score > 5) {
           entries.add(channelProgrammes.get(startIndex));
        }
        final DateTime today = new DateTime();
		final DateTime day = today.plusDays(idx);    
		final TvEntry first = (TvEntry)channelProgrammes.get(startIndex);        		
		// The window starts at the top of the first programme's hour on its own date. A first
		// programme at 20:55 with end 23 gives a window from 20:00 to 23:30.
		final int startHour = Integer.valueOf(first.start.getHourOfDay() + "");
	    DateTime startTime = new DateTime(first.start.getYear(), first.start.getMonthOfYear(), first.start.getDayOfMonth(), startHour, 0, 0);
        DateTime endTime = new DateTime(first.start.getYear(), first.start.getMonthOfYear(), first.start.getDayOfMonth(), end, 0, 0);
		// The end hour gets 30 extra minutes. An end of 0 means midnight and moves to the next day.
		// An end earlier than the start, e.g. start 21 and end 1, moves 01:30 to the next day.
		endTime = endTime.plusMinutes(30);
		if (end == 0) {      // minuit
			endTime = endTime.plusDays(1);
		} else if (endTime.isBefore(startTime)) {
			endTime = endTime.plusDays(1);		
		}			
        // A Joda interval includes its start and excludes its end, so a programme starting exactly
        // at the end time is left out.
        Interval interval = new Interval(startTime, endTime);
		// parcourir les programmes suivants
        for (int i = startIndex + 1; i < channelProgrammes.size();i++) {
			final TvEntry entry = (TvEntry)channelProgrammes.get(i);
			// Entries of other channels are skipped. Entries are checked until the list ends, so
			// no window end stops the loop early.
			if (!entry.channel.equals(channel)) {
				continue;
	        }
  			if (interval.contains(entry.start)) {
				if (entry.score > 5) {
				    entries.add(entry);					
				}
            }            
        }        
        return entries;
    }
 
    /**
     * Find start index for prime time
    **/        
    private int findStartIndex(final List programmes, final String channel, final int idx, final int startHour) { 
        // Returns -1 for an empty list or when neither search window matches.
        int startIndex = -1;
        if (programmes.size() == 0) {
            return startIndex;
        }
       final DateTime today = new DateTime();
       DateTime start = new DateTime(today.getYear(), today.getMonthOfYear(), today.getDayOfMonth(), startHour, 0, 0);
       start = start.plusDays(idx);
       // Hour 1 means 1 AM after the chosen evening, so it moves one day further ahead.
       if (startHour == 1) {
       	   start = start.plusDays(1);
	   }        
       DateTime from = start.minusMinutes(20);
       // The first window runs from 20 minutes before the hour to 30 minutes after it, so 21 gives
       // 20:40 to 21:30. Hour 1 gets 4 more hours, so 00:40 to 05:30 the next day.
       DateTime end = from.plusMinutes(50);
       if (startHour == 1) {
       	end = end.plusHours(4);
	   }
       // search close to the start hour
        logger.printDebug("start end " + from + " " + end);
        Interval interval = new Interval(from, end);
        for (int i = 0;i < programmes.size();i++) {
            TvEntry entry = (TvEntry)programmes.get(i);
            if (!entry.channel.equals(channel)) {
                continue;
            }
            if (interval.contains(entry.start)) {
                startIndex = i;
                break;
            }
        }                      
        // widen the search window
        if (startIndex == -1) {
            from = from.minusMinutes(40);
            end = end.plusMinutes(40);
            interval = new Interval(from, end);
            for (int i = 0;i < programmes.size();i++) {
                TvEntry entry = (TvEntry)programmes.get(i);
                if (!entry.channel.equals(channel)) {
                    continue;
                }
                if (interval.contains(entry.start)) {
                    return i;
                }
            }                      
        }
        // move to the last following programme still inside the window
        if ((startIndex != -1) && (startHour != 1)) {
            for (int i = startIndex;i < programmes.size() - 1;i++) {
                TvEntry entry = (TvEntry)programmes.get(i + 1);
                if (!interval.contains(entry.start)) {
                  return i;  
                }
            }
        }  
        return startIndex;                      
    }
    
    /**
     * Walks id and name pairs in group order and returns an empty string for an unknown id.
     */
    public static String getChannelName(String channelId) {
        for (int i = 0;i < channelGroups.length;i++) {
            String[] channels = (String[])channelGroups[i];
            for (int j = 0;j < channels.length;j+=2) {
                if (channelId.equals(channels[j])) {
                    return channels[j+1];
                }
            }            
        }
        return "";
    }           
    
    /**
     * The strings 1 to 6 pick a themed group and any other value gives the default channels, while
     * a null id throws NullPointerException.
     */
    public static String[] getChannelsByCategory(String idx) {
        if (idx.equals("1")) {
            return sportChannels;                
        }
        if (idx.equals("2")) {
            return canalChannels;                
        }
        if (idx.equals("3")) {
            return thematicChannels;                
        }
        if (idx.equals("4")) {
            return ocsChannels;                
        }
        if (idx.equals("5")) {
            return cineplusChannels;                
        }
        if (idx.equals("6")) {
            return otherChannels;                
        }
        return defaultChannels;      
    }    
        
}
