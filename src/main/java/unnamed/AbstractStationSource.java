/*
 * Lists transit lines, stations and stop passages for a city without downloading a page. fetchPage
 * checks stats, stores a placeholder and routes the request, and transform then chooses a view
 * from the parameter count. One parameter searches lines by name and falls back to the network's
 * stations. Two parameters either record a passage for a "stop" item or list the stops of a line
 * in one direction, and any other count searches with an empty name. The show methods add items
 * whose urls take the forms "stop!!record" or "name!!direction", matching the two-parameter
 * branches.
 */
package unnamed;

import java.util.List;

//-------------------------------------
//Class AbstractStationSource
//
//Objet: Abstract station source
//
//-------------------------------------
public abstract class AbstractStationSource extends ListPage
{
  private static final long serialVersionUID = 1L;
  /**
   * Label given to each TransitFinder; set by the city constructor or by configure, so an instance
   * built with no arguments can be configured later.
   */
  private String label = "";
  /**
   * Passed to every TransitFinder this source creates.
   */
  public boolean strict = false;

  public AbstractStationSource()
  {
  }

  public AbstractStationSource(TransportCity c, String label)
  {
    super(c.code, c.code, c.label);
    super.query.index = 0;
    this.label = label;
  }

  public final void configure(TransportCity c, String label)
  {
    super.pageInfo.category = c.code;
    super.pageInfo.code = c.code;
    super.pageInfo.title = c.label;
    super.query.index = 0;
    this.label = label;
  }

  @Override
  public final String transform(String content)
  {
    String result;
    // When done is set the content is returned as it is.
    if (done)
    {
      return content;
    }
    else
    {
      TransitFinder finder = new TransitFinder(label, strict);

      if (params.length == 1)
      {
        result = searchStations(finder, params[0].trim());
      }
      else if (params.length == 2)
      {
        if (params[0].equals("stop"))
        {
          // The stop record comes from altParams[1], decoded; the source url is cleared and the
          // host serves as the cache key for recordPassage.
          String stopid = urlTools.decode(altParams[1]);
          resultState.sourceUrl = null;
          String cacheKey = getHost();

          result = finder.recordPassage(new StopRecord(stopid), cacheKey);
        }
        else
        {
          String name = params[0];
          String direction = params[1];
          FileLogger.printDebug("getStations " + name + " " + direction);
          List stations = finder.network.equalsIgnoreCase("prim")
              ? new StationFileLoader().loadLinePassages(name, direction, "prim")
              : new StationFileLoader().loadLinePassages(name, direction, finder.network);
          result = showLines(stations, params[0], params[1]);
        }
      }
      else
      {
        result = searchStations(finder, "");
      }
      return result;
    }
  }

  @Override
  public final void fetchPage()
  {
    // check stats
    super.checkStats();
    super.setContent("***** no xml is needed *****");
    super.routeRequest();
  }

  @Override
  public final void setParams(String[] args) throws ArgumentCountException
  {
    // In mobile mode a single empty argument is replaced by "----" before the parent stores it.
    if ((args != null) && (isMobileMode()) && (args.length == 1) && (args[0].equals("")))
    {
      // set default params in mobile mode
      args[0] = "----";
    }
    super.setParams(args);
  }

  // display list of stops, at most 20
  private String showStations(List result, boolean printDestination)
  {
    if (result != null)
    {

      // At most 20 stops are listed, but the count message uses the full list size.
      int h = Math.min(result.size(), 20);
      for (int i = 0; i < h; i++)
      {
        StopRecord rec = (StopRecord) result.get(i);

        String station = rec.getName();
        station = station + " ligne " + rec.line;

        // The url is "stop!!" plus the encoded record string, which transform's "stop" branch
        // decodes.
        addSimpleItem(station, "stop!!" + encodeUrl(rec.toRecordString()));
      }
      return formatCountMessage("msg.list.result", result.size());

    }
    this.resultState.sourceUrl = null;
    return "Aucune station";

  }

  private String showPages(List pages)
  {
    if (pages != null)
    {
      // At most 30 lines are listed, while the count message reports the full size.
      int h = Math.min(pages.size(), 30);
      for (int i = 0; i < h; i++)
      {
        StopRecord rec = (StopRecord) pages.get(i);

        String title = "!!0";
        String index = rec.line;
        // The number shown is the line up to its first comma: "12,3" gives "12".
        index = index.contains(",") ? index.substring(0, index.indexOf(",")) : index;
        
        String dest = index + ". ";
        // Without transportType the item has no number prefix and its url gets no "!!0" suffix.
        if (rec.transportType.equals(""))
        {
          title = "";
          dest = "";
        }
        dest += rec.getName();
        addSimpleItem(dest, rec.line + title);

      }
      return formatCountMessage("msg.list.result", pages.size());
    }
    this.resultState.sourceUrl = null;
    return "Aucune station";
  }

  // display list of stations
  private String showLines(List stations, String name, String direction)
  {
    if (stations != null)
    {
      // offer the reverse direction
      if (stations.size() > 0)
      {
        StopRecord first = (StopRecord) stations.get(0);
        String code = first.transportType;
        // A reverse link is offered only when the first stop's transportType is "1" or "3" and the
        // direction is "0" or "1"; it points to the other direction.
        if (code.equals("1") || code.equals("3"))
        {
          if (direction.equals("0"))
          {
            addSimpleItem("Afficher le sens inverse", name + "!!1");
          }
          else if (direction.equals("1"))
          {
            addSimpleItem("Afficher le sens inverse", name + "!!0");
          }
        }
      }

      // Every stop is listed, with no cap, after the optional reverse link.
      for (int i = 0; i < stations.size(); i++)
      {
        StopRecord rec = (StopRecord) stations.get(i);
        addSimpleItem(rec.getName(), "stop!!" + encodeUrl(rec.toRecordString()));
      }

      return formatCountMessage("msg.list.station", stations.size());
    }
    this.resultState.sourceUrl = null;
    return "Aucune station";
  }

  private String searchStations(TransitFinder finder, String name)
  {
    // Lines matching the name come first; stations are loaded only when the line list is null or
    // empty.
    List lines = finder.getLines(name);

    if ((lines != null) && (lines.size() != 0))
    {
      return showPages(lines);
    }
    // otherwise load the stations of the network
    String first = params[0];
    FileLogger.printDebug("getStations " + first + " " + finder.network);
    // The station lookup takes params[0], not the name argument.
    List stations = new StationFileLoader().loadStations(first, finder.network);

    return showStations(stations, true);
  }

  @Override
  public final boolean wantsIcon()
  {
    return false;
  }

  @Override
  public final boolean keepsMarkup()
  {
    // Markup is kept except in access mode.
    if (isAccessMode())
    {
      return false;
    }
    return true;
  }
}
