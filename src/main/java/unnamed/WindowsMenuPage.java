/*
 * Produces a pipe- and hash-delimited text menu for a Windows client instead of HTML. setParams
 * splits one comma-separated argument into level, profile, version and variant. transform walks
 * every Section, drops those the level excludes, and writes one line per section whose code
 * contains 'a', expanding tree sections with labels from their sub-menu settings. It then sets the
 * update flags, registers the client through VersionRegistrar, looks up a device number and, from
 * level 6, appends a flash tag when FlashChecker reports a change. fetchPage only stores a
 * placeholder, and the output is neither cached nor given a trailer.
 */
package unnamed;

import java.io.File;
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;

// ******************************** WindowsMenuPage ****************************
/**
 * Generates the server custom Windows client main menu
 */
public final class WindowsMenuPage extends AbstractTextSource implements Serializable
{
/**
 * Client level: 0 hides the pcuser entries, 2+ shows 9608 and 9627,
 * 4+ uses the built-in channel list for stf, 5+ shows srr, srw, srfb and srcl and hides srl,
 * 6+ checks updates and flash content
 */	
	private int level=0;
	/**
	 * Second comma field of the argument; compared with the registrar's address and used as the
	 * key for maj.txt, the device number and the flash check.
	 */
	private String profile="";
	private String version="";
	private String variant="";
	private boolean enhanced=false;
	private static final long serialVersionUID=1L;
	/**
	 * Even entries are what a Media section records as the URL, odd entries the labels shown,
	 * matching the pairs layout read from sub-menu settings.
	 */
	private static final String[] channelNames={"tab","TF1","tab 2","France 2","tab 3","France 3","tab 5","France 5","tab 7","Arte",
		"tab 8","C8","tab 10","TMC","tab 11","TFX","tab 12","NRJ 12","tab 13","LCP","tab 14","Public sénat",
		"tab 15","France 4","tab 19","Gulli","tab 21","TF1 Séries Films","tab 22","L'Equipe","tab 24","RMC Story",
		"tab 26","Chérie 25","tab 27","LCI","tab 28","Franceinfo"};
	private FileLogger logger=new FileLogger();

	//******************** buildPage ***********************
	/**
	 * Generates the server custom Windows menu
	 */
	@Override
	public final String transform(String menuDefs)
	{
		StringBuffer footer=new StringBuffer();
		StringBuffer mediaUrl=new StringBuffer();
   		StringBuffer menu=new StringBuffer("");
		boolean numbered;
		StringBuffer entry;
		String description,code,newCode;
		StringBuffer header;

		// Counts sections with an empty url seen so far, including the current one, so each line
		// records how many such separator sections reach it.
		int msgOrder=0;		
		for(Section scan:Section.values())
		{		
			if(scan.url.equals("9608")||scan.url.equals("9627"))
			{
				if(level<2)
					continue;
			}

			if(scan.url.startsWith("pcuser"))
			{
				if(level==0)
					continue;
			}

			if(scan.url.equals("srr")||scan.url.equals("srw")||scan.url.equals("srfb")||scan.url.equals("srcl"))
			{
				if(level<5)
					continue;
			}
	
			if(scan.url.equals("srl"))
			{
				if(level>=5)
					continue;
			}

			if(scan.url.equals(""))
				msgOrder++;
			// Only sections whose code contains 'a' produce a line, which starts as
			// msgOrder|label|url.
			if(scan.code.indexOf("a")!=-1)
			{
				entry=new StringBuffer();
				entry.append(msgOrder).append("|");

				// label
				entry.append(scan.label).append("|");
				// url
				entry.append(scan.url);

				if(scan.kind.equals("tree"))
				{
					// sub menu label
					mediaUrl=new StringBuffer("#");

					// sub menu
					CommandLine line=null;
					PageFetcher subMenu=null;
					// If CommandLine fails, subMenu stays null; the stf branch at level 4 and up
					// does not read it.
					try
					{
						line=new CommandLine(new String[] {scan.url});
						subMenu=line.source;
					}
					catch(Exception e)
					{
					}

					List<String> labels;
					if(scan.url.equals("stf")&&(level>=4))
					{	// built-in channel list
						labels=Arrays.asList(channelNames);
					}
					else
					{
						SearchQuery searchQuery=subMenu.getSettings();
						labels=searchQuery.pairs;	// service menu labels		
					}
					
					numbered=false;

					// Sub-menus whose url begins with 0 or 98 get numbered labels, unless the
					// first label already starts with a digit.
					if(scan.url.startsWith("0")||scan.url.startsWith("98"))
					{
						numbered=true;

						// labels already numbered
						if(labels.size()>=2)
						{
							newCode=labels.get(1);
							newCode=newCode.substring(0,1);
							if((newCode.matches("[0-9]")))
								numbered=false;
						}
					} 

					int itemNo=0;
					// Visits label positions 1, 3, 5 and so on; the first pass also writes the
					// count summary. Example: 6 entries with group 'émission' give '#3
					// émissions|', a group ending in x gets no s, podcast uses 'programme', and a
					// single pair gets no s.
					for(int iS=1;iS<labels.size();iS+=2)
					{
						// ignores url
						if(iS==1)
						{
							entry.append("#").append(labels.size()/2);	// number of submenu entries

							boolean plural=true;
							if(scan.rank.equals("podcast"))
								entry.append(" programme");
							else if(!scan.group.equals(""))
							{
								entry.append(" ").append(scan.group);
								if(scan.group.endsWith("x"))
									plural=false;
							}
							// default
							else
								entry.append(" page");

							if(labels.size()>2)
							{
								if(plural)
									entry.append("s");
								entry.append("|");
							}
							else
								entry.append("|");
						}
						else
							entry.append("|");

						code=labels.get(iS);									// submenu label
						if(numbered)
						{
							// itemNo counts printed labels, so numbering runs 1, 2, 3 even though
							// the index steps by 2.
							itemNo++;
							code=String.valueOf(itemNo)+". "+code;
						}			
						entry.append(code);

						// For Media sections the entry just before each label is collected as that
						// label's URL.
						if(scan.rank.equals("Media"))
							mediaUrl.append(labels.get(iS-1)).append("|");
					}	// for				
				}	// if sub menu url
					

				// no sub menu
				else
					entry.append("#");
			
				// description
			 	description=scan.description.replace("<li>","**").replace("<p>","**").replace("<br>","**").replace("</p>","")
					.replace("</li>","").replace("<ul>","").replace("</ul>","");
		
				// List and paragraph tags have become '**' separators; a leading one is dropped so
				// the text does not start with a separator.
				if(description.startsWith("**"))	// starts with list
					description=description.substring(2);
			
				// Field order after '#': rank|options for
				// 'a'|details|extras|description|kind|group. Details or extras holding '!!' become
				// their first two parts joined by ', ', so 'A!!B' gives 'A, B'; null becomes
				// empty.
				entry.append("#").append(scan.rank)
					.append("|").append(scan.getOptionsFor("a")).append("|").append((scan.details==null)?
					"":(scan.details.indexOf("!!")==-1)?scan.details:(!"a".equals("a")?scan.details:
					(scan.details.split("!!")[0]+", "+scan.details.split("!!")[1]))).append("|").
					append((scan.extras==null)?"":(scan.extras.indexOf("!!")==-1)?scan.extras:(!"a".equals("a"))?
					scan.extras:(scan.extras.split("!!")[0]+", "+scan.extras.split("!!")[1])).append("|")
					.append(description).append("|").append(scan.kind).append("|").append(scan.group);
								
				// media urls
				if(scan.urlList!=null)
				{
					// A URL list is written as '#', the first URL and a comma, then each further
					// URL followed by '|'; [u1,u2,u3] gives '#u1,u2|u3|'.
					entry.append("#").append(scan.urlList[0]).append(",");
					for(int iU=1;iU<scan.urlList.length;iU++)
						entry.append(scan.urlList[iU]).append("|");
				}
				if(scan.altUrlList!=null)
				{
					entry.append("#").append(scan.altUrlList[0]).append(",");
					for(int iU=1;iU<scan.altUrlList.length;iU++)
						entry.append(scan.altUrlList[iU]).append("|");
				}
					
				// media menu
				if(scan.rank.equals("Media"))
				{				
					entry.append(mediaUrl);
				}
									
				// Each section line ends with a newline; sections with an empty url also add '|'
				// and their label to the footer.
				menu.append(entry);
				menu.append("\n");

				// footer
				if(scan.url.equals(""))
					footer.append("|").append(scan.label);
			} // == -1
		}	// for
	
		// enhanced menu		
		header=new StringBuffer();
		String enhancedFlag="0";
		if(1!=0)
		{
			if(enhanced)
				enhancedFlag="1";
		}

		// Sent as one header field; level 5 and up replaces the default with the longer list.
		String globalStats="srf,sri,srl,stf";		// default

		if((this.level>=5))
			globalStats="srf,sri,srfb,srw,srcl,srnrj,srno,srrir,srch,stf,srr,sreurope2";
		
		String updateDate="0";
		String newMaj="0";
		// Update handling runs only from level 6; lower levels just register the version in the
		// else branch.
		if((this.level>=6))
		{				
			// '8.1' is normalised to '8.1.0' so the string comparison below matches; updateDate
			// becomes '1' when the client version sorts before it as a string.
			if((this.version.equals("8.1")))
					this.version="8.1.0";
			if(("8.1.0".compareTo(this.version))>0)
					updateDate="1";
		
			// A client already on 8.1.0 with variant R35, in any letter case, skips both the
			// update check and registration.
			if((!"8.1.0".equals(this.version))||(!"R35".equalsIgnoreCase(this.variant)))
			{
				// checks whether an update is allowed for the profile
				VersionRegistrar update=new VersionRegistrar();
				boolean majAllowed;
				// The registrar's own address always allows the update.
				if(this.profile.equals(update.ipAddress))
					majAllowed=true;
				else
				{
					boolean isNew=false;
					// While maj-stop.txt exists, updates are refused for every other profile.
					if((new File(ProtectedFileStore.resolvePath("protect/maj-stop.txt")).exists())&&(!this.profile.equals(update.ipAddress)))
					{
						update.logger.printDebug("maj bloquée");
						majAllowed=false;
					}
					else
					{
						// maj.txt is looked up by profile; an empty result allows the update.
						String majLine=update.helper.getProperty("protect/maj.txt",this.profile).trim();
						if(majLine.equals(""))
							majAllowed=true;
						else
						{
							// Otherwise the line needs four space-separated fields, the third a
							// date as YYYY-MM-DD and the fourth a time as HH-MM; any other shape
							// refuses the update.
							String[] majFields=majLine.split(" ");
							if(majFields.length!=4)
								majAllowed=false;
							else
							{
								String majDate=majFields[2];
								String majTime=majFields[3];
								String[] dateFields=majDate.split("-");
								if(dateFields.length!=3)
									majAllowed=false;
								else
								{
									int year=Integer.valueOf(dateFields[0]);
									int month=Integer.valueOf(dateFields[1]);
									int day=Integer.valueOf(dateFields[2]);
									String[] timeFields=majTime.split("-");
									if(timeFields.length!=2)
										majAllowed=false;
									else
									{
										int hour=Integer.valueOf(timeFields[0]);
										int minute=Integer.valueOf(timeFields[1]);
										DateTime now=new DateTime();
										DateTime majMoment=new DateTime(year,month,day,hour,minute,0);
										// minutes since the update was published
										int elapsed=(int)((now.getMillis()-majMoment.getMillis())/60000);
										if(elapsed>=60)
										{
											update.logger.printDebug("new maj "+elapsed);
											isNew=true;
										}
										majAllowed=isNew;
									}
								}
							}
						}
					}
				}

				this.logger.printDebug("maj "+majAllowed);
				// An allowed update is registered and reported as newMaj '1' with updateDate
				// cleared; a refused one still registers R35 clients.
				if(majAllowed)
				{
					new VersionRegistrar().register(this.profile,this.version,this.variant);
					newMaj="1";
					updateDate="0";
				}
				else if(this.variant.equals("R35"))
					new VersionRegistrar().register(this.profile,this.version,this.variant);
			}
		}
		
		// registration without version update
		else		
		{
			new VersionRegistrar().register(this.profile,this.version,this.variant);
		}

		this.logger.printDebug("newRelease newMaj "+updateDate+" "+newMaj+" "+this.version+" "+this.variant);

		// device number
		DeviceIdService newService = new DeviceIdService();
		// The device number is looked up by profile and becomes the last header field.
		String deviceNumber = newService.getDeviceNumber(this.profile);
		this.logger.printDebug("Device number " + deviceNumber);

		// menu
		header.append(" Marc Dupont, avec le soutien de l'Association Exemple|").append("8.1.0|").append("9209||").
		append("8.1.0|").append(super.getHost().trim()).append("|R35");
		// After the fixed fields come enhancedFlag, globalStats, updateDate, newMaj and the device
		// number, each after '|'.
		header.append("|").append(enhancedFlag);
		header.append("|").append(globalStats);
		header.append("|").append(updateDate).append("|").append(newMaj);
		header.append("|").append(deviceNumber);

		// The second line is 'dummy' followed by the footer labels, then every section line.
		header.append("\ndummy").append(footer).append("\n").append(menu);
		// flash build number
		if(this.level>=6)
		{
			// An empty profile falls back to the host for the flash check; registration above has
			// already used the empty value.
			if(this.profile.equals(""))
				this.profile=getHost();
		
			FlashChecker flash=new FlashChecker(false,this.profile);

			// Only a changed flash build adds a final '__flash__' line carrying the updateFlash
			// result.
			if(flash.isFlashChanged())
			{
				String result=flash.updateFlash();
				//specific menu tag
				header.append("\n__flash__").append(result);
			}
		} // version >= 6;

		return header.toString();
	}	// build menu
	
	@Override
    public final boolean isCacheable()
    {
        return false;
    }

    @Override
    public final boolean hasTrailer()
    {
        return false;
    }

    // ********************** parseArgs ***********************
    @Override
    public final void setParams(String[] params) throws ArgumentCountException
    {
        String[] parms;
        String levelArg;
        
        // The argument reads 'level[,profile[,version[,variant]]]'; '6,p1,v,R35' gives level 6,
        // profile p1, version v and variant R35, and with no arguments level stays 0.
        if(params.length>0)
        {
            levelArg=params[0];
            parms=levelArg.split(",");
            if(parms.length>=2)
            {
                levelArg=parms[0];
                profile=parms[1];
            }
                
            if(parms.length>=3)
                version=parms[2];

            if(parms.length>=4)
                variant=parms[3];
                
            try
            {
                level=Integer.valueOf(levelArg);
            }
            catch(NumberFormatException e)
            {
                // A level that is not a number is treated as 5.
                level=5;	// client
            }
        }
            
        logger.printDebug("windowsMenu "+level+","+profile+","+version+","+variant);
        
        super.setParams(params);
    }

	//********************** skipXmlNotice *********************
	@Override
	public final void fetchPage()
	{
		super.setContent("***** no xml is needed *****");
	}
	
// ---------------------------- constructor -------------------------
	public WindowsMenuPage()
	{
		super(AppCode.GUI.code,"");
		query.index=0;
	}
};
