/*
 * Runs requests through page fetchers from four entry points: a command-line main that puts its
 * result on the clipboard, internet for HTML pages, and autoit and mobile for text replies. Each
 * entry point builds a CommandLine and configures its PageFetcher (host, session options,
 * alternate URLs, parameters) before calling fetchPage and reading getResult; the configuration
 * must come before the fetch. The web methods decode their arguments in place with the shared
 * StringEncoder. In most paths they log the request to mem.txt through writeLog first and
 * writeLogLine last. Fetch failures inside them become a fixed error text instead of an exception.
 */
package dalvevo;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.List;

import org.joda.time.DateTime;

import unnamed.AppAction;
import unnamed.ClipboardHelper;
import unnamed.CommandLine;
import unnamed.StringEncoder;
import unnamed.DateFormView;
import unnamed.DeviceIdService;
import unnamed.DistanceStore;
import unnamed.HtmlTemplates;
import unnamed.LabelledFormView;
import unnamed.AliasKind;
import unnamed.FileLogger;
import unnamed.MailSender;
import unnamed.MessageException;
import unnamed.MultiFieldFormView;
import unnamed.NominatimGeocoder;
import unnamed.PageFetcher;
import unnamed.ProximityLookup;
import unnamed.RequestHelper;
import unnamed.SearchFormView;
import unnamed.Section;
import unnamed.DownloadOptions;
import unnamed.ServiceLookup;
import unnamed.SourceListBuilder;
import unnamed.StopRecord;
import unnamed.TextUtils;
import unnamed.TransitFinder;
import unnamed.UsageStatistics;

public class Dalvevo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Shared by internet, mobile and writeLog; autoit uses its own ISO-8859-1 instance for its
	 * arguments, but its log line still goes through this one.
	 */
	private static StringEncoder decoder = new StringEncoder();

	
	public Dalvevo() {
		// This is a JVM-wide system property, so every construction, including those made inside
		// internet, sets it again for all HTTPS connections in the process.
		System.setProperty("https.protocols", "TLSv1,TLSv1.1,TLSv1.2");
	}

	public static void main(String[] args) {

		Dalvevo loc;

		DalvevoMessages messages;
		long count = 0;
		{
			// The message bundle must load before any request is built; without its properties the
			// program prints a message and stops with exit status 5.
			if ((messages = DalvevoMessages.getInstance()).properties == null) {
				System.out.println("Fichier param\u00e8tre introuvable");
				System.exit(5);
			}
			DateTime avantMs = new DateTime();
			loc = new Dalvevo();
			// A single argument containing a dot is split into two entries, so "12.3" becomes the
			// CommandLine {"12", "3"}.
			if (args.length == 1 && args[0].indexOf(".") != -1) {
				try {
					String[] arrPid = args[0].split("\\.");
					String entity= arrPid[0];
					String view= arrPid[1];
					loc.process(new CommandLine(new String[]{entity, view }), args);
				} catch (MessageException ex) {
					// fall back to the default request
					try {
						loc.process(new CommandLine(new String[]{"9998"}), args);

					} catch (MessageException ee) {
					}
				}
			} else {
				try {
					loc.process(new CommandLine(args), args);
				} catch (MessageException ex) {
					// fall back to the default request
					try {
						loc.process(new CommandLine(new String[]{"9998"}), args);

					} catch (MessageException ee) {
					}
				}
			}
			DateTime apresMs = new DateTime();
			// Elapsed wall time in milliseconds, covering the request and any fallback run.
			count = apresMs.getMillis() - avantMs.getMillis();
			System.out.println("Time " + count + "ms");
			System.exit(0);
		}
	}


    /**
     * Runs one command-line request and leaves the outcome on the clipboard. A fetcher that
     * reports requiresLogin gets the joined raw arguments as its content. Otherwise the page is
     * fetched locally. A mail-type service has its page sent by mail, and the clipboard gets the
     * confirmation or failure text instead.
     */
    private void process(CommandLine commandLine, String[] args ) {
        DownloadOptions settings;
        String[] values, urls;
        PageFetcher pageFetcher;
        String content;
        Boolean within = false;

        boolean usesRest = true;

        settings = commandLine.options;
        values = commandLine.values;
        urls = commandLine.urls;
        pageFetcher = commandLine.source;
        String host="";
        try {
            pageFetcher.session = settings;
            if ("".equals("")) {
                host="127.0.0.1";
            }

            pageFetcher.setHost(host);
            pageFetcher.altParams = urls;
            // Decides the path: when true, the joined arguments become the content and the local
            // fetch below is skipped unless joinArgs returns null.
            within = pageFetcher.requiresLogin();

            content = null;
            if ( within && ( usesRest || "".equals("ls") ) ) {
                    if (pageFetcher.isCacheable()) {
                        // Normalizes the caller's array in place, so the joined content uses the
                        // normalized forms.
                        for (int x = 0; x < args.length; x++) {
                            args[x] = TextUtils.normalize(args[x]);
                        }
                    }
                    content = PageFetcher.joinArgs(args);
            }

            if ( content == null || ! within ) {
                try {
                    if ( usesRest) {
                        System.out.println("Ex\u00e9cution en local ");
                    }
                    pageFetcher.setParams(values);
                    // Set before fetchPage; an exception thrown by fetchPage still ends up as
                    // content, holding its message.
                    pageFetcher.ignoreErrors = true;
                    try {
                        pageFetcher.fetchPage();
                        content = pageFetcher.getResult();
                    }
                    catch ( java.lang.Exception ex) {
                        content = ex.getMessage();
                    }
                }
                catch ( java.lang.Exception e) {
                    content = "Le Dalvevo, erreur, impossible de traiter la demande !";
                    if ( usesRest ) {

                    }
                    else {
                        e.printStackTrace();
                    }
                }
            }
            
            if ( content != null ) {
	            // Tracker results never reach the clipboard or the mail step.
	            if (! pageFetcher.getService().getId().equals(AppAction.TRACKER.code)) {
	            	if (pageFetcher.getService().getId().equals(AliasKind.TVSOIREE_MAIL.code)) {
	            		// For the mail service the first two parameter values are the sender and
	            		// the recipient; fewer than two values throws, and the outer handler puts
	            		// the generic error on the clipboard.
	            		String from = values[0];
	            		String to=values[1];

	            		try {
	            			MailSender mailSender = new MailSender("text/html");
	            			mailSender.sendMail(from, content, to);
	            			content = "Le programme t\u00e9l\u00e9 de la soir\u00e9e a \u00e9t\u00e9 envoy\u00e9 \u00e0 " + to;
	            		}
	            		catch ( java.lang.Exception ex) {
	            			content="Le courriel n'a pas \u00e9t\u00e9 envoy\u00e9 \u00e0 "+to + "\n"+ex.getMessage();
	            		}
	            	}
	            	ClipboardHelper.setClipboard(content);
	            }
            }
        }
        catch ( java.lang.Exception e) {
			if ( usesRest) {

			}
			else {
				e.printStackTrace();
			}
            content = "Le Dalvevo, erreur, impossible de traiter la demande !";
            ClipboardHelper.setClipboard(content);
        }
    }
    
    
    /**
     * Serves an HTML request. "mi" builds menu or form pages, "si" records a visit, and anything
     * else is fetched in mode "h". The returned response also carries the fetcher's HTTP client,
     * request, content type, stream and length with the page. The caller's args array is decoded
     * in place.
     */
    public DalvevoResponse internet( String[] args, String host, String userAgent) {
    	{
    		int indexArgs = 0;
    		// Logged before the in-place decoding below; writeLog decodes its own copy, so the log
    		// shows each argument decoded once.
    		writeLog(args, "h", host);

    		DalvevoResponse result = new DalvevoResponse();
    		String content;

    		while (true) {
    			if (indexArgs >= args.length) {
    				break;
    			}

    			args[indexArgs] = decoder.decode2(args[indexArgs]);
    			indexArgs++;
    		}
    		
    		{
	    		String repere = args[0];
	    		// Menu mode reads args[1] as the section code and args[2] as a key; the key is
	    		// decoded once more through the builder's state before being passed on.
	    		if ( repere.equals("mi")) {
	    			
	    			{
			    		SourceListBuilder sourceList = new SourceListBuilder();
			    		
			    		String cod = args[1];
			    		String key = args[2];
			    		
			    		Dalvevo locales = new Dalvevo();
			    		String[] subArgs = { cod, sourceList.state.decode2(key) };
			    		DalvevoResponse subResult;
			    		
			    		// Codes longer than two characters are usually delegated to a recursive
			    		// internet call. The exception is an empty key with a header section whose
			    		// url equals the code and whose kind or rank has a built-in view; the
			    		// labelled break then falls through to render that view here.
			    		ownView: {
			    			if ( !cod.equals("") && cod.length() > 2 ) {
			    				if ( key.equals("") ) {
			    					// sections with their own view are rendered below instead of fetched
			    					boolean hasView = false;
			    					for (Section section : Section.values()) {
			    						if ( section.isHeaderKind() && cod.equals(section.url) ) {
			    							if ( section.kind.equals("tree")
			    									|| section.rank.equals("1")
			    									|| SourceListBuilder.isSearchType(section.rank)
			    									|| SourceListBuilder.isDateFormType(section.rank)
			    									|| SourceListBuilder.isMultiFieldType(section.rank) ) {
			    								hasView = true;
			    								break;
			    							}
			    						}
			    					}
			    					if ( hasView ) {
			    						break ownView;
			    					}
			    				}
			    				// The recursive call logs on its own, and its page is wrapped in
			    				// the full template using its action code as the title and its
			    				// pending flag.
			    				subResult = locales.internet(subArgs, host, userAgent);
			    				String page = subResult.getPage();
			    				boolean boolCharge = subResult.hasPending;
			    				sourceList.sectionTitle = subResult.actionCode;
			    				subResult.page = HtmlTemplates.buildPage(page, sourceList.sectionTitle, boolCharge);
			    				return subResult;
			    			}
			    		}
			    		
			    		String body;
			    		// The three branches split on the code: empty gives the numbered menu,
			    		// non-numeric or long gives a section view, and one or two digits ("7",
			    		// "12") go to pageForNumber. A code longer than two characters only
			    		// reaches here when the check above found a view.
			    		if ( cod.equals("") ) {
			    			StringBuffer menu = new StringBuffer();
			    			// Numbers count only the sections shown, so if the first and third
			    			// qualifying sections are listed they read "1." and "2.".
			    			int rank = 1;
			    			for (Section section : Section.values()) {
			    				if ( section.isHeaderKind() && section.url.equals("") && !section.category.equals("2") ) {
			    					String target = SourceListBuilder.menuTarget(section.category);
			    					menu.append(SourceListBuilder.menuItem(target, (rank++) + ". " + section.label));
			    				}
			    			}
			    			body = SourceListBuilder.wrapMenu(menu.toString()) + HtmlTemplates.buildFooter();
			    		}
			    		else if ( !cod.matches("[0-9]*") || cod.length() > 2 ) {
			    			String view = "";
			    			// Every header section whose url equals the code appends nothing but
			    			// overwrites view and the title, so the last match wins. The branches
			    			// are tested in this order, and a section matching several takes the
			    			// first one.
			    			for (Section section : Section.values()) {
			    				if ( section.isHeaderKind() && cod.equals(section.url) ) {
			    					sourceList.sectionTitle = section.label;
			    					if ( section.kind.equals("tree") ) {
			    						view = sourceList.buildTree(section);
			    					}
			    					else if ( section.rank.equals("1") ) {
			    						view = new SearchFormView(section).renderForm();
			    					}
			    					else if ( SourceListBuilder.isSearchType(section.rank) ) {
			    						view = new DateFormView(section).renderForm();
			    					}
			    					else if ( SourceListBuilder.isDateFormType(section.rank) ) {
			    						DateFormView form = new DateFormView(section);
			    						String title = form.message("title." + form.section.url);
			    						// A title that is empty or still contains a brace falls
			    						// back to the section label.
			    						if ( title.equals("") || title.indexOf("{") != -1 ) {
			    							title = form.section.label;
			    						}
			    						if ( form.message("submit." + form.section.url).equals("") ) {
			    							form.message("msg.connect.search");
			    						}
			    						if ( form.section.urlList != null ) {
			    							view = new LabelledFormView(section).renderForm(title);
			    						}
			    						else {
			    							// date fields get a numeric input
			    							String firstType = "text";
			    							String secondType = "text";
			    							String thirdType = "text";
			    							if ( form.section.getOptionsFor("h").startsWith("Date") ) {
			    								firstType = "number";
			    							}
			    							if ( form.section.getDetailsHead().startsWith("Date") ) {
			    								secondType = "number";
			    							}
			    							if ( form.section.getExtrasHead().startsWith("Date") ) {
			    								thirdType = "number";
			    							}
			    							// Produces a three-field form posting s (the section
			    							// url) with p, p2 and p3; the help text is the section
			    							// description with its first-level list tagged
			    							// id="help".
			    							view = MessageFormat.format("<h1>{0}</h1><form name=\"dalvevo\" action=\"/ilocalisateur/rest/html\" method=\"post\"><input name=\"s\" type=\"hidden\" value=\"{1}\" /><label for=\"id1\">{2}</label><input id=\"id1\" name=\"p\" type=\"{3}\" value=\"\" required placeholder=\"{4}\"><label for=\"id2\">{5}</label><input id=\"id2\" name=\"p2\" type=\"{6}\" value=\"\" required placeholder=\"{7}\"><label for=\"id3\">{8}</label><input id=\"id3\" name=\"p3\" type=\"{9}\" value=\"\" required placeholder=\"{10}\"><input type=\"submit\" value=\"{11}\" /><input type=\"reset\" value=\"{12}\" /> </form><article><div id=\"help\">{13}</div></article>",
			    									title, form.section.url, form.section.getOptionsFor("h"), firstType, form.section.getOptionsMiddle(),
			    									form.section.getDetailsHead(), secondType, form.section.getDetailsMiddle(), form.section.getExtrasHead(), thirdType, form.section.getExtrasMiddle(),
			    									form.message("msg.connect.search"), form.message("msg.connect.reset"),
			    									form.section.description.replace("<ul>", "<ul id=\"help\">"));
			    						}
			    					}
			    					else if ( SourceListBuilder.isMultiFieldType(section.rank) ) {
			    						MultiFieldFormView form = new MultiFieldFormView(section);
			    						// Same layout as the three-field form with a fourth field
			    						// p4; here every input stays text and the heading is the
			    						// section label.
			    						view = MessageFormat.format("<h1>{0}</h1><form name=\"dalvevo\" action=\"/ilocalisateur/rest/html\" method=\"post\"><input name=\"s\" type=\"hidden\" value=\"{1}\" /><label for=\"id1\">{2}</label><input id=\"id1\" name=\"p\" type=\"{3}\" value=\"\" required placeholder=\"{4}\"><label for=\"id2\">{5}</label><input id=\"id2\" name=\"p2\" type=\"{6}\" value=\"\" required placeholder=\"{7}\"><label for=\"id3\">{8}</label><input id=\"id3\" name=\"p3\" type=\"{9}\" value=\"\" required placeholder=\"{10}\"><label for=\"id4\">{11}</label><input id=\"id4\" name=\"p4\" type=\"{12}\" value=\"\" required placeholder=\"{13}\"><input type=\"submit\" value=\"{14}\" /><input type=\"reset\" value=\"{15}\" /> </form><article><div id=\"help\">{16}</div></article>",
			    								form.section.label, form.section.url, form.section.getOptionsFor("h"), "text",
			    								form.section.getOptionsMiddle(), form.section.getDetailsHead(), "text", form.section.getDetailsMiddle(), form.section.getExtrasHead(), "text",
			    								form.section.getExtrasMiddle(), form.section.getSubtitleHead(), "text", form.section.getSubtitleMiddle(),
			    								form.message("msg.connect.search"), form.message("msg.connect.reset"),
			    								form.section.description.replace("<ul>", "<ul id=\"help\">"));
			    					}
			    				}
			    			}
			    			body = view + HtmlTemplates.buildNavBar();
			    		}
			    		else {
			    			body = sourceList.pageForNumber(cod);
			    		}
			    		
			    		{
				    		content = HtmlTemplates.buildPage(body, sourceList.sectionTitle, false);
				    		// The response object comes from a recursive "9999"/"imenu" request,
				    		// so its action code, stream and other fields belong to that request;
				    		// only its page is replaced with the page built here.
				    		result = locales.internet(new String[]{ "9999", "imenu" }, host, userAgent);
				    		result.page = content;
			    		}
			    		
			    		return result;
		    		}
	    		}

	    		if ( repere.equals("si")) {
	    			// Returns a fixed page without fetching and without the closing log line.
	    			UsageStatistics stats = new UsageStatistics(host);
	    			stats.recordVisit(args[1]);
	    			result.page = "Statistiques";
	    			return result;
	    		}
    		}
    		
    		try {
    			// The "h" mode is given both to CommandLine and to the fetcher, so both sides see
    			// the same mode.
    			CommandLine commandLine = new CommandLine(args, "h");
    			PageFetcher pageFetcher = commandLine.source;
    			pageFetcher.mode = "h";
    			pageFetcher.setHost(host);
    			pageFetcher.session = commandLine.options;
    			pageFetcher.altParams = commandLine.urls;
    			pageFetcher.userAgent = userAgent;
    			pageFetcher.setParams(commandLine.values);
    			pageFetcher.fetchPage();
    			content = pageFetcher.getResult();
    			// A null result or the tracker service yields an empty page while the other
    			// response fields are still filled.
    			if (content == null || pageFetcher.getService().getId().equals(AppAction.TRACKER.code)) {
    				content = "";
    			}
    			result.page = content;
    			result.actionCode = pageFetcher.getService().getName();
    			result.httpClient = pageFetcher.httpClient;
    			result.request = pageFetcher.httpGet;
    			result.contentType = pageFetcher.contentType;
    			result.stream = pageFetcher.input;
    			result.contentLength = pageFetcher.contentLength;
    			result.hasPending = pageFetcher.hasPending;
    		} catch (java.lang.Exception ex) {
    			if ( 1 == 0 ) {
    				ex.printStackTrace();
    			}
    			content = "Le Dalvevo, erreur, impossible de traiter la demande !";
    			result.page = content;
    		}
    		
    		writeLogLine(args, host);
    		return result;

    	}
    }
    
    /**
     * Serves a plain-text request in mode "a" and returns the page itself. The reply is empty for
     * a null result or the tracker service. Any failure returns the error text followed by the
     * exception message.
     */
    public String autoit( String[] args, String host, String userAgent) {
		int len = 0;
		
    	{
    		writeLog(args, "a", host);
    		
    		String repere = "";
    		
    		CommandLine commandLine;
    		
			PageFetcher pageFetcher;
    		StringEncoder isoDecoder = new StringEncoder();
    		isoDecoder.charset = "iso-8859-1";
    		try {
    			while ( len < args.length )  {
    				args[len] = isoDecoder.decode2(args[len]);
					len++;
    			}
    			// The same dotted single-argument split as main, so "12.3" is run as {"12", "3"};
    			// unlike main there is no fallback command.
    			if  ( args.length == 1 && args[0].indexOf(".") != -1 ) {
    				String[] arrPid = args[0].split("\\.");
					String entity= arrPid[0];
					String view= arrPid[1];
    				commandLine = new CommandLine(new String[]{ entity, view });
    			}
    			else {
    				commandLine = new CommandLine(args);
    			}
				pageFetcher = commandLine.source;
    			pageFetcher.mode = "a";
    			pageFetcher.setHost(host);
    			pageFetcher.userAgent = userAgent;
    			pageFetcher.session = commandLine.options;
    			pageFetcher.altParams = commandLine.urls;
    			pageFetcher.setParams(commandLine.values);
    			pageFetcher.fetchPage();
				String content;
				content = pageFetcher.getResult();
    			if ( content == null ) {
    				repere="";
    			}
    			else {
    				if ( pageFetcher.getService().getId().equals(AppAction.TRACKER.code)) {
    					repere="";
    				}
    				else {
    					repere=content;
    				}
    			}
    		}
    		catch ( java.lang.Exception ex) {
    			if ( 1 == 0 ) {
    				ex.printStackTrace();
    			}
    			repere="Le Dalvevo, erreur, impossible de traiter la demande ! "+ex.getMessage();
    		}
    		writeLogLine(args, host);
			
			return repere;
    	}
    }
    
    /**
     * Serves mobile requests. Keys ms00 and ms04 to ms09 are answered directly and return early,
     * so they skip the closing log line. Any other key is fetched in mode "m". Any exception
     * prints its stack trace and returns an empty string.
     */
    public String mobile( String[] args, String host, String disque) {
    	
    	{
    		int index = 0;
    		
    		writeLog(args, "m", host);
    		String result; 
    		result="";
    		try {
    			while ( index < args.length )  {
    				args[index] = decoder.decode2(args[index]);
    				index++;
    			}
    			String key = args[0];
    			if ( key.equals("ms00")) {
    				RequestHelper helperBis = new RequestHelper();
    				String message = args[1];
    				String from = args[2];
    				TransitFinder finder = new TransitFinder();
    				List<StopRecord> stops2;
    				// An empty stop list gives an empty reply.
    				if ( (stops2=finder.getNearbyStops(message, from)).size() == 0) {
    					return "";
    				} 
    				else {
    					// The reply names the first stop and then each following stop at exactly
    					// the same distance. The loop stops at the first different distance, so
    					// distances 120, 120, 300 give "A 1, B 2, Name a 120m" and the third stop
    					// is left out.
    					StopRecord firstStop=stops2.get(0);
    					String rep = firstStop.getTransportLabel()+" "+firstStop.line;
    					int rang = 1;
						while ( rang < stops2.size() ) {
							StopRecord currentStop = stops2.get(rang);
							if ( firstStop.distance == currentStop.distance ) {
	    						rep+= ", "+currentStop.getTransportLabel()+" "+currentStop.line;							
							}
							else {
								break;
							}
							rang+=1;
						}
						rep+= ", "+firstStop.getName()+" a "+firstStop.distance+"m";
    					return rep;
    				}
    			}
    			else if ( key.equals("ms04")) {
    				RequestHelper helper = new RequestHelper();
    				String stamp = args[1];
    				String goodType = args[2];
    				String[] terms = new String[]{ "paris", "toulouse"};
    				// The lookup gets a fixed search name, two city terms and the number 500; the
    				// stamp and type arguments only pick the result.
    				ProximityLookup record = new ProximityLookup("feu-sonore", terms, 500);
    				return record.describeNearest(stamp, goodType);
    			}
    			else if ( key.equals("ms05")) {
    				RequestHelper helper = new RequestHelper();
    				String category = args[1];
    				String goodType = args[2];
    				String mode = args[3];
    				ServiceLookup record = new ServiceLookup();
    				return record.lookup(category, goodType, mode);
    			}
    			else if ( key.equals("ms06")) {
    				RequestHelper localHelper = new RequestHelper();
    				String base = args[1];
    				String text = args[2];
    				DistanceStore store = new DistanceStore(host);
    				return store.findNearestInfo(base, text);
    			}
    			else if ( key.equals("ms07")) {
    				RequestHelper localHelper = new RequestHelper();
    				String name = args[1];
    				String id = args[2];
    				NominatimGeocoder geocoder = new NominatimGeocoder();
					return geocoder.locate(name, id);
    			}
    			else if ( key.equals("ms08")) {
    				String[] paramsGroup;
    				// args[1] may carry both values as "a!!b", giving buildParams("a", "b", host)
    				// with args[2] unused; without "!!" args[1] and args[2] are passed as they
    				// are.
    				if ( (paramsGroup = args[1].split("!!")).length == 1 ) {
    					RequestHelper helper = new RequestHelper();
    					return RequestHelper.buildParams(args[1], args[2], host);
    				}
    				else {
    					RequestHelper helper = new RequestHelper();
    					return RequestHelper.buildParams(paramsGroup[0], paramsGroup[1], host);
    				}
    			}
    			else if ( key.equals("ms09") ) {
					RequestHelper helper = new RequestHelper();
					DeviceIdService number = new DeviceIdService();
					// The identifier is wrapped in a mobileIdent element so the reply is an XML
					// fragment.
					return "<mobileIdent>"+number.getMobileNumber(host)+"</mobileIdent>";
    			}
    			
    			CommandLine commandLine = new CommandLine(args, "m");
    			PageFetcher pageFetcher = commandLine.source;
    			pageFetcher.mode = "m";
    			pageFetcher.setHost(host);
    			pageFetcher.session = commandLine.options;
    			pageFetcher.altParams = commandLine.urls;
    			pageFetcher.setParams(commandLine.values);
    			pageFetcher.fetchPage();
    			result = pageFetcher.getResult();
    			if ( result == null ) {
    				result = "";
    			}
    		}
    		catch ( java.lang.Exception e) {
    			
    			e.printStackTrace();
    			result = "";
    		}
    		writeLogLine(args, host);
    		// Escapes ampersands without doubling existing ones: "a&b" becomes "a&amp;b", while
    		// "&amp;" becomes "&amp;amp;" and then returns to "&amp;".
    		return result.replace("&", "&amp;").replace("&amp;amp;", "&amp;");
    	}
    }
    

    /**
     * Appends a two-line entry to mem.txt. The first line holds a zero-padded month, day, hour and
     * minute stamp, the mode letter passed as disque ("h", "a" or "m") and the host. The second
     * holds each argument decoded with the shared decoder, after two leading spaces.
     */
    private static void writeLog(String[] args, String disque, String host) {
		{
			StringBuffer repere = new StringBuffer("  ");
			int position = 0;
			while (true) {
				if (position >= args.length) {
					break;
				}

				repere.append(decoder.decode2(args[position])).append(" ");
				position++;
			}
			DateTime date = new DateTime();
			String hour = ""+date.getHourOfDay();
			// One-digit values get a leading zero, so month 3, day 9, hour 14 and minute 5 give
			// "03091405".
			if ( hour.length() == 1 ) {
				hour = "0"+hour;
			}
			String minute = ""+date.getMinuteOfHour();
			if ( minute.length() == 1 ) {
				minute = "0"+minute;
			}
			String month = ""+date.getMonthOfYear();
			if ( month.length() == 1 ) {
				month = "0"+month;
			}
			String day = ""+date.getDayOfMonth();
			if ( day.length() == 1 ) {
				day = "0"+day;
			}
			new FileLogger("mem.txt").log( month+day+hour+minute+" "+disque+" "+host+"\n"+repere.toString());
		}
    }
    
    /**
     * Appends the host and the arguments as they now stand; after the in-place decoding in
     * internet, autoit and mobile, that is the decoded form.
     */
    private static void writeLogLine(String[] args, String host) {
		{
			StringBuffer bis = new StringBuffer(host+" ");
			int position = 0;
			while (true) {
				if (position >= args.length) {
					break;
				}

				bis.append(args[position]).append(" ");
				position++;
			}

			new FileLogger("mem.txt").log(bis.toString());
		}
    }
}
