package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Class ItemList fournis l'accès à une liste d'item
 */
public final class ItemList 
{
	/**
	 * Raw public list; addItem only adds Item values, but callers can also write to the list
	 * directly.
	 */
	public List items;
	
	public ItemList()
	{
		items=new ArrayList(1);
	}
	
	public final void addItem(Item item)
	{
		items.add(item);
	}

}
